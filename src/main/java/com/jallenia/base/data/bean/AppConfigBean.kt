package com.jallenia.base.data.bean

/**
 * 应用配置
 */
data class AppConfigBean(
    /** 广告状态，2 停投 */
    val advertising: Int = 1,
    /** 提现档位，空时使用默认配置 */
    val withdrawParams: ArrayList<WithDrawItem> = ArrayList(),
    /** 赚钱客户时长，不大于 0 时不更新 */
    val earnCustomerSeconds: Long = 0L,
    /** 成语额外奖励各档 */
    val idiomExtraRewardParams: List<IdiomExtraRewardParam> = emptyList(),
    /** 成语每日答题上限 */
    val idiomDailyLimit: Int = 0,
    /** 下次插屏间隔（秒），不大于 0 时用默认值 */
    val nextInsertDelaySeconds: Int = 0,
    /** 下次信息流间隔（秒），不大于 0 时用默认值 */
    val nextInfoDelaySeconds: Int = 0,
    /** 新人红包金额（元） */
    val newGiftMoney: String = ""
) {

    /**
     * 成语额外奖励的一档：再答对 [successGuessNum] 题可领 [rewardPoint] 金币
     */
    data class IdiomExtraRewardParam(
        val successGuessNum: Int = 0,
        val rewardPoint: Int = 0
    )
}
