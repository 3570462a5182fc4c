package com.jallenia.base.data.bean

/**
 * 最近的节日
 */
data class LatelyFestivalResult(
    val list: List<Festival>? = null
) {

    /**
     * 一个节日
     */
    data class Festival(
        val name: String = "",
        /** 日期，yyyy-MM-dd */
        val date: String = ""
    )
}
