/*
 * Narrows the inherited vararg call so that it returns V directly.
 */
package unnamed

internal interface VarargCallable<out V> : SuspendVarargCallable<V> {
    override fun call(vararg args: Any?): V
}
