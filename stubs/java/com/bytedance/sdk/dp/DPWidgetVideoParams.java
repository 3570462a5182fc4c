// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPWidgetVideoParams (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeDataManager); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class DPWidgetVideoParams {
    public IDPAdListener mAdListener;
    public String mChannel;
    public DPComponentPosition mComponentPosition;
    public IDPVideoListener mListener;
    public String mScene;
}
