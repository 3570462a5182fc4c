package com.jallenia.sign_utils.bean

/** A line of the red-packet withdrawal marquee: the same model as [unnamed.RedPacketMarqueeModel]. */
typealias RedPacketItem = unnamed.RedPacketMarqueeModel
