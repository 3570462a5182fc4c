// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.bytedance.sdk.dp.core.web.DPWebView;

public class WebRequestBuilder {
    public static WebRequestBuilder create(Activity a0) { return null; }
    public static WebRequestBuilder create(Context a0) { return null; }
    public void into(DPWebView a0) {}
    public WebRequestBuilder setCacheEnabled(boolean a0) { return null; }
    public WebRequestBuilder setDomStorage(boolean a0) { return null; }
    public WebRequestBuilder setErrorEnabled(boolean a0) { return null; }
    public WebRequestBuilder setLoadingEnabled(boolean a0) { return null; }
    public WebRequestBuilder setShowLoading(boolean a0) { return null; }
    public static WebRequestBuilder with(Activity a0) { return null; }
}
