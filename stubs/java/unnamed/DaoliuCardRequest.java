// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DaoliuCardLoader); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class DaoliuCardRequest {
    public void configure(DPWidgetBannerParams a0, String a1) {}
    public void setCallback(IDPWidgetFactory.Callback a0) {}
}
