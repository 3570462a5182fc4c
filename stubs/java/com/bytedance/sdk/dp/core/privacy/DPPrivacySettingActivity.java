// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;

public class DPPrivacySettingActivity extends Activity {
    public static void ⳑ() {}
}
