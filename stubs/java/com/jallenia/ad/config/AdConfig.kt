// Stand-in for the app's separate ad module: the SDK set-up the app hands to SQAdManager.init.
// The stand-in module loads no SDK; of all this it uses only splashAdConfig (for the warm-start
// splash).
package com.jallenia.ad.config

data class AdConfig(
    val pangleId: String,
    val pangleAppName: String,
    val channelName: String,
    val versionName: String,
    val appClient: String,
    val isAcceptedPrivacyPolicy: Boolean,
    val userIdProvider: AdCfgInject,
    val projectId: String,
    val adMode: Int = 0,
    val splashAdConfig: SplashAdConfig? = null,
    val rewardVideoAdConfig: RewardVideoAdConfig? = null,
    val interstitialAdConfig: InterstitialAdConfig? = null,
    val feedAdConfig: FeedAdConfig? = null,
    val fullAdConfig: FullAdConfig? = null
)
