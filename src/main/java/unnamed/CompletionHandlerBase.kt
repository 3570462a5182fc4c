/*
 * Abstract CancelCallback that can also be invoked with a nullable Throwable.
 */
package unnamed

internal abstract class CompletionHandlerBase : CancelCallback(), (Throwable?) -> Unit {
    abstract fun onCancellation(cause: Throwable?)
}
