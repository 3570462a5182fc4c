// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment, NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.core.web.DPWebView;

public class JsBridge {
    public static JsBridge bind(DPWebView a0) { return null; }
    public static JsBridge create(DPWebView a0) { return null; }
    public void release() {}
    public JsBridge setCallback(JsCallback a0) { return null; }
    public JsBridge setMessageHandler(JsMessageHandler a0) { return null; }
}
