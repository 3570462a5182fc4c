/*
 * Converts between Kotlin Result and stored completion states. Failures map to and from
 * CompletedExceptionally. When recoverStackTraces is on and the target is a CoroutineStackFrame,
 * the cause passes through recoverStackTrace first.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CallerFrame as CoroutineStackFrame
import unnamed.CompletedWithCancellation as CompletedContinuation
import unnamed.HandledThrowable as CompletedExceptionally

@Suppress("UNCHECKED_CAST")
internal fun <T> toResult(value: Any?, continuation: Continuation<T>): Result<T> =
  when (value) {
    is CompletedExceptionally -> Result.failure(
      if (recoverStackTraces && continuation is CoroutineStackFrame) {
        recoverStackTrace(value.cause, continuation)
      } else value.cause
    )
    else -> Result.success(value as T)
  }

internal fun <T> wrapResult(
  value: Result<T>,
  onCancellation: ((cause: Throwable) -> Unit)? = null,
): Any? {
  val e = value.exceptionOrNull()
  return if (e == null) {
    val result = value.getOrNull()
    if (onCancellation != null) {
      // A success value is wrapped only when a callback is given, and a null result is wrapped the
      // same way.
      CompletedContinuation(result, onCancellation)
    } else result
  } else {
    CompletedExceptionally(e)
  }
}

/**
 * Works like wrapResult without a callback, but a failure first gets stack recovery against the
 * cancellable target.
 */
internal fun <T> ensureCancelled(
  value: Result<T>,
  cancellable: CancellableTarget<*>,
): Any? {
  val e = value.exceptionOrNull()
  return if (e != null) {
    CompletedExceptionally(
      if (recoverStackTraces && cancellable is CoroutineStackFrame) {
        recoverStackTrace(e, cancellable)
      } else e
    )
  } else {
    value.getOrNull()
  }
}
