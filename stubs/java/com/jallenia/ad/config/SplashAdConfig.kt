// Stand-in for the app's separate ad module: the splash ad settings the app hands over. The
// stand-in module shows no splash ad; it uses only frontActivity and splashActivity, for the
// warm-start splash (ReSplashHelper).
package com.jallenia.ad.config

import android.app.Activity

data class SplashAdConfig(
    val adMap: String,
    val maxCount: Int,
    val preloadCount: Int,
    val mode: Int,
    val frontActivity: Class<out Activity>? = null,
    val splashActivity: Class<out Activity>? = null
)
