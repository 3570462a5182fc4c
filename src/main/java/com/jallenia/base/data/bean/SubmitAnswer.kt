package com.jallenia.base.data.bean

/**
 * 提交成语答案的结果
 */
data class SubmitAnswer(
    /** 1 表示答对 */
    val success: Int = 0,
    /** 本题奖励 */
    val pointInfo: ReceiveGoldData = ReceiveGoldData(),
    /** 成语释义与出处 */
    val idiomOneDesc: String = "",
    val idiomOneSource: String = "",
    val idiomTwoDesc: String = "",
    val idiomTwoSource: String = ""
)
