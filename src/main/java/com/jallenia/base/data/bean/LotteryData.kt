package com.jallenia.base.data.bean

/**
 * 福利大放送：按进行中、未开始、已结束分组的抽奖
 */
data class LotteryData(
    val ongoingLotteryVoList: ArrayList<LotteryItem> = ArrayList(),
    val notStartLotteryVoList: ArrayList<LotteryItem> = ArrayList(),
    val endLotteryVoList: ArrayList<LotteryItem> = ArrayList()
) {

    /**
     * 一期抽奖
     */
    data class LotteryItem(
        /** 状态：0 未开奖，1 进行中，2 已结束（由列表分组写入） */
        var type: Int = 0,
        /** 参与状态，2 表示未中奖 */
        var joined: Int = 0,
        /** 首次绑定时的 elapsedRealtime，0 表示未记录 */
        var ealTime: Long = 0L,
        val lotteryImage: String = "",
        val lotteryTitle: String = "",
        /** 奖品价格（元） */
        val lotteryPrice: String = "",
        /** 开奖时间（毫秒） */
        val lotteryTime: Long = 0L,
        val lotteryTimeDesc: String = "",
        val phaseNumber: String = "",
        /** 奖品数量 */
        val winnerNumber: Int = 0
    )
}
