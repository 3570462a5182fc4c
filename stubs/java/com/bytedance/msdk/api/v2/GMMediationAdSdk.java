// Stand-in for GroMore's GMMediationAdSdk (com.bytedance.msdk, not to be had here): there is no
// mediation config to fetch, so the config counts as loaded from the start and a registered
// callback is told so at once. It shows no ad.
package com.bytedance.msdk.api.v2;

public final class GMMediationAdSdk {

    private GMMediationAdSdk() {
    }

    /** The stand-in's config is always loaded. */
    public static boolean configLoadSuccess() {
        return true;
    }

    /** Calls {@code callback.configLoad()} at once, since the config counts as loaded. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null) {
            callback.configLoad();
        }
    }

    /** Nothing is kept, so there is nothing to remove. */
    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}
