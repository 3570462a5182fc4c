// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPWidgetGridParams (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, GridPresenter); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    public IDPAdListener mAdListener;
    public int mCardStyle;
    public String mDrawAdCodeId;
    public String mDrawNativeAdCodeId;
    public String mGridAdCodeId;
    public IDPGridListener mListener;
    public float mReportTopPadding;
    public String mScene;
}
