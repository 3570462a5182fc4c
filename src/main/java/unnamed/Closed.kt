/*
 * Models a closed channel as a list node that also acts as a sender, so one object in a queue
 * signals closure to both sides. Both closed properties return the node itself. The tryResume
 * calls report RESULT, and the completion calls do nothing. The exception getters prefer the
 * recorded cause over a generic closed-channel exception.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedReceiveChannelException as ClosedReceiveException
import kotlinx.coroutines.channels.ClosedSendChannelException as ClosedSendException

/**
 * 表示一个关闭的渠道
 *
 * @property cause 通道关闭的原因，如果不存在关闭原因，则可以为“null”
 */
class Closed<E>(
    @JvmField
    val cause: Throwable?
) : ListNode(), Sender<E> {
    override fun toString(): String = "Closed@$hexAddress[$cause]"

    override fun tryResumeSend(
        idempotent: ListOps.PrepareOp?
    ): Symbol = RESULT.also {
        // Only a null prepare operation yields RESULT; a non-null one throws instead.
        idempotent?.let { throw NullPointerException() }
    }

    override fun resumeSendClosed(closed: Closed<*>) {
        assert { false } // 不应被调用
    }

    override fun completeSend(element: E) {} // 无事可做
    override val closedForReceive: Closed<E> get() = this

    override val closedForSend: Closed<E> get() = this

    // 返回原始异常，以防它存在
    fun getSendException(): Throwable = cause ?: ClosedSendException("Channel was closed")

    override fun tryResumeReceive(
        value: E,
        idempotent: ListOps.PrepareOp?
    ): Symbol = RESULT.also {
        idempotent?.let { throw NullPointerException() }
    }

    override fun completeReceive() {}
    // 返回原始异常，以防它存在
    fun getReceiveException(): Throwable =
        cause ?: ClosedReceiveException("Channel was closed")
}
