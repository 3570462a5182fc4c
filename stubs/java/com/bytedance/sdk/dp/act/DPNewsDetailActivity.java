// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.act.DPNewsDetailActivity (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeDataManager, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import unnamed.DetailParamsBuilder;

public class DPNewsDetailActivity extends Activity {
    public void ⳑ(boolean a0) {}
    public static void ⶁ(DetailParamsBuilder a0) {}
}
