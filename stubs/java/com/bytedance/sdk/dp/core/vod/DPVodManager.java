// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.vod.DPVodManager (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.vod;

import unnamed.DrawItem;

public class DPVodManager {
    public static void preload(DrawItem a0, long a1) {}
}
