// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeDataManager, NewsDetailRelatedPresenter, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import java.util.HashMap;

public class DetailParamsBuilder {
    public String category;
    public long defaultTime;
    public long enterTime;
    public int feedPosition;
    public String feedSource;
    public long feedType;
    public long id;
    public DrawItem item;
    public DrawItem newsItem;
    public DPWidgetNewsParams params;
    public long requestTime;
    public boolean sourceType;
    public String getAvatarUrl() { return null; }
    public String getChannel() { return null; }
    public String getCommentUrl() { return null; }
    public String getCopyLink() { return null; }
    public long getEnterTime() { return 0; }
    public String getFallbackUrl() { return null; }
    public static DetailParamsBuilder getInstance() { return null; }
    public DetailParamsBuilder getNewsListener() { return null; }
    public String getNewsUrl() { return null; }
    public DetailParamsBuilder getOrientationListener() { return null; }
    public String getPageSource() { return null; }
    public String getPageUrl() { return null; }
    public String getPublishTime() { return null; }
    public String getSessionId() { return null; }
    public String getSource() { return null; }
    public String getSourceName() { return null; }
    public String getTabId() { return null; }
    public String getTitle() { return null; }
    public String getVideoUrl() { return null; }
    public void onDPNewsOtherD(HashMap<String,Object> a0) {}
    public void onDPNewsVideoDetailOrientation(HashMap<String,Object> a0) {}
    public DetailParamsBuilder withId(long a0) { return null; }
    public DetailParamsBuilder withItem(DrawItem a0) { return null; }
    public DetailParamsBuilder withNews(DPWidgetNewsParams a0) { return null; }
    public DetailParamsBuilder withOptions(boolean a0, int a1) { return null; }
}
