// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.act.DPSearchActivity (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder, NewsDetailTextFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import java.util.Map;

public class DPSearchActivity extends Activity {
    public static void 㢢(Object a0, Object a1, Object a2, Object a3, Object a4, String a5, Object a6, Object a7, String a8, String a9, Map<String,Object> a10) {}
    public static void 㢢(String a0, String a1, Object a2, long a3, String a4, String a5, String a6, Object a7, int a8, int a9, Map<String,Object> a10) {}
}
