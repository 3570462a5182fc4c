// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.act.DPReportActivity (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DPReportActivity extends Activity {
    public static void ⶁ(DPWidgetDrawParams a0, int a1, String a2, Object a3, Object a4) {}

    public static interface u3881 {
        void a(boolean success);
    }
}
