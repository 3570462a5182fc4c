// Stand-in for the Pangle ad SDK's com.ttshell.sdk.api.TTObNative (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeExpressAdLoader); nothing here runs the SDK.
package com.ttshell.sdk.api;

import com.ttshell.sdk.api.model.TTObSlot;
import java.util.List;

public class TTObNative {
    public void loadNativeExpressOb(TTObSlot a0, Object a1) {}

    public static class NativeExpressObListener {
        public void onError(int code, String message) {}
        public void onFeedAdLoad(List<TTObNativeExpressAd> ads) {}
    }
}
