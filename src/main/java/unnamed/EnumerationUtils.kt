/*
 * Wraps an Enumeration as an Iterator whose hasNext and next forward to hasMoreElements and
 * nextElement.
 */
package unnamed

import java.util.Enumeration

fun <T> Enumeration<T>.iterator(): Iterator<T> {
    return object : Iterator<T> {
        private val en = this@iterator
        override fun hasNext() = en.hasMoreElements()

        override fun next(): T {
            return en.nextElement()
        }
    }
}
