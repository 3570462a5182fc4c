// Stand-in for the ByteDance content SDK (DP)'s network utility (not to be had here), kept out of
// package unnamed because the app has its own unnamed.NetworkUtils; the DP pieces that use it
// import it from here. Declarations only, with the members those pieces call; nothing here runs the SDK.
package com.bytedance.sdk.dp.utils;

import android.content.Context;

public class NetworkUtils {
    public static int getNetworkType(Context a0) { return 0; }
    public static boolean isConnected(Context a0) { return false; }
    public static boolean isNetworkAvailable(Context a0) { return false; }
    public static boolean isNetworkConnected(Context a0) { return false; }
    public static boolean isWifi(int a0) { return false; }
}
