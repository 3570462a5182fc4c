// Stand-in for the app's separate ad module: the feed ad slot settings the app hands over. The
// stand-in module shows no feed ad and reads none of them.
package com.jallenia.ad.config

data class FeedAdConfig(
    val adMap: String,
    val maxCount: Int,
    val preloadCount: Int
)
