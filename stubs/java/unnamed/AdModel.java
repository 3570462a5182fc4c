// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ExpressDrawLoader, NativeExpressAdLoader); nothing here runs the SDK.
package unnamed;

public class AdModel {
    public int getAdCount() { return 0; }
    public String getCodeId() { return null; }
    public int getExpressHeight() { return 0; }
    public int getExpressWidth() { return 0; }
    public int getHeight() { return 0; }
    public int getWidth() { return 0; }
}
