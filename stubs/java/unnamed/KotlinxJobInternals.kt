// Stand-ins for kotlinx.coroutines internals (Job machinery: JobSupport.kt, CancellableContinuation.kt,
// LockFreeLinkedList.kt) that the first commit's copied kotlinx pieces in `unnamed` name. Declarations
// only, with the members those pieces call; nothing in the app runs them.
package unnamed

import kotlinx.coroutines.Job

/** kotlinx `NotCompleted`: marker for a state that is not final (ActiveState, BaseTask). */
interface SessionState

/** kotlinx `CancelHandlerBase`: a cancellation callback (BaseTask). */
abstract class Task : (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}

/** kotlinx `Incomplete`: a job state that is not final (EmptyItem, JobNode, ResumeHandler). */
interface Incomplete {
    val isActive: Boolean
    val list: NodeList?
}

/** kotlinx `NodeList`: the list of handlers a job holds. */
class NodeList

/** kotlinx `JobSupport` (its internal members): the job a node belongs to (JobNode, CompositeOnlyNode). */
open class JobSupport(active: Boolean) {
    val state: Any? get() = null
    open val isLeaf: Boolean get() = false
    open val onCancelComplete: Boolean get() = false
    fun initParentJob(parent: Job?) {}
    internal fun removeNode(node: JobNode) {}
}

/** kotlinx `CompletableJob` as `JobImpl` implements it (CompositeOnlyNode). */
interface NodeMarker

/** kotlinx `ChildHandleNode`: a child's link to its parent job. */
class ChildHandleNode(val job: JobSupport)

/** kotlinx `LockFreeLinkedListNode` (Closed, CancellableExtKt). */
open class ListNode

/** kotlinx `LockFreeLinkedListNode` under the name CompletionHandlerBase and RemovedItem use. */
typealias CancelCallback = ListNode

/** kotlinx `LockFreeLinkedListNode.PrepareOp` (Closed). */
class ListOps {
    class PrepareOp
}

/** kotlinx `RemoveOnCancel`: removes a node when a continuation is cancelled (CancellableExtKt). */
class RemoveNodeHandle(node: ListNode) : BaseTask() {
    /**
     * Removes nothing, unlike kotlinx RemoveOnCancel, which unlinks the node on cancellation.
     */
    override fun invoke(cause: Throwable?) {}
}

/** kotlinx `CancellableContinuationImpl` (CancellableExtKt). */
class CancellableContinuationImpl<T>(delegate: kotlin.coroutines.Continuation<T>, resumeMode: Int) {
    fun resetStateReusable(): Boolean = false
}

/** kotlinx `Any?.unboxState()` (BlockingCoroutine, ResumeHandler). */
fun Any?.unboxState(): Any? = this
