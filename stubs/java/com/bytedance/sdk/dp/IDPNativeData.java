// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.IDPNativeData (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeDataManager); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class IDPNativeData {

    public static class DPNativeDataListener {
    }
}
