// Stand-in for the app's separate ad module: the full-screen ad slot settings the app hands over. The
// stand-in module shows no full-screen ad and reads none of them.
package com.jallenia.ad.config

data class FullAdConfig(
    val adMap: String,
    val maxCount: Int,
    val preloadCount: Int
)
