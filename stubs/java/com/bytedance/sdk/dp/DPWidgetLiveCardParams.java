// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPWidgetLiveCardParams (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class DPWidgetLiveCardParams {
    public IDPAdListener mAdListener;
    public IDPLiveCardListener mListener;
    public String mLiveCardCodeId;
    public int mPadding;
    public String mScene;
    public boolean mShowRefreshAnim;
}
