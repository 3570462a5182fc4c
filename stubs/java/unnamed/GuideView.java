// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GuideView extends FrameLayout {
    public GuideView(Context context) { super(context); }
    public GuideView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setListener(Object a0) {}
    public void show(boolean a0, ViewGroup a1) {}

    public static class Listener {
        public void onShown() {}
    }
}
