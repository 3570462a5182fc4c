// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPWidgetNewsParams (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeDataManager, NewsDetailRelatedPresenter, NewsDetailTextFragment, NewsOneTabFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    public IDPAdListener mAdListener;
    public String mChannelCategory;
    public boolean mIsOutside;
    public IDPNewsListener mListener;
    public String mNewsDrawAdCodeId;
    public String mNewsDrawNativeAdCodeId;
    public String mNewsFirstAdCodeId;
    public String mNewsListAdCodeId;
    public String mNewsSecondAdCodeId;
    public int mPadding;
    public String mRelatedAdCodeId;
    public float mReportTopPadding;
    public String mScene;
    public boolean mShowRefreshAnim;
    public String mVideoFirstAdCodeId;
    public String mVideoSecondAdCodeId;
}
