// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.act.DPDrawPlayActivity (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, InnerPushDetailHandler, InnerPushView, NativeDataManager, VideoSingleCardView); nothing here runs the SDK.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPVideoListener;
import unnamed.DrawItem;

public class DPDrawPlayActivity extends Activity {
    public static void ⳑ(DrawItem a0, String a1, String a2, String a3, Object a4, Object a5, Object a6) {}
    public static void ⶁ(DrawItem a0, int a1, int a2, String a3, IDPVideoListener a4, IDPAdListener a5) {}
    public static void ベ(DrawItem a0, String a1, String a2, String a3, Object a4, Object a5, Object a6) {}
    public static void ㆱ(DrawItem a0, int a1, int a2, String a3, IDPVideoListener a4, IDPAdListener a5) {}
    public static void 㐂(DrawItem a0, String a1, String a2, String a3, Object a4, Object a5, Object a6) {}
    public static void 㟹(DrawItem a0, String a1, String a2, String a3, Object a4, Object a5, float a6, Object a7) {}
    public static void 㢢(DrawItem a0, String a1, String a2, String a3, Object a4, Object a5, Object a6) {}
    public static void 䃃(DrawItem a0, Object a1, Object a2, String a3, Object a4, Object a5) {}
}
