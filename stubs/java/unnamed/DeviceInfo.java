// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (AuthApi, MarginCalculator); nothing here runs the SDK.
package unnamed;

public class DeviceInfo {
    public static String getOaid() { return null; }
    public static String getUuid() { return null; }
    public static boolean isFolded() { return false; }
    public static boolean isTablet() { return false; }
}
