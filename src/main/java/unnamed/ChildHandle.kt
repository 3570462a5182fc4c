package unnamed

import kotlinx.coroutines.Job
import unnamed.Disposable as DisposableHandle

/**
 * Handle held by a child job. Its parent may be null.
 */
internal interface ChildHandle : DisposableHandle {
    val parent: Job?

    /**
     * Called when the child was cancelled with the given [cause].
     */
    fun childCancelled(cause: Throwable): Boolean
}
