/*
 * Runs by resuming the continuation with Unit via resumeDispatched on the held dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

class ResumeTask(private val context: Dispatcher,private val continuation: CancellableTarget<Unit>):Runnable {
    override fun run() {
        continuation.resumeDispatched(context, Unit)
    }
}
