// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder, GridFragment, MarginCalculator); nothing here runs the SDK.
package unnamed;

import java.util.Map;

public class DrawStatsHelper {
    public static String getCategoryName(int a0, int a1) { return null; }
    public static int getComponentType(int a0) { return 0; }
    public static String getEnterFrom(DrawItem a0, int a1, int a2) { return null; }
    public static int getSceneType(int a0) { return 0; }
    public static void reportClick(String a0, Object a1, String a2, String a3, String a4, String a5, Object a6) {}
    public static void reportDrawLeave(Object a0, String a1, String a2, long a3, int a4, int a5, String a6, String a7, Object a8) {}
    public static void reportDrawShow(String a0, DrawItem a1, int a2, String a3, int a4, Map a5) {}
    public static void reportDrawShow(String a0, Object a1, int a2, String a3, int a4, Map a5) {}
}
