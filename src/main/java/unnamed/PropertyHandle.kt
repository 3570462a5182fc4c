/*
 * Describes a property handle with lateinit and const flags and a getter.
 */
package unnamed

public interface PropertyHandle<out V> : VarargFunction<V> {

    public val isLateinit: Boolean
    public val isConst: Boolean

    public interface PropertyGetter<out V> : SuspendVarargCallable<V>
}
