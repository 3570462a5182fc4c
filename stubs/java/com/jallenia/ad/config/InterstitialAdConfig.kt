// Stand-in for the app's separate ad module: the interstitial ad slot settings the app hands over. The
// stand-in module shows no interstitial ad and reads none of them.
package com.jallenia.ad.config

data class InterstitialAdConfig(
    val adMap: String,
    val maxCount: Int,
    val preloadCount: Int
)
