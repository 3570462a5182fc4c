// Stand-ins for the Kotlin reflection API types (kotlin.reflect.KCallable, the function supertype of
// KProperty1, and a marker such as KClassifier) that the first commit's copied kotlin.reflect pieces
// in `unnamed` name. Declarations only; nothing in the app runs them.
package unnamed

/** kotlin.reflect `KCallable` with the members PropertyHandle and SuspendVarargCallable override. */
interface VarargFunction<out R> {
    fun call(vararg args: Any?): R
    val isSuspend: Boolean
}

/** The function supertype `(T) -> V` of kotlin.reflect `KProperty1` (MemberPropertyHandle). */
interface SuspendFunction1<in P1, out R>

/**
 * A marker interface of kotlin.reflect (KClassifier-like) that Labeled extends. The first commit's
 * Marker2.kt declares it under the name `Marker`, which clashes with Marker.kt's class `Marker`, so
 * Marker2.kt stays parked and this stands in under the name Labeled uses.
 */
interface Marker2
