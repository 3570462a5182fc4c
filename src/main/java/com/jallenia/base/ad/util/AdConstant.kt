/*
 * String keys for native feed ad slots, each equal to its own constant name in an owner_method
 * form. They sit in a companion object inside the nested FeedAdUiKey interface, so callers read
 * them as AdConstant.FeedAdUiKey.NAME without creating any instance.
 */
package com.jallenia.base.ad.util

/**
 * AdConstant has no members of its own; it only scopes FeedAdUiKey.
 */
class AdConstant {

    /**
     * 原生广告的唯一标识
     */
    interface FeedAdUiKey {
        /**
         * Being const vals, these are inlined at compile time wherever they are used.
         */
        companion object {

            /**
             * Each value repeats its constant's name exactly, so the keys stay distinct only while
             * that pattern is kept.
             */
            const val CheckSecurityActivity_loadData = "CheckSecurityActivity_loadData"

            const val DialogHelper_showExitDialog = "DialogHelper_showExitDialog"
            const val DialogHelper_showWifiInfoDialog = "DialogHelper_showWifiInfoDialog"
            const val DialogHelper_showGetGoldDialog = "DialogHelper_showGetGoldDialog"
            const val DialogHelper_showLuckySuccessDialog = "DialogHelper_showLuckySuccessDialog"
            const val DialogHelper_showSignDialog = "DialogHelper_showSignDialog"

            const val IdiomActivity_loadData = "IdiomActivity_loadData"
            const val IdiomActivity_preloadAnswer = "IdiomActivity_preloadAnswer"

            const val LuckyFragment_onResume = "LuckyFragment_onResume"

            const val MyFragment_onResume = "MyFragment_onResume"

            const val OptimazationCompletedActivity_loadData = "OptimazationCompletedActivity_loadData"

            const val SignalEnhanceActivity_loadData = "SignalEnhanceActivity_loadData"

            const val SpeedResultActivity_loadData = "SpeedResultActivity_loadData"

            const val SpeedTestActivity_loadData = "SpeedTestActivity_loadData"

            const val TaskCenterFragment_onResume = "TaskCenterFragment_onResume"

            const val WifiAdapter_loadFeedAd = "WifiAdapter_loadFeedAd"

            const val WifiFragment_getWifiEmptyView = "WifiFragment_getWifiEmptyView"

            const val WithDrawActivity_loadData = "WithDrawActivity_loadData"
        }
    }
}
