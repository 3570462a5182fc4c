/*
 * Declares one read-only value; out T allows Lazy<Sub> where Lazy<Super> is expected.
 */
package unnamed

interface Lazy<out T> {
    val value: T
}
