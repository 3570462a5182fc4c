package unnamed

import kotlin.coroutines.Continuation

/**
 * Disposes the specified [handle] when this continuation is cancelled.
 */
fun CancellableTarget<*>.disposeOnCancel(handle: Disposable) {
    // The handle is disposed through the cancel callback, only when cancellation happens.
    invokeOnCancellation(DisposeHandle(handle))
}

/**
 * Gets a [CancellableContinuationImpl] for this continuation, reusing the one held by a
 * [DispatchedContinuation] when its state can be reset.
 */
fun <T> Continuation<T>.getOrCreateCancellableContinuation(): CancellableContinuationImpl<T> {
    // If used outside of our dispatcher
    if (this !is DispatchedContinuation<T>) {
        // The second argument is 1 here and 2 for the dispatched case below.
        return CancellableContinuationImpl(this, 1)
    }
    // Reuse the claimed instance only if its state could be reset
    val reusable = claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
    return reusable ?: CancellableContinuationImpl(this, 2)
}

/**
 * Registers a cancellation handler for the specified [node].
 */
fun CancellableTarget<*>.removeOnCancel(node: ListNode) {
    invokeOnCancellation(RemoveNodeHandle(node))
}
