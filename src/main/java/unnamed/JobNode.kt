/*
 * A completion handler node held by a JobSupport. As an Incomplete state it reports active with no
 * list, and dispose removes it from job.
 */
package unnamed

import unnamed.Disposable as DisposableHandle

internal abstract class JobNode : CompletionHandlerBase(), DisposableHandle, Incomplete {
    /**
     * Must be assigned before dispose or toString, since both read it.
     */
    lateinit var job: JobSupport
    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null
    override fun dispose() = job.removeNode(this)
    override fun toString(): String = "${classSimpleName(this)}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
