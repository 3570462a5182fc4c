// Stand-in for the app's separate ad module (the per-activity ad helper over GroMore/Pangle, which
// cannot be had here). It shows no ad and finishes each one at once: a splash calls its finish
// callback, an interstitial closes, a rewarded video reports that it was watched to the end, and a
// feed ad loads nothing.
package com.jallenia.ad

import android.app.Activity
import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

@Suppress("UNUSED_PARAMETER")
class SQAdBridge(activity: Activity) {

    /**
     * The form the app's screens use: `startRewardVideo(a)`, `startRewardVideo(a) { … }`,
     * `startRewardVideo(a, { … })` and `startRewardVideo(activity = a, onRewarded = { … })`.
     * The video counts as watched to the end at once.
     */
    fun startRewardVideo(activity: Activity, onRewarded: (() -> Unit)? = null) {
        onRewarded?.invoke()
    }

    /**
     * The same with show, skip and close callbacks: the empty video counts as shown and watched
     * to the end (never skipped), the reward comes, then it closes.
     */
    fun startRewardVideo(
        activity: Activity,
        onShow: (() -> Unit)? = null,
        onRewarded: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        onShow?.invoke()
        onRewarded?.invoke()
        onClose?.invoke()
    }

    /** The empty interstitial counts as shown and closes at once. */
    fun startInterstitial(
        activity: Activity,
        onShow: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        onShow?.invoke()
        onClose?.invoke()
    }

    /** Nothing to preload. */
    fun prepareVideo(activity: Activity) = Unit

    fun startColdLaunchSplash(activity: Activity, container: ViewGroup, onFinish: () -> Unit) {
        onFinish()
    }

    fun startHotLaunchSplash(activity: Activity, container: ViewGroup, onFinish: () -> Unit) {
        onFinish()
    }

    /** Loads nothing: the listener hears that loading failed. */
    fun loadFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener?) {
        listener?.onAdLoadedFail()
    }
}
