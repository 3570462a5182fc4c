package com.jallenia.base.constants

/**
 * 应用常量：第三方 SDK 的应用 id 与广告位配置
 */
object Constants {

    /**
     * 插屏广告间隔（秒）：第 n 次展示前至少等待第 n 项，超出部分沿用最后一项
     */
    val AD_FULL_INTERVAL = intArrayOf(30, 60, 120)

    /**
     * 友盟 appKey（广告与统计 SDK 在此为替身，留空）
     */
    const val UMENG_APP_KEY = ""

    /**
     * 穿山甲应用 id
     */
    const val PANGLE_APP_ID = ""

    /**
     * 穿山甲内容（DP）SDK 的 AppLog 应用 id
     */
    const val DPSDK_APP_ID = ""

    /**
     * 开屏广告位：广告位配置（广告 SDK 在此为替身，留空）
     */
    const val SPLASH_AD_MAP = ""

    /**
     * 激励视频广告位
     */
    const val REWARD_AD_MAP = ""

    /**
     * 插屏广告位
     */
    const val INTERACTION_AD_MAP = ""

    /**
     * 信息流广告位
     */
    const val FEED_AD_MAP = ""
}
