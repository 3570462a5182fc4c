/*
 * Applies the ThreadContextElements of a coroutine context to the current thread and restores them
 * afterwards. updateThreadContext returns a marker when there are none, the old value of the
 * element when there is exactly one, or a ThreadState holding the old value of each element.
 * restoreThreadContext takes that result and undoes it in the matching way.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * The fold starts at 0: the first element replaces 0, the second sees a non-Int and yields 2, then
 * 3 and so on, so a result of 1 never occurs.
 */
internal val countElements: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
    if (element is ThreadContextElement<*>) {
        val current = count as? Int ?: 1
        if (current == 0) element else Integer.valueOf(current + 1)
    } else {
        count
    }
}

internal val findThreadElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    found ?: (element as? ThreadContextElement<*>)
}

internal val mergeThreadElement: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        state.append(element as ThreadContextElement<Any?>, element.updateThreadContext(state.context))
    }
    state
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }

    if (oldState is ThreadState) {
        oldState.restore(context)
    } else {
        val element = context.fold<ThreadContextElement<*>?>(null, findThreadElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

internal fun countElements(context: CoroutineContext): Any =
    context.fold<Any?>(0, countElements)!!

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A caller can pass a precomputed count as oldState to skip the fold.
    val state = oldState ?: countElements(context)

    return when {
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int -> context.fold(ThreadState(context, state), mergeThreadElement)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
