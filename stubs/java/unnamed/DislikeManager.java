// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DislikeDialog, LiveCardFragment, NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.app.Activity;
import android.view.View;

public class DislikeManager {
    public static DislikeManager getInstance() { return null; }
    public void show(Activity a0, View a1, Object a2) {}
    public void show(Context a0, DislikeDialog a1, View a2, boolean a3, int a4) {}

    public static class PositionInfo {
        public boolean above;
        public int anchorY;
        public boolean below;
    }
}
