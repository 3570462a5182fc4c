// Stand-in for the app's separate ad module: the reward ad slot settings the app hands over. The
// stand-in module shows no reward ad and reads none of them.
package com.jallenia.ad.config

data class RewardVideoAdConfig(
    val adMap: String,
    val maxCount: Int,
    val preloadCount: Int
)
