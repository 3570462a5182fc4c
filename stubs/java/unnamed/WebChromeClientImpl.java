// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.webkit.WebChromeClient;

public class WebChromeClientImpl extends WebChromeClient {
    public WebChromeClientImpl() {}
    public WebChromeClientImpl(WebCallback a0) {}
}
