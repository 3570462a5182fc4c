// Stand-in for GroMore's GMSettingConfigCallback (com.bytedance.msdk, not to be had here): the
// same one-method callback; the GMMediationAdSdk stand-in calls it at once.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {

    /** Called when the mediation config has loaded. */
    void configLoad();
}
