package app.coroutine

import app.coroutine.b1_2
import app.coroutine.l_2
import app.coroutine.s0_2

/**
 * Yields every child job currently attached to [job] into [scope].
 *
 * A job whose state is a single child node yields that child. Otherwise the
 * node list of the incomplete state is walked and each child node is yielded.
 */
class JobChildrenCollector(private val job: b1_2) {
    /**
     * Emits nothing when the job's state is neither a single child node nor a node-list state.
     */
    suspend operator fun invoke(scope: cf.g_2<Any?>) {
        when (val state = job.C()) {
            is l_2 -> {
                // The state itself is the child node
                scope.a(state.m)
            }
            is s0_2 -> {
                // A null list head means there are no children. The walk starts after the head and
                // ends when it comes back to the head.
                val rootNode = state.b() ?: return
                var node = rootNode.j() as if_.g_2
                while (node != rootNode) {
                    // Nodes that are not child nodes are skipped.
                    if (node is l_2) scope.a(node.m)
                    node = node.k()
                }
            }
            else -> {
                // no children
            }
        }
    }
}
