// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridPresenter, NewsDetailRelatedPresenter, VideoCardPresenter); nothing here runs the SDK.
package unnamed;

import java.util.List;

public class AdResponse {
    public List<DrawItem> getAds() { return null; }
    public List<DrawItem> getItems() { return null; }
    public String getRequestId() { return null; }
    public <R> R size() { return null; }
}
