// Stand-in for the Pangrowth LuckyCat SDK's com.bytedance.pangrowthsdk.luckycat.api.basic.AbsRedPackageCustomFunc (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RedPackageAppConfig); nothing here runs the SDK.
package com.bytedance.pangrowthsdk.luckycat.api.basic;

public class AbsRedPackageCustomFunc {
}
