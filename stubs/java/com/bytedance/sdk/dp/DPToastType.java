// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPToastType (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, MarginCalculator); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class DPToastType {
    public static Object NETWORK_ERROR;
}
