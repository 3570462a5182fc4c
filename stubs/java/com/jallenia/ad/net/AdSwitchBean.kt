// Stand-in for the app's separate ad module: the ad-switch answer. The app only checks that the
// request succeeded and reads nothing from it.
package com.jallenia.ad.net

data class AdSwitchBean(
    val code: Int = 0,
    val msg: String? = null
)
