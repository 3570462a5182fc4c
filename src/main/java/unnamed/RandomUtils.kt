/*
 * Each function shifts the range 0 until max up by one, so max 5 gives 1..5. max must be positive.
 */
package unnamed

import kotlin.random.Random

/**
 * 展示用的随机数
 */
object RandomUtils {

    /**
     * 1 到 max 之间的随机整数（含两端）
     */
    fun randomNumber(max: Int): Int = Random.nextInt(max) + 1

    fun randomLong(max: Int): Long = Random.nextLong(max.toLong()) + 1
}

typealias RandomUtil = RandomUtils
