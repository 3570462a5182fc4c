/*
 * Adapts a Disposable into a BaseTask that disposes the wrapped handle whenever it is invoked,
 * whatever the cause.
 */
package unnamed

import unnamed.Disposable as DisposableHandle
import unnamed.BaseTask as CancelHandler

internal class DisposeHandle(
    val handle: DisposableHandle
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handle.dispose()
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
