// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, GridFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class UIUtils {
    public static int dp2px(float a0) { return 0; }
    public static int dp2px(int a0) { return 0; }
    public static void expandTouchArea(ImageView a0, int a1) {}
    public static int getScreenHeight(Context a0) { return 0; }
    public static int getScreenWidth(Context a0) { return 0; }
    public static int px2dp(float a0) { return 0; }
    public static int round(float a0) { return 0; }
}
