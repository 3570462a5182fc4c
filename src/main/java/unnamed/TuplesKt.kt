/*
 * Pairs the receiver with the argument into a Pair2, as in a.to(b).
 */
package unnamed

public fun <A, B> A.to(that: B): Pair2<A, B> = Pair2(this, that)
