// Stand-in for ByteDance AppLog (com.bytedance.applog, the event-report SDK; not to be had here):
// init starts no tracking and sends nothing; it only logs that it was called.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public final class AppLog {

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        Log.i("AppLog", "stand-in: init called; nothing is tracked or sent");
    }
}
