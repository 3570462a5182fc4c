// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.widget.FrameLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

public class ViewUtils {
    public static void ensureLayout(FrameLayout a0) {}
    public static <R> R getViewInfo(DPWebView a0) { return null; }
}
