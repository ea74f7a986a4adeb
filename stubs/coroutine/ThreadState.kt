// Stand-in for kotlinx.coroutines.internal.ThreadState under its renamed name coroutine.ThreadState: the fields the bundled ThreadContextKt copy uses.
package coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any>(n)
    val threadLocals = arrayOfNulls<ThreadContextElement<Any?>>(n)
    var index = 0
}
