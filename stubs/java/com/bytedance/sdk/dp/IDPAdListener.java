// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.IDPAdListener (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DPWidgetDrawParams, DrawVideoAdHolder2, DrawVideoHolder, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp;

import java.util.Map;

public class IDPAdListener {
    public void onDPAdClicked(Map<String,Object> a0) {}
    public void onDPAdFillFail(Map<String,Object> a0) {}
    public void onDPAdPlayComplete(Map<String,Object> a0) {}
    public void onDPAdPlayContinue(Map<String,Object> a0) {}
    public void onDPAdPlayPause(Map<String,Object> a0) {}
    public void onDPAdPlayStart(Map<String,Object> a0) {}
    public void onDPAdShow(Map<String,Object> a0) {}
}
