// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import java.util.List;

public class DrawPresenter implements GridPresenter2 {
    public void applyInitialItems(Object a0) {}
    public List buildList(Object a0) { return null; }
    public int getPageIndex() { return 0; }
    public boolean isLoadingMore() { return false; }
    public void loadMore(boolean a0) {}
    public void refresh(boolean a0) {}
    public void refreshCurrent() {}
    public void setAdInfos(AdInfo a0, AdInfo a1, AdInfo a2) {}
    public void setCategory(String a0) {}
    public void setDrawMode(int a0) {}
    public void setDrawParams(DPWidgetDrawParams a0) {}
    public void setExtras(Object a0) {}
    public void setRecommended(List<DrawItem> a0) {}
    public void setRequestParams(Object a0) {}
    public void setScene(String a0) {}
    public void setStartGroupId(long a0) {}
}
