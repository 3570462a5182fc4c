// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

public class WebCallback {
    public void onError(String url, int errorCode, String description) {}
    public void onPageFinished(String url) {}
    public void onPageStarted(String s) {}
    public void onProgress(int progress) {}
    public void onProgressChanged(int progress) {}
    public void onReceivedError(String url, int errorCode, String description) {}
}
