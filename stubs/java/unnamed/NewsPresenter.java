// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import java.util.Map;

public class NewsPresenter implements GridPresenter2 {
    public void init(DPWidgetNewsParams a0, String a1, NewsLogHelper a2, boolean a3, Map<String,Object> a4) {}
    public void loadData(String a0, int a1) {}
    public void loadMore(String a0, int a1) {}
    public void setAdSlot(AdInfo a0) {}
}
