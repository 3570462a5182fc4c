package com.jallenia.base.data.bean

/**
 * IP 上报结果
 */
data class IpBean(
    /** 业务 id，保存后不再上报 */
    val businessId: String = ""
)
