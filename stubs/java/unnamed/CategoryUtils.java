// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator, NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

public class CategoryUtils {
    public static String getCategoryByScene(String a0) { return null; }
    public static boolean isBlocked(String a0) { return false; }
}
