/*
 * "abc".drop(5) returns an empty string, and a negative n throws.
 */
package unnamed

fun String.drop(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return substring(n.coerceAtMost(length))
}
