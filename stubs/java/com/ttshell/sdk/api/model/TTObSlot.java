// Stand-in for the Pangle ad SDK's com.ttshell.sdk.api.model.TTObSlot (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeExpressAdLoader); nothing here runs the SDK.
package com.ttshell.sdk.api.model;

public class TTObSlot {

    /**
     * Every setter here returns null, so a chained call throws NullPointerException; the SDK's
     * builder returns itself.
     */
    public static class Builder {
        public TTObSlot build() { return null; }
        public Builder setCodeId(Object a0) { return null; }
        public Builder setExpressViewAcceptedSize(int a0, int a1) { return null; }
        public Builder setImageAcceptedSize(int a0, int a1) { return null; }
        public Builder setObCount(int a0) { return null; }
        public Builder setSupportDeepLink(boolean a0) { return null; }
    }
}
