// Stand-in for the Pangle ad SDK's com.bykv.vk.openvk.TTVfNative (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ExpressDrawLoader); nothing here runs the SDK.
package com.bykv.vk.openvk;

public class TTVfNative {
    public void loadExpressDrawVf(VfSlot a0, Object a1) {}

    public static class NtExpressVfListener {
    }
}
