// Stand-in for the Pangrowth LuckyCat SDK's com.bytedance.ug.product.luckycat.impl.config.ILuckyCatToBAppConfig (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RedPackageAppConfig); nothing here runs the SDK.
package com.bytedance.ug.product.luckycat.impl.config;

public interface ILuckyCatToBAppConfig {
}
