// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (InnerPushDetailHandler, InnerPushView, NativeDataManager, VideoCardItem, VideoSingleCardView); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.DPComponentPosition;

public class EventReporter {
    public static void report(String a0, Object a1, String a2, DrawItem a3, Object a4) {}
    public static void reportCardShow(String a0, DPComponentPosition a1, String a2, Object a3, Object a4) {}
}
