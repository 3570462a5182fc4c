// Stand-in for the Pangrowth LuckyCat SDK's com.bytedance.ug.product.luckycat.impl.config.ILuckyCatToBShareConfig (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LuckyCatShareConfig); nothing here runs the SDK.
package com.bytedance.ug.product.luckycat.impl.config;

public interface ILuckyCatToBShareConfig {
}
