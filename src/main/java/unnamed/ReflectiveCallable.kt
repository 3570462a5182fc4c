/*
 * Merges two property handle interfaces and narrows call to return V.
 */
package unnamed

internal interface ReflectiveCallable<T, out V> : MemberPropertyHandle<T, V>, PropertyHandle<V> {
    override fun call(vararg args: Any?): V
}
