/*
 * Resumes a continuation in cancellable mode: a DispatchedContinuation goes to its dispatcher when
 * dispatch is needed, is queued on an already active unconfined event loop, or otherwise runs in
 * place on this thread; any other continuation is resumed directly.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job as CoroutineJob
import unnamed.wrapResult as toState

@JvmField
internal val UNDEFINED = Symbol("UNDEFINED")

@JvmField
internal val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

internal fun <T> Continuation<T>.resumeCancellable(
    value: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    when (this) {
        is DispatchedContinuation -> {
            val newState = toState(value, onCancellation)
            // State and mode are set before dispatch because the dispatcher is given this object
            // itself as the task.
            if (dispatcher.isDispatchNeeded(context)) {
                state = newState
                // cancellable resume mode
                resumeMode = 1
                dispatcher.dispatch(context, this)
            } else {
                assertionsEnabled()
                val eventLoop = EventLoopHolder.current()
                if (eventLoop.isUnconfinedLoopActive()) {
                    // Already inside an unconfined loop: queue instead of nesting
                    state = newState
                    resumeMode = 1
                    eventLoop.dispatchUnconfined(this)
                } else {
                    // The use count is raised for the whole inline run and lowered in finally, so
                    // it stays balanced even when resuming throws.
                    eventLoop.incrementUseCount(true)
                    try {
                        val job = context[CoroutineJob.Key]
                        // An inactive job turns the resume into a failure with its cancellation
                        // exception, after cancelCompletedResult receives the new state and that
                        // cause.
                        if (job != null && !job.isActive) {
                            val cause = job.getCancellationException()
                            cancelCompletedResult(newState, cause)
                            resumeWith(Result.failure(cause))
                        } else {
                            val continuationContext = continuation.context
                            val oldValue = updateThreadContext(continuationContext, countOrElement)
                            // Context is swapped only when updateThreadContext returns something
                            // other than NO_THREAD_ELEMENTS; it is restored unless a non-null
                            // undispatched completion declines clearing.
                            val undispatched = if (oldValue !== NO_THREAD_ELEMENTS) {
                                updateUndispatchedCompletion(continuation, continuationContext, oldValue)
                            } else {
                                null
                            }
                            try {
                                continuation.resumeWith(value)
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    restoreThreadContext(continuationContext, oldValue)
                                }
                            }
                        }
                        // Drains events queued by nested resumes before the use count drops.
                        while (eventLoop.processUnconfinedEvent()) {}
                    } catch (e: Throwable) {
                        handleFatalException(e, null)
                    } finally {
                        eventLoop.decrementUseCount(true)
                    }
                }
            }
        }
        else -> resumeWith(value)
    }
}
