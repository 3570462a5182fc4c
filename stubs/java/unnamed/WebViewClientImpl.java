// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.webkit.WebViewClient;

public class WebViewClientImpl extends WebViewClient {
    public WebViewClientImpl() {}
    public WebViewClientImpl(WebCallback a0) {}
}
