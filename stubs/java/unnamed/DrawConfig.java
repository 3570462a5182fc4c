// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (InnerPushDetailHandler, InnerPushView, NativeDataManager); nothing here runs the SDK.
package unnamed;

public class DrawConfig {
    public int getBottomMargin() { return 0; }
    public String getCategory() { return null; }
    public static DrawConfig getInstance() { return null; }
    public int getPosition() { return 0; }
    public String getSource() { return null; }
    public int getTopMargin() { return 0; }
}
