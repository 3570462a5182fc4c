// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment, DrawVideoHolder, GridFragment, InnerPushView, MarginCalculator, NewsDetailTextFragment, ...); nothing here runs the SDK.
package unnamed;

import android.content.Context;

public class NumberFormatter {
    public static void copyText(Context a0, String a1) {}
    public static void copyToClipboard(Context a0, String a1) {}
    public static String ellipsize(Object a0, int a1) { return null; }
    public static String format(int a0, int a1) { return null; }
    public static String format(long a0) { return null; }
    public static String formatLike(int a0, int a1) { return null; }
}
