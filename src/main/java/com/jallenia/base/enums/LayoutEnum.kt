/*
 * Holds the skin resources for each app package, and each getter looks up the entry whose
 * packageName matches and reads one field. Any unlisted package falls back to SHARE_WIFI, so every
 * getter returns a value for any input.
 */
package com.jallenia.base.enums

import com.jallenia.base.R

/**
 * 各应用包的界面皮肤：按包名取图片、颜色与布局，未列出的包使用 [SHARE_WIFI]
 */
enum class LayoutEnum(
    val packageName: String,
    /** WiFi 保镖未开启时的页面背景 */
    val wifiGuardLlRootImg: Int,
    /** “看视频”小图标 */
    val iconSeeVideo: Int,
    /** 硬件优化完成页的顶部背景 */
    val hardwareOptimizationTopBg: Int,
    /** 硬件优化完成页的图标 */
    val hardwareOptimizationIvIcon: Int,
    /** 红包雨已打开红包的金额文字颜色（颜色值），null 保持布局颜色 */
    val removeRedOpenStatusTextColor: Int?,
    /** 红包雨已打开红包的背景是否半透明 */
    val removeRedOpenStatusBackIsAlpha: Boolean,
    /** 成语答题结果弹窗的布局 */
    val showIdiomAnswerDialog: Int,
    /** 成语答对弹窗背景 */
    val dialogIdiomAnswerSuccessBg: Int,
    /** 成语答错弹窗背景 */
    val dialogIdiomAnswerErrorBg: Int,
    /** 提现选中档位的文字颜色（颜色资源） */
    val withdrawMoneyTextColor: Int,
    /** 得到手机碎片弹窗的图片 */
    val dialogGetHuaweiImg: Int,
    /** 得到金币弹窗的图片 */
    val dialogGetGoldImg: Int
) {
    /**
     * This is the only entry. Its first argument is positional and the rest are named, so a new
     * entry must supply every field; removeRedOpenStatusTextColor may be null to keep the layout's
     * color.
     */
    SHARE_WIFI(
        "com.csxc.sharewifi",
        wifiGuardLlRootImg = R.drawable.wifi_guard_bg_normal,
        iconSeeVideo = R.drawable.icon_see_video_blue,
        hardwareOptimizationTopBg = R.drawable.hardware_optimization_top_bg,
        hardwareOptimizationIvIcon = R.drawable.icon_hardware_optimization,
        removeRedOpenStatusTextColor = null,
        removeRedOpenStatusBackIsAlpha = true,
        showIdiomAnswerDialog = R.layout.dialog_idiom_answer,
        dialogIdiomAnswerSuccessBg = R.drawable.bg_idiom_answer_success,
        dialogIdiomAnswerErrorBg = R.drawable.bg_idiom_answer_error,
        withdrawMoneyTextColor = R.color.colorPrimary,
        dialogGetHuaweiImg = R.drawable.icon_luck_huawei,
        dialogGetGoldImg = R.drawable.icon_luck_gold
    );

    companion object {
        /**
         * A linear scan over values(), which builds a new array on each call; with a single entry,
         * every package name, matched or not, resolves to SHARE_WIFI.
         */
        private fun of(packageName: String): LayoutEnum {
            return values().firstOrNull { it.packageName == packageName } ?: SHARE_WIFI
        }

        fun getWifiGuardLlRootImg(packageName: String) = of(packageName).wifiGuardLlRootImg

        fun getIconSeeVideo(packageName: String) = of(packageName).iconSeeVideo

        fun getHardwareOptimizationTopBg(packageName: String) = of(packageName).hardwareOptimizationTopBg

        fun getHardwareOptimizationIvIcon(packageName: String) = of(packageName).hardwareOptimizationIvIcon

        /**
         * Returns Int?, so callers must handle null, which is exactly what SHARE_WIFI returns.
         */
        fun getRemoveRedOpenStatusTextColor(packageName: String) = of(packageName).removeRedOpenStatusTextColor

        fun getRemoveRedOpenStatusBackIsAlpha(packageName: String) = of(packageName).removeRedOpenStatusBackIsAlpha

        fun getShowIdiomAnswerDialog(packageName: String) = of(packageName).showIdiomAnswerDialog

        fun getDialogIdiomAnswerSuccessBg(packageName: String) = of(packageName).dialogIdiomAnswerSuccessBg

        fun getDialogIdiomAnswerErrorBg(packageName: String) = of(packageName).dialogIdiomAnswerErrorBg

        /**
         * A color resource id rather than a color value, unlike removeRedOpenStatusTextColor, so
         * callers resolve it before applying it.
         */
        fun getWithdrawMoneyTextColor(packageName: String) = of(packageName).withdrawMoneyTextColor

        fun getDialogGetHuaweiImg(packageName: String) = of(packageName).dialogGetHuaweiImg

        fun getDialogGetGoldImg(packageName: String) = of(packageName).dialogGetGoldImg
    }
}
