// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (AuthApi, CategoryApi); nothing here runs the SDK.
package unnamed;

public class AppConfig2 {
    public static String appSecret;
    public static String contentUuid;
    public static String devLogAid;
    public static String originalPartner;
    public static String originalUuid;
    public static String secretKey;
}
