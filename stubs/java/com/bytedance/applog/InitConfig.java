// Stand-in for ByteDance AppLog's InitConfig (com.bytedance.applog, not to be had here): takes
// the app id, channel and the switches the app sets, and keeps none: the AppLog stand-in tracks
// nothing.
package com.bytedance.applog;

public class InitConfig {

    public InitConfig(String aid, String channel) {
    }

    /** Which report hosts to use (0: the default ones). */
    public InitConfig setUriConfig(int uriConfig) {
        return this;
    }

    public InitConfig setAutoTrackEnabled(boolean enabled) {
        return this;
    }

    public InitConfig setImeEnable(boolean enabled) {
        return this;
    }
}
