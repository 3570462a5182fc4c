/*
 * Two generators made with the same seed give the same sequence.
 */
package unnamed

/**
 * 以给定种子创建随机数发生器
 */
object Random2 {

    fun create(seed: Long): java.util.Random = java.util.Random(seed)
}
