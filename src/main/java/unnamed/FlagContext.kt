/*
 * Coroutine context element carrying a mutable isActive flag, which starts false and is looked up
 * by its companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import unnamed.AbstractContextElement as AbstractCoroutineContextElement

internal class FlagContext : AbstractCoroutineContextElement(FlagContext) {
    var isActive = false

    companion object Key : CoroutineContext.Key<FlagContext>
}
