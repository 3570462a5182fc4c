package com.jallenia.base.data.bean

/**
 * 一期抽奖的详情
 */
data class LotteryDetailBean(
    val lotteryImage: String = "",
    val lotteryTitle: String = "",
    /** 奖品价格（元） */
    val lotteryPrice: String = "",
    /** 开奖时间（毫秒） */
    val lotteryTime: Long = 0L,
    val lotteryTimeDesc: String = "",
    val phaseNumber: String = "",
    /** 奖品数量 */
    val winnerNumber: Int = 0,
    /** 参与状态：0 未开始，1 可参与，2 已参与 */
    val joined: Int = 0,
    /** 已看视频次数 */
    val videoCounts: Int = 0,
    /** 可看视频次数 */
    val accessVideoNumber: Int = 0,
    /** 已得到的券码 */
    val ticketList: List<String> = emptyList()
)
