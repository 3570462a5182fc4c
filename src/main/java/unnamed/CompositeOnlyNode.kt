/*
 * A job node that attaches to its parent on construction, always treats cancellation as
 * completion, and reports itself as a leaf when a walk up its ancestors reaches a leaf job.
 */
package unnamed

import kotlinx.coroutines.Job

open class CompositeOnlyNode(
    parent: Job?
) : JobSupport(true), NodeMarker {

    init {
        initParentJob(parent)
    }

    // computed after the parent has been attached
    @JvmField
    val allComposite = isAllComposite()

    override val isLeaf: Boolean
        get() = allComposite

    override val onCancelComplete: Boolean
        get() = true

    fun isAllComposite(): Boolean {
        // Returns false as soon as any state in the chain is not a ChildHandleNode, so a job with
        // no attached parent is never composite.
        val parent = (state as? ChildHandleNode)?.job ?: return false
        var current = parent
        while (true) {
            if (current.isLeaf) {
                return true
            }
            val parentOfParent = (current.state as? ChildHandleNode)?.job ?: return false
            current = parentOfParent
        }
    }
}
