// Stand-ins for the Kotlin standard library and kotlinx.coroutines classes that the first commit's
// own copies `unnamed.CoroutineContext`, `unnamed.Continuation` and `unnamed.CoroutineScope` need
// in their own shape (kotlin.coroutines.EmptyCoroutineContext / CombinedContext /
// ContinuationInterceptor, kotlinx.coroutines.AbstractCoroutine). Declarations only, with the members
// the pieces call; nothing in the app runs them. `CoroutineContext` here is `unnamed.CoroutineContext`.
package unnamed

/** kotlin.coroutines `EmptyCoroutineContext` (CoroutineContext). */
object EmptyCoroutineContext : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
}

/** kotlin.coroutines `CombinedContext` (CoroutineContext). */
class CombinedContext(val left: CoroutineContext, val element: CoroutineContext.Element) : CoroutineContext {
    /**
     * Finds nothing and folds no element, unlike Kotlin's CombinedContext, which searches both
     * element and left.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
}

/** kotlin.coroutines `ContinuationInterceptor` and its key (CoroutineContext). */
interface Interceptor : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<Interceptor>
}

/** kotlinx `AbstractCoroutine` in the two-argument shape StandaloneCoroutine calls. */
abstract class AbstractCoroutine<in T>(parentContext: CoroutineContext, active: Boolean) :
    kotlin.coroutines.Continuation<T>, CoroutineScope {
    override val coroutineContext: CoroutineContext = parentContext
    override val context: kotlin.coroutines.CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext
    override fun resumeWith(result: Result<T>) {}
    protected open fun onStart() {}
}
