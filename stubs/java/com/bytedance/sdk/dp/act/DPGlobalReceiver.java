// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.act.DPGlobalReceiver (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, MarginCalculator, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.act;

import unnamed.NetworkChangeListener;
import unnamed.NetworkListener;

public class DPGlobalReceiver {
    public static void ᐙ(NetworkChangeListener a0) {}
    public static void ᐙ(NetworkListener a0) {}
    public static void 㢁(NetworkChangeListener a0) {}
    public static void 㢁(NetworkListener a0) {}
}
