// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (AuthApi, CategoryApi, NativeDataManager); nothing here runs the SDK.
package unnamed;

public class Crypto {
    public static String decrypt(String a0, String a1) { return null; }
    public static String generateNonce() { return null; }
    public static String generateSalt() { return null; }
    public static String salt() { return null; }
    public static String sign(String a0) { return null; }
    public static String sign(String a0, String a1, String a2) { return null; }
    public static String sign(String a0, String a1, String a2, String a3) { return null; }
}
