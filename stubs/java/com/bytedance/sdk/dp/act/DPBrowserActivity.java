// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.act.DPBrowserActivity (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

public class DPBrowserActivity extends Activity {
    public static void ⶁ(Object a0) {}
}
