package com.jallenia.base.data.bean

/**
 * 一道成语题：两个交叉的成语，交叉处为待填的字
 */
data class IdiomGuessDetail(
    val id: Int = 0,
    /** 横向的成语 */
    val idiomOne: String = "",
    /** 纵向的成语 */
    val idiomTwo: String = "",
    /** 交叉字在 [idiomOne] 中的位置 */
    val idiomOneAnswerPosition: Int = 0,
    /** 交叉字在 [idiomTwo] 中的位置 */
    val idiomTwoAnswerPosition: Int = 0,
    /** 四个备选字 */
    val option: List<String> = emptyList()
)
