/*
 * Extends Continuation with ways to resume through a given dispatcher, resume with a cancellation
 * callback, attempt resumes that return a value instead of resuming outright, finish via
 * completeResume, register cancellation handlers and cancel.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

interface CancellableTarget<in T> : Continuation<T>{  override val context: CoroutineContext

    fun resumeDispatched(dispatcher: Dispatcher, value: T)
    fun resumeCancellable(value: T, onCancellation: ((cause: Throwable) -> Unit)?)

    fun tryResume(value: T, idempotent: Any? = null): Any?
    fun tryResumeCancellable(value: T, idempotent: Any?, onCancellation: ((cause: Throwable) -> Unit)?): Any?
    fun completeResume(token: Any)

    fun invokeOnCancellation(handler: ((cause: Throwable) -> Unit))

    fun tryResumeWithException(exception: Throwable): Any?

    fun cancel(cause: Throwable?): Boolean

}
