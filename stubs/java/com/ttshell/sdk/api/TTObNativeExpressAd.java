// Stand-in for the Pangle ad SDK's com.ttshell.sdk.api.TTObNativeExpressAd (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeExpressAdLoader); nothing here runs the SDK.
package com.ttshell.sdk.api;

public class TTObNativeExpressAd {
}
