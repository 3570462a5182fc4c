/*
 * Holds idiom quiz settings in memory through setters; the values start at 0, empty or null and
 * stay so until a setter runs.
 */
package unnamed

import com.jallenia.base.data.bean.AppConfigBean.IdiomExtraRewardParam

/**
 * 服务端下发的成语答题配置，启动时由开屏页写入
 */
object IdiomConfig {

    /** 额外奖励各档：再答对 successGuessNum 题领 rewardPoint 金币 */
    var params: List<IdiomExtraRewardParam>? = null
        private set

    private var dailyLimit = 0
    private var nextInsertDelaySeconds = 0
    private var retryDelaySeconds = 0
    private var nextInfoDelaySeconds = 0
    private var newGiftMoney = ""

    /**
     * Replaces the whole tier list. totalCount sums every tier's successGuessNum, so tiers of 5,
     * 10 and 20 give 35, and it is 0 while no list is set or the list is empty.
     */
    fun setIdiomExtraRewardParams(list: List<IdiomExtraRewardParam>) {
        params = list
    }

    /**
     * 每日答题上限，不大于 0 时不限
     */
    fun getIdiomDailyLimit(): Int = dailyLimit

    fun setIdiomDailyLimit(limit: Int) {
        dailyLimit = limit
    }

    fun setNextInsertDelaySeconds(seconds: Int) {
        nextInsertDelaySeconds = seconds
    }

    fun setRetryDelaySeconds(seconds: Int) {
        retryDelaySeconds = seconds
    }

    fun setNextInfoDelaySeconds(seconds: Int) {
        nextInfoDelaySeconds = seconds
    }

    fun setNewGiftMoney(money: String) {
        newGiftMoney = money
    }

    /**
     * 领完所有额外奖励需要答对的总题数
     */
    fun totalCount(): Int = params?.sumOf { it.successGuessNum } ?: 0
}

typealias IdiomRewardConfig = IdiomConfig
