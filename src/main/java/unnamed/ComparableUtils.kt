/*
 * Compares nullable values, placing null before any non-null value.
 */
package unnamed

object ComparableUtils {
    // 通用：任意 Comparable 类型
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(
        x: T?,
        y: T?
    ): Int {
        // Identical references, including two nulls, compare as equal.
        if (x === y) return 0
        if (x == null) return -1
        if (y == null) return 1
        @Suppress("UNCHECKED_CAST")
        return (x as Comparable<Any>).compareTo(y)
    }
}
