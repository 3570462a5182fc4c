/*
 * Reports an uncaught coroutine exception to each service-loaded handler, then always to the
 * current thread's uncaught exception handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * Loaded once, when this file's class initialises.
 */
private val handlers: List<CoroutineExceptionHandler> =
        loadServices().toSequence().toList()

internal fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
    /* use additional extension handlers */
    for (handler in handlers) {
        // A throwing handler does not stop the loop; its failure reaches the thread handler
        // attached to the original exception.
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            // Use thread's handler
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exceptionWithSuppressed(exception, t))
        }
    }
    /* use thread's handler */
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}
