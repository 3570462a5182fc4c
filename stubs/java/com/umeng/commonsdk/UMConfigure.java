// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). The real AAR is served and loads on
// the JVM, but once initialised it uploads from its own threads to Umeng's public report hosts,
// and nothing here may send traffic off this machine. This one logs each call (tag
// "UMConfigure") and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static final String TAG = "UMConfigure";

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "stand-in: preInit channel=" + channel);
    }

    /**
     * The flag is ignored here, unlike Umeng's, which switches its SDK log.
     */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "stand-in: init channel=" + channel + " deviceType=" + deviceType + "; nothing is sent");
    }
}
