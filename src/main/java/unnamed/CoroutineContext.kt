/*
 * Defines a keyed set of elements where each element is itself a one-entry context, so get, fold
 * and minusKey on an element consult only its own key. Combining with plus folds the right-hand
 * context into the left, where an element replaces any with the same key; adding the empty context
 * returns the left unchanged.
 */
package unnamed

interface  CoroutineContext {

    operator fun <E : Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    operator fun plus(context: CoroutineContext): CoroutineContext =
            if (context === EmptyCoroutineContext) this else context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                // An emptied accumulator means the element becomes the whole context, with no
                // wrapper.
                if (removed === EmptyCoroutineContext) element else {
                    // keep the interceptor last in the combined context
                    val interceptor = removed[Interceptor]

                    if (interceptor == null) CombinedContext(
                        removed,
                        element
                    ) else {
                        val left = removed.minusKey(Interceptor)
                        // If only the interceptor remained, the pair is element then interceptor.
                        if (left === EmptyCoroutineContext) CombinedContext(
                            element,
                            interceptor
                        ) else CombinedContext(
                            CombinedContext(left, element),
                            interceptor
                        )
                    }
                }
            }
    fun minusKey(key: Key<*>): CoroutineContext

    interface Key<E : Element>

    interface Element : CoroutineContext{
        override fun <E : Element> get(key: Key<E>): @UnsafeVariance E? = if (this.key == key) { this as E } else null
        val key: Key<*>

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun minusKey(key: Key<*>): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
    }

}
