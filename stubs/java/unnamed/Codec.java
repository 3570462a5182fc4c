// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder, NativeDataManager); nothing here runs the SDK.
package unnamed;

public class Codec {
    public static String encode(String a0) { return null; }
    public static String format(String a0, DrawMusic a1) { return null; }
    public static String format(String a0, Object a1) { return null; }
    public static boolean isEmpty(String a0) { return false; }
}
