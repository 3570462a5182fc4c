// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, DrawVideoHolder, GridFragment, LiveCardFragment, MarginCalculator, ...); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ToastUtils2 {
    public static void cancelToast(Activity a0) {}
    public static void show(Activity a0, String a1) {}
    public static void show(Context a0, String a1) {}
    public static void showToast(Activity a0, String a1) {}
    public static void showToast(Activity a0, String a1, Object a2) {}
    public static void showTyped(Activity a0, String a1, Object a2) {}
    public static void showView(Activity a0, View a1, String a2) {}
}
