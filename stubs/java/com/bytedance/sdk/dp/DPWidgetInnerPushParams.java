// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPWidgetInnerPushParams (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (InnerPushDetailHandler, InnerPushView); nothing here runs the SDK.
package com.bytedance.sdk.dp;

import android.graphics.Typeface;

public class DPWidgetInnerPushParams {
    public IDPAdListener mAdListener;
    public int mBackgroundColor;
    public float[] mBackgroundRadius;
    public DPComponentPosition mComponentPosition;
    public float[] mImageRadius;
    public IDPInnerPushListener mListener;
    public String mScene;
    public long mShowDuration;
    public boolean mShowWatch;
    public int mTitleTextColor;
    public float mTitleTextSize;
    public Typeface mTitleTypeface;
    public int mWatchTextColor;
    public float mWatchTextSize;
    public Typeface mWatchTypeface;
}
