// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ErrorLayer, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

public class ErrorState {
    public int getCode() { return 0; }
    public static <R> R of(int a0) { return null; }
}
