// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.IDPLiveCardListener (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp;

public class IDPLiveCardListener {
    public void onDPLiveCardScrollTop(Object a0) {}
    public void onDPRefreshFinish() {}
}
