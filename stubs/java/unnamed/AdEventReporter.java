// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, GridPresenter, NewsDetailRelatedPresenter, NewsDetailVideoFragment, VideoCardPresenter); nothing here runs the SDK.
package unnamed;

public class AdEventReporter {
    public static AdEventReporter getInstance() { return null; }
    public void reportAdItemClick(AdInfo a0, DrawItem a1) {}
    public void reportCardClick(AdInfo a0, DrawItem a1) {}
    public void reportClick(AdInfo a0) {}
    public void reportFillFail(AdInfo a0, int a1, int a2, int a3, int a4) {}
    public void reportInvisible(AdInfo a0, DrawItem a1, boolean a2) {}
    public void reportOverlayShow(AdInfo a0, DrawItem a1) {}
    public void reportPlayComplete(AdInfo a0) {}
    public void reportPlayContinue(AdInfo a0) {}
    public void reportPlayPause(AdInfo a0) {}
    public void reportPlayStart(AdInfo a0) {}
    public void reportShow(AdInfo a0) {}
    public void reportVisible(AdInfo a0, DrawItem a1) {}
}
