// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode under its renamed name if_.g_2: j() is the next reference, k() the next node.
package if_

open class g_2 {
    private var next: Any = this

    fun j(): Any = next

    fun k(): g_2 = next as g_2
}
