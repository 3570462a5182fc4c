// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.IDPVideoListener (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DPDrawPlayActivity, DPWidgetVideoParams); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class IDPVideoListener {
}
