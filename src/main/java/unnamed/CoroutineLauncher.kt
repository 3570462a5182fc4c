/*
 * Starts and resumes coroutines through their interceptor using cancellable resumption. Any
 * exception thrown while starting or resuming is passed to a continuation through
 * resumeWithException and then rethrown to the caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import unnamed.resumeCancellable as resumeCancellableWith

internal object CoroutineLauncher {
    // Resumes the continuation with the failure, then rethrows it to the caller
    internal fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
        continuation.resumeWithException(exception)
        throw exception
    }

    /**
     * A failure here is reported to caller, not to the continuation being resumed.
     */
    internal fun resumeWithUnit(continuation: Continuation<Unit>, caller: Continuation<*>): Unit = try {
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(caller, e)
    }

    internal fun <R, T> startCoroutineCancellable(
        block: suspend (R) -> T,
        receiver: R,
        continuation: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null,
    ) = try {
        // The coroutine is created without being started; resuming it with Unit runs its first
        // step.
        block.createCoroutineUnintercepted(receiver, continuation)
            .intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(continuation, e)
    }

}
