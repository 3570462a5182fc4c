/*
 * Holds the calling thread until this coroutine finishes. joinBlocking runs the optional event
 * loop's work and parks between events. afterCompletion unparks that thread when completion
 * happens on some other thread.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import unnamed.HandledThrowable as CompletedExceptionally

class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    private val blockedThread: Thread,
    private val eventLoop: EventLoop?
) : BlockingEventLoopCoroutine<T>(parentContext, true, true) {

    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread)
            unpark(blockedThread)
    }

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        registerTimeLoopThread()
        try {
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    // Thread.interrupted clears the flag, and the coroutine is cancelled with the
                    // same exception that is then thrown.
                    if (Thread.interrupted()) throw InterruptedException().also { cancelCoroutine(it) }
                    // With no event loop the park time is Long.MAX_VALUE, so waking up depends on
                    // the unpark in afterCompletion.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                    // check for completion before parking
                    if (isCompleted) break
                    parkNanos(this, parkNanos)
                }
            } finally {
                eventLoop?.decrementUseCount()
            }
        } finally {
            unregisterTimeLoopThread()
        }
        // now return result
        val state = state.unboxState()
        (state as? CompletedExceptionally)?.let { throw it.cause }
        return state as T
    }
}
