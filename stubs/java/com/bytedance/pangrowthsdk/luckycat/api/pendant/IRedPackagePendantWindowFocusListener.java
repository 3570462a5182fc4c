// Stand-in for the Pangrowth LuckyCat SDK's com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantWindowFocusListener (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (PendantErrorView); nothing here runs the SDK.
package com.bytedance.pangrowthsdk.luckycat.api.pendant;

public class IRedPackagePendantWindowFocusListener {
}
