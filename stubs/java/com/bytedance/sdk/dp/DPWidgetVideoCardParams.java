// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPWidgetVideoCardParams (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (VideoCardItem, VideoCardPresenter); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class DPWidgetVideoCardParams {
    public IDPAdListener mAdListener;
    public DPComponentPosition mComponentPosition;
    public IDPVideoCardListener mListener;
    public String mScene;
    public String mVideoCardAdCodeId;
}
