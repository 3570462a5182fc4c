// Stand-in for an internal class of the Pangle ad SDK that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (TncManager); nothing here runs the SDK.
package unnamed;

public class TncLog {
    public static void log(String a0, String a1, String a2, String a3) {}
}
