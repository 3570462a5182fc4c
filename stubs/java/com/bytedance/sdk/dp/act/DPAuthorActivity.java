// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.act.DPAuthorActivity (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import com.bytedance.sdk.dp.IDPDrawListener;
import java.util.Map;
import unnamed.DrawItem;

public class DPAuthorActivity extends Activity {
    public static void ⳑ(DrawItem a0, String a1, String a2, String a3, IDPDrawListener a4, float a5, Map<String,Object> a6) {}
}
