/*
 * Adapts a subclass-supplied java.util.Random to Kotlin's Random, deriving nextBits from a single
 * nextInt draw.
 */
package unnamed

import kotlin.random.Random

internal abstract class PlatformRandom : Random() {
    abstract val impl: java.util.Random

    override fun nextBits(bitCount: Int): Int = impl.nextInt().takeUpperBits(bitCount)
    override fun nextInt(): Int = impl.nextInt()
    override fun nextInt(until: Int): Int = impl.nextInt(until)
}
