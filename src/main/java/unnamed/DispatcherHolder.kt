/*
 * Exposes DispatcherProvider's dispatcher as a static field, read once at object initialisation.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

object DispatcherHolder {
    @JvmStatic
    val dispatcher: CoroutineDispatcher = DispatcherProvider.dispatcher
}
