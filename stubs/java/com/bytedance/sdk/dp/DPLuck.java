// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.DPLuck (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, MarginCalculator, NewsOneTabFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class DPLuck {
    public static int SCENE_DRAW;
    public static int SCENE_GRID;
    public static int SCENE_NEWS_FEED_ONE_TAB;
    public static int SCENE_PLAY_ACTIVITY;
}
