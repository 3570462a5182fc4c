// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

public class LiveCardPresenter implements Presenter {
    public void loadMore() {}
    public void onShow() {}
    public void refresh() {}
    public void setAdSlot(AdInfo a0) {}
    public void setup(DPWidgetLiveCardParams a0, LiveSquareLogger a1) {}
}
