/*
 * Keeps one slot for values. Null becomes the value, a single value becomes a four-capacity
 * ArrayList of both, and an existing ArrayList is appended in place. For example: null→a, a→[a,b],
 * [a,b]→[a,b,c].
 */
package unnamed

import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
internal object ListAccumulator {
    fun wrap(value: Any? = null): Any? = value

    fun appendValue(current: Any?, value: Any?): Any? {
        // A List stored alone would later be taken for the accumulator and appended to.
        if (DebugSettings.assertionsEnabled() && value is List<*>) throw AssertionError()
        return when {
            current == null -> wrap(value)
            current is ArrayList<*> -> {
                val result = current as ArrayList<Any?>
                result.add(value)
                wrap(result)
            }
            else -> {
                val result = ArrayList<Any?>(4)
                result.add(current)
                result.add(value)
                wrap(result)
            }
        }
    }
}
