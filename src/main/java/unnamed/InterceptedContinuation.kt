/*
 * Continuation base that lazily obtains and caches its interceptor-wrapped form, and drops that
 * form when releaseIntercepted is called.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class InterceptedContinuation(completion: Continuation<Any?>?,
                                                private val _context: CoroutineContext?) : BaseContinuationImpl(completion) {
    /**
     * Takes the context from completion; if completion is null, the context stays null and the
     * getter throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> {
        var intercepted = intercepted
        if (intercepted == null) {
            // When the context has no ContinuationInterceptor, the continuation caches itself.
            intercepted = (context[ContinuationInterceptor]?.interceptContinuation(this)
                ?: this).also {
                this.intercepted = it
            }
        }
        return intercepted
    }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper that the interceptor actually created is handed back;
        // CompletedContinuation then marks the slot as released.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
