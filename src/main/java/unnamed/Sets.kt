/*
 * setOf returns an immutable one-element set from Collections.singleton.
 */
package unnamed

internal object Sets {
    fun <T> setOf(element: T): Set<T> = java.util.Collections.singleton(element)
}
