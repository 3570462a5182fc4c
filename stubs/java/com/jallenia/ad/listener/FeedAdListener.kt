// Stand-in for the app's separate ad module: the feed-ad callback interface (the stand-in
// SQAdBridge only ever calls onAdLoadedFail, since it loads no ad).
package com.jallenia.ad.listener

import android.view.View

interface FeedAdListener {
    fun onAdLoadedFail()
    fun onRenderSuccess(adView: View)
    fun onRenderFail(view: View?)
}
