// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.IDPVideoSingleCardListener (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DPWidgetVideoSingleCardParams); nothing here runs the SDK.
package com.bytedance.sdk.dp;

import java.util.Map;

public class IDPVideoSingleCardListener {
    public void onDPClick(Map<String,Object> a0) {}
    public void onDPClientShow(Map<String,Object> a0) {}
}
