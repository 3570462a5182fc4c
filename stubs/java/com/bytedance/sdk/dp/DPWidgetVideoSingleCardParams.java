// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (VideoSingleCardView); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class DPWidgetVideoSingleCardParams {
    public IDPAdListener mAdListener;
    public DPComponentPosition mComponentPosition;
    public boolean mIsHideBottomInfo;
    public boolean mIsHidePlay;
    public boolean mIsHideTitle;
    public IDPVideoSingleCardListener mListener;
    public float mReportTopPadding;
    public String mScene;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;
}
