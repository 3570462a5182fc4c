// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class LikeHelper {
    public boolean handleTouch(View a0, boolean a1, MotionEvent a2) { return false; }
}
