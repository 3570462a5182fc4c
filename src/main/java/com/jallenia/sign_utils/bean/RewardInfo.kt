package com.jallenia.sign_utils.bean

/**
 * 红包签到的一条收益记录：图标、标题、时间和金额（元）
 */
data class RewardInfo(
    val icon: Int,
    val title: String,
    val time: String,
    val amount: Double
)
