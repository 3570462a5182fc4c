package unnamed

/**
 * Returns this [Double] value rounded to the closest [Int] value.
 * If this value is `NaN` throws [IllegalArgumentException],
 * if this value is positive infinity returns [Int.MAX_VALUE],
 * if this value is negative infinity returns [Int.MIN_VALUE].
 */
public fun Double.roundToInt(): Int {
    if (isNaN()) throw java.lang.IllegalArgumentException("Cannot round NaN value.")
    // Out-of-range values clamp first: 3e9 gives Int.MAX_VALUE. Math.round sends 2.5 to 3 and -2.5
    // to -2.
    return if (this > Int.MAX_VALUE) Int.MAX_VALUE else if (this < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(this).toInt()
}
