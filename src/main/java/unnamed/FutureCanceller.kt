/*
 * A non-null cause cancels the wrapped future without interrupting a thread that is already
 * running it.
 */
package unnamed

import java.util.concurrent.Future

internal class FutureCanceller(
    private val future: Future<*>
) : BaseTask() {
    override fun invoke(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
