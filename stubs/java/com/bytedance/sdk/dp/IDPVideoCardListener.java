// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.IDPVideoCardListener (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DPWidgetVideoCardParams); nothing here runs the SDK.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public class IDPVideoCardListener {
    public void onDPRequestFail(int a0, Object a1, Object a2) {}
    public void onDPRequestFail(int a0, String a1, Map<String,Object> a2) {}
    public void onDPRequestFail(int a0, String a1, Object a2) {}
    public void onDPRequestStart(Object a0) {}
    public void onDPRequestSuccess(List<Map<String,Object>> a0) {}
}
