// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package unnamed;

public class AdUtils {
    public static boolean isNoPreloadMode(int a0) { return false; }
    public static boolean preferNativeAd(String a0, String a1) { return false; }
    public static boolean useDrawPreloader(int a0) { return false; }
}
