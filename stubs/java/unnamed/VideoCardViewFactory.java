// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (VideoCardItem); nothing here runs the SDK.
package unnamed;

import android.view.View;
import android.content.Context;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import java.util.List;

public class VideoCardViewFactory {
    public static View create(Context a0, DPWidgetVideoCardParams a1, List<Object> a2, List<Object> a3, int a4, AdInfo a5, String a6) { return null; }
}
