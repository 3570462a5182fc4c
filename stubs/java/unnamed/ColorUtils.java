// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DislikeDialog, DrawComment2Fragment, DrawVideoHolder, ExpressDrawLoader, FloatingDrawableView, InnerPushView, ...); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class ColorUtils {
    public static int dp(int a0) { return 0; }
    public static int dp2px(float a0) { return 0; }
    public static int dp2px(int a0) { return 0; }
    public static int dpToPx(float a0) { return 0; }
    public static int dpToPx(int a0) { return 0; }
    public static int getDpWidth(int a0) { return 0; }
    public static int getScreenHeight(Context a0) { return 0; }
    public static int getScreenWidth(Context a0) { return 0; }
    public static int getStatusBarHeight(Context a0) { return 0; }
    public static String orDefault(String a0, String a1) { return null; }
    public static int px2dp(int a0) { return 0; }
    public static int pxToDp(int a0) { return 0; }
    public static void setVisibility(ImageView a0, int a1) {}
}
