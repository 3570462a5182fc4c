package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.countElements as threadContextElements

/**
 * Invokes [block] with [value] in [newContext] without dispatching, restoring the thread context afterwards.
 */
suspend fun <T, V> invokeWithContext(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any? = threadContextElements(newContext),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldValue = updateThreadContext(newContext, countOrElement)
    // The finally restores the thread context whether the block returns, throws or suspends.
    try {
        // Runs the block at once on this thread. Its result, or the suspension marker, is returned
        // as is.
        block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(uCont, newContext))
    } finally {
        restoreThreadContext(newContext, oldValue)
    }
}

/**
 * Wraps this collector so that it emits in [emitContext], unless it is a [SendingCollector].
 */
fun <T> FlowCollector<T>.wrapWithContext(emitContext: CoroutineContext): FlowCollector<T> =
    if (this !is SendingCollector) UndispatchedContextCollector(this, emitContext) else this
