// Stand-in for Umeng's UMCrash (com.umeng.umsdk:apm). The real AAR is served, but it runs on
// Umeng's common SDK (stood in for, see UMConfigure) and its crash engine (com.uc.crashsdk)
// needs a native library. This one writes the custom log to the Android log (tag "UMCrash") and
// uploads nothing.
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {

    private UMCrash() {
    }

    public static void generateCustomLog(Throwable e, String type) {
        Log.w("UMCrash", "custom log: " + type, e);
    }
}
