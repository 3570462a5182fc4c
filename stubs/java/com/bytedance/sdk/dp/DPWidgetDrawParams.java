// Stand-in for the ByteDance content SDK's DPWidgetDrawParams (com.bytedance.sdk.dp, not to be
// had here): takes the options the app sets for the short-video widget and holds them in the
// public fields that the SDK's draw pieces read.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {

    // The options the content SDK's draw pieces read (src/main/java/unnamed); the app sets only
    // the close button and the listener.
    public String mAdCodeId;
    public String mNativeAdCodeId;
    public String mLiveAdCodeId;
    public String mLiveNativeAdCodeId;
    public IDPAdListener mAdListener;
    public IDPDrawListener mListener;
    public View.OnClickListener mCloseListener;
    public boolean mIsHideClose;
    public boolean mIsShowGuide;
    public int mAdOffset;
    public int mBottomOffset;
    public int mDrawContentType;
    public int mProgressBarStyle;
    public float mReportTopPadding = 64;
    public int mSearchLayoutLeftMargin = -1;
    public int mSearchLayoutTopMargin = -1;
    public String mScene;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /** Hides (or shows) the page's close button; {@code listener} handles a click on it. */
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        mIsHideClose = hide;
        mCloseListener = listener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }
}
