package com.jallenia.base.data.bean

import android.content.pm.ApplicationInfo

/**
 * 信号增强页的一组检测项：文字项 [items] 或应用项 [apps]，另一个为 null
 */
data class SignalEnhanceGroup(
    val title: String,
    /** 组图标（drawable 资源） */
    val icon: Int,
    val items: List<String>?,
    val apps: List<ApplicationInfo>?
)
