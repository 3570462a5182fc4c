// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPWidgetBannerParams (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DaoliuCardLoader); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class DPWidgetBannerParams {
}
