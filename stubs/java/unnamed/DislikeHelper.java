// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.view.View;

public class DislikeHelper {
    public static DislikeHelper getInstance() { return null; }
    public void showDislike(Activity a0, View a1, Object a2) {}
}
