// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class ReportHelper extends BaseFragment3 {
    public static ReportHelper create(boolean a0) { return null; }
    public ReportHelper setCallback(Object a0) { return this; }
    public void setCategoryAndItem(String a0, DrawItem a1) {}
    public ReportHelper setDrawParams(DPWidgetDrawParams a0) { return null; }
    public ReportHelper setPosition(int a0) { return null; }

    public static class Callback {
        public void onDismiss(BaseFragment3 fragment) {}
        public void onResult(boolean success) {}
        public void onShow(BaseFragment3 fragment) {}
    }
}
