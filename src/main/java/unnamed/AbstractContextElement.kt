package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * An optional base class for [CoroutineContext.Element] implementations.
 */
public abstract class AbstractContextElement(
    override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element {
}
