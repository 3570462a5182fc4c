/*
 * A CancellationException that ties a message and an optional cause to a cancelled job. Equality
 * and hashing combine the message, the job and the cause. When DebugSettings.stackTraceRecovery()
 * is false, the stack trace is emptied and createCopy returns null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CopyableThrowable

/**
 * Cancellation exception that carries the cancelled [job] and an optional cause.
 */
internal class JobCancellationException(
    message: String,
    cause: Throwable?,
    /**
     * The job that was cancelled.
     */
    @JvmField
    internal val job: ChildHandleNode
) : CancellationException(message), CopyableThrowable<JobCancellationException> {
    init {
        if (cause != null) initCause(cause)
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is JobCancellationException && other.message == message && other.job == job && other.cause == cause

    override fun fillInStackTrace(): Throwable {
        if (DebugSettings.stackTraceRecovery()) {
            return super.fillInStackTrace()
        } else {
            stackTrace = emptyArray()
            return this
        }
    }

    /**
     * The hash is (message·31 + job)·31 + (cause or 0), which stays consistent with equals.
     */
    override fun hashCode(): Int =
        ((message!!.hashCode() * 31) + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = "${super.toString()}; job=$job"

    override fun createCopy(): JobCancellationException? {
        if (!DebugSettings.stackTraceRecovery()) return null        // cannot copy
        // The copy takes this exception as its cause, so the original trace stays reachable.
        return JobCancellationException(message!!, this, job)
    }
}
