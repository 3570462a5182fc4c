package com.jallenia.base.data.bean

/**
 * 成语棋盘上的一格
 */
class IdiomItemBean {
    /** 是否显示文字 */
    var isShowWorld: Boolean = false

    /** 是否为用户填入的答案 */
    var isAnswer: Boolean = false

    /** 格子里的字 */
    var world: String = ""
}
