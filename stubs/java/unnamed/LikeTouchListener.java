// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class LikeTouchListener implements View.OnTouchListener {
    public boolean onTouch(View v, MotionEvent event) { return false; }
    public void onClicked(View view) {}
    public boolean onTouched(View view, MotionEvent event) { return false; }
}
