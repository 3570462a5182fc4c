// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.bytedance.sdk.dp.core.web.DPWebView;

public class WebViewHelper {
    public static void clearWebView(Activity a0, DPWebView a1) {}
    public static void destroy(DPWebView a0) {}
    public static void destroyWebView(DPWebView a0) {}
    public static void detach(Context a0, DPWebView a1) {}
    public static void init(Context a0, DPWebView a1) {}
    public static void recycle(Context a0, DPWebView a1) {}
    public static void release(DPWebView a0) {}
}
