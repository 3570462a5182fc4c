// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment, DrawVideoHolder, GridPresenter, NewsDetailRelatedPresenter, NewsDetailVideoFragment, VideoCardPresenter); nothing here runs the SDK.
package unnamed;

public class AdRequester {
    public static String buildUrl(String a0, long a1) { return null; }
    public static AdRequester getInstance() { return null; }
    public void like(String a0, long a1, Object a2) {}
    public void load(Object a0, String a1, Object a2) {}
    public void request(Object a0, AdRequestBuilder2 a1, Object a2) {}
    public void request(RequestCallback<AdResponse> a0, AdRequestBuilder2 a1, Object a2) {}
    public void requestRelated(long a0, long a1, long a2, long a3, Object a4) {}
    public void requestTags(long a0, long a1, Object a2) {}
    public void requestVideoInfo(String a0, String a1, Object a2) {}
    public void unlike(String a0, long a1, Object a2) {}
}
