// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common; see the UMConfigure stand-in for
// why the real one is not used): each event is written to the log (tag "MobclickAgent", message
// "onEvent <id> <label>"), where a Robolectric test can read it with ShadowLog; nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {

    public static final String TAG = "MobclickAgent";

    /** How pages are collected; the stand-in collects none. */
    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "onEvent " + eventId + " " + label);
    }
}
