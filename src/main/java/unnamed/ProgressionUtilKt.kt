package unnamed

/**
 * Calculates the difference between two `Int` elements modulo given value.
 *
 * The result of this function is always non-negative.
 *
 * @param modulus a positive value.
 */
internal fun differenceModulo(a: Int, b: Int, modulus: Int): Int =
    mod(mod(a, modulus) - mod(b, modulus), modulus)

/**
 * Calculates the progression last element that covers range for given step.
 *
 * Note that there's no guarantee that exactly this element will be contained in the progression,
 * but it cannot be further than [end].
 *
 * @param start the first element value of the range.
 * @param end the end value of the range (inclusive).
 * @param step the step of iteration, cannot be 0, and cannot be [Int.MIN_VALUE].
 */
public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // If start is at or past end, the range has at most one element. For example, start 1, end 10
    // and step 4 give 10 minus 1, which is 9.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    // For example, start 10, end 1 and step -4 give 1 plus 1, which is 2 (10, 6, 2).
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

private fun mod(a: Int, b: Int): Int {
    val result = a % b
    // The result is always in [0, b) for positive b. For example, -7 % 3 is -1, which becomes 2.
    return if (result >= 0) result else result + b
}
