// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeDataManager); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetVideoParams;
import com.bytedance.sdk.dp.IDPNativeData;

public class NativeDataFetcher {
    public void fetchNews(IDPNativeData.DPNativeDataListener a0, DPWidgetNewsParams a1) {}
    public void fetchVideo(IDPNativeData.DPNativeDataListener a0, DPWidgetVideoParams a1) {}
}
