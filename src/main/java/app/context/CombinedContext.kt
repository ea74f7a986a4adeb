/*
 * Represents a coroutine context as a chain of nodes, each pairing one element with a left context
 * whose last link is a bare Element. Lookups walk from the newest element leftwards, fold visits
 * elements oldest first, and minusKey rebuilds only the nodes to the right of the removed element.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // At the end of the chain the left side is a single Element or an empty context,
                // which answers the lookup itself.
                return next.get(key)
            }
        }
    }
    override fun <R> fold(initial: R,
                          operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // A node whose left side became empty collapses into its bare element, so no node
            // keeps an empty left side.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
    private fun size(): Int = 1 + if (left is CombinedContext) left.size() else 1
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (this[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                val last = next as Element
                return this[last.key] == last
            }
        }
    }
    /**
     * Equal means the same elements in any order: node counts match and each element of this is
     * found under its key in the other.
     */
    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext &&
            other.size() == size() && other.containsAll(this)
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    override fun toString(): String = "[" + fold("", ContextFormatter) + "]"
    private object ContextFormatter : (String, Element) -> String {
        override fun invoke(acc: String, element: Element): String =
            if (acc.isEmpty()) element.toString() else "$acc, $element"
    }
}
