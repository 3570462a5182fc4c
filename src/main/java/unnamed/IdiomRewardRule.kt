/*
 * The round length is the first tier's successGuessNum, or 5 when that is missing or not positive.
 */
package unnamed

/**
 * 成语额外奖励的轮次：每答对 interval() 题为一轮，取配置的第一档所需答对数
 */
object IdiomRewardRule {

    private const val DEFAULT_INTERVAL = 5

    fun interval(): Int = IdiomConfig.params?.firstOrNull()?.successGuessNum?.takeIf { it > 0 } ?: DEFAULT_INTERVAL
}
