/*
 * Strategy subclass whose createDispatcher returns a new DispatcherImpl on every call.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

internal open class SchedulerProvider: SuppressingStrategy() {
    override fun createDispatcher(): Dispatcher = DispatcherImpl()
}
