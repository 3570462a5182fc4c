/*
 * Models a property read from a receiver T via get, getter, or suspend invocation.
 */
package unnamed

public interface MemberPropertyHandle<T, out V> : PropertyHandle<V>, SuspendFunction1<T, V> {

    public val getter: MemberPropertyGetter<T, V>

    public operator fun get(receiver: T): V
    public interface MemberPropertyGetter<T, out V> : PropertyHandle.PropertyGetter<V>, SuspendFunction1<T, V>
}
