// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RemoteConfig); nothing here runs the SDK.
package unnamed;

import java.util.List;
public class ListConfig {
    public List<String> getBlockedWords() { return null; }
    public int getPullRefreshEnabled() { return 0; }
    public int getRefreshTimeout() { return 0; }
    public long getRequestTimeoutMs() { return 0; }
    public int getSelectedTab() { return 0; }
    public int getShowAd() { return 0; }
    public int getShowComment() { return 0; }
    public int getShowCover() { return 0; }
    public int getShowFollow() { return 0; }
    public int getShowHot() { return 0; }
    public int getShowLike() { return 0; }
    public int getShowRecommend() { return 0; }
    public int getShowShare() { return 0; }
    public int getShowSource() { return 0; }
    public int getShowSummary() { return 0; }
    public int getShowTime() { return 0; }
    public int getShowTitle() { return 0; }
    public int getSwipeEnabled() { return 0; }
    public int getTabIndex() { return 0; }
    public int getTabStyle() { return 0; }
    public int getTabVisible() { return 0; }
    public List<String> getTagList() { return null; }
}
