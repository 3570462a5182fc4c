// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.core.web.DPWebView;

public class WebViewBridge {
    public static WebViewBridge attach(DPWebView a0) { return null; }
    public void release() {}
    public WebViewBridge setHandler(JsMessageHandler a0) { return this; }
}
