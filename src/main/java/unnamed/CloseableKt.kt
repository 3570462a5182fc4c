package unnamed

import java.io.Closeable

/**
 * Closes this [Closeable], suppressing possible exception or error thrown by [Closeable.close] function when
 * it's being closed due to some other [cause] exception occurred.
 */
internal fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    // A null receiver closes nothing.
    this == null -> {}
    // With no earlier cause, a failure in close reaches the caller.
    cause == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        SuppressingStrategy().recordSuppressed(cause, closeException)
    }
}
