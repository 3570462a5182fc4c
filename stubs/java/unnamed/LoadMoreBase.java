// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LoadMoreView); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class LoadMoreBase extends FrameLayout {
    public LoadMoreBase(Context context) { super(context); }
    public LoadMoreBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public void onLoadComplete() {}
    public void onLoadStart() {}
    public void onPull(float fraction, float pull, float length) {}
    public void onReset() {}
    public void setLayoutParams(RelativeLayout.LayoutParams a0) {}
}
