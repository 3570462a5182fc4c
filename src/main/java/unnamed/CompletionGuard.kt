/*
 * A HandledThrowable for a finished continuation, using a CancellationException that names the
 * continuation when no exception is given.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

internal class CompletionGuard(
        continuation: Continuation<*>,
        exception: Throwable?,
        cancelled: Boolean
) : HandledThrowable(
        exception ?: CancellationException("Continuation $continuation was cancelled normally"),
        cancelled
) {
    @Volatile
    private var _resumed = 0

    /**
     * The compare-and-set from 0 to 1 lets the first caller get true and every later caller false.
     */
    fun tryResume(): Boolean = RESUMED_UPDATER.compareAndSet(this, 0, 1)

    companion object {
        private val RESUMED_UPDATER =
                AtomicIntegerFieldUpdater.newUpdater(CompletionGuard::class.java, "_resumed")
    }
}
