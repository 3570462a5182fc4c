/*
 * Exposes shared coroutine dispatchers; Default, Unconfined and IO are fixed when the object
 * initialises.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.Dispatchers.Unconfined as UnconfinedDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher

object Dispatchers {

    @JvmStatic
    val Default: Dispatcher = createDefaultDispatcher()


    @JvmStatic
    val Unconfined: Dispatcher = UnconfinedDispatcher


    @JvmStatic
    val IO: Dispatcher = DefaultScheduler.createIO()

    /**
     * A getter, so each access asks the loader again.
     */
    @JvmStatic
    val Main: MainDispatcher
        get() = MainDispatcherLoader.dispatcher

}
