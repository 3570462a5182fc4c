package com.jallenia.base.data.bean

/**
 * 成语额外奖励的领取状态
 */
data class IdiomExtraRewardBean(
    /** 每个字符对应一档奖励，"1" 表示已领取 */
    val idiomExtraRewardStatus: String = ""
)
