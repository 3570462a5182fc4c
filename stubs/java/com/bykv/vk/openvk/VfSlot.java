// Stand-in for the Pangle ad SDK's com.bykv.vk.openvk.VfSlot (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ExpressDrawLoader); nothing here runs the SDK.
package com.bykv.vk.openvk;

public class VfSlot {

    public static class Builder {
        public VfSlot build() { return null; }
        public Builder setAdCount(int a0) { return this; }
        public Builder setCodeId(Object a0) { return null; }
        public Builder setExpressViewAcceptedSize(int a0, int a1) { return null; }
        public Builder setSupportDeepLink(boolean a0) { return null; }
    }
}
