/*
 * Acts as a job completion node that resumes a waiting continuation with the job's final outcome.
 * An exceptional completion resumes it with the stored cause; any other state is unboxed and
 * delivered as the result.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.CancellableTarget as CancellableContinuation
import unnamed.HandledThrowable as CompletedExceptionally

internal class ResumeHandler<in T>(
    val continuation: CancellableContinuation<T>
) : JobNode() {

    override fun invoke(cause: Throwable?) {
        onCancellation(cause)
    }

    override fun onCancellation(cause: Throwable?) {
        // The cause argument is ignored; the outcome is read from the job, which must already be
        // complete.
        val state = job.state
        assert { state !is Incomplete }
        when (state) {
            is CompletedExceptionally -> continuation.resumeWithException(state.cause)
            else -> {
                @Suppress("UNCHECKED_CAST")
                continuation.resume(state.unboxState() as T)
            }
        }
    }
}
