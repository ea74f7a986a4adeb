package coroutine

import common.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private val NO_THREAD_ELEMENTS = Symbol(15, "NO_THREAD_ELEMENTS")

/**
 * Updates the thread from the [ThreadContextElement] elements of [context].
 * Returns the state to pass to [restoreThreadContext] later.
 */
public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null state means a first call, so the elements are counted. The fold yields 0, the single
    // element, or an Int count.
    val oldState = oldState ?: context.fold(0, COUNT_ALL)!!
    // The sentinel tells restoreThreadContext there is nothing to undo.
    if (oldState == 0) return NO_THREAD_ELEMENTS
    // An Int sizes the ThreadState arrays. Otherwise only the one element is updated.
    return when (oldState) {
        is Int -> context.fold(ThreadState(context, oldState), UPDATE_ELEMENTS)
        else -> @Suppress("UNCHECKED_CAST") // single context element case
            (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * Restores the thread from [oldState], the value previously returned by [updateThreadContext].
 */
public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // nothing to restore
    @Suppress("UNCHECKED_CAST")
    when (oldState) {
        // restore every recorded element in reverse order
        is ThreadState -> {
            // Goes in reverse so the element updated last is handled first.
            for (i in oldState.threadLocals.size - 1 downTo 0) {
                oldState.threadLocals[i]!!.restoreThreadContext(oldState.context, oldState.values[i])
            }
        }
        // a single element: find it in the context again
        else -> (context.fold<ThreadContextElement<*>?>(null, FIND_ELEMENT)
                as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

// Yields 0 when there is no ThreadContextElement, the element itself when there is one,
// and otherwise the number of such elements.
private val COUNT_ALL: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int value means one element was already seen. So: first element gives the element,
        // second gives 2, third gives 3.
        val inCount = countOrElement as? Int ?: 1
        if (inCount == 0) element else inCount + 1
    } else {
        countOrElement
    }
}

// Finds the first ThreadContextElement of a context, or null.
private val FIND_ELEMENT: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { el, e ->
        el ?: (e as? ThreadContextElement<*>)
    }

// Updates each ThreadContextElement and records it with its old value in the state.
private val UPDATE_ELEMENTS: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        element as ThreadContextElement<Any?>
        // The old value and its element share an index so restore can pair them.
        val oldValue = element.updateThreadContext(state.context)
        state.values[state.index] = oldValue
        state.threadLocals[state.index] = element
        state.index = state.index + 1
    }
    state
}
