// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ActionView extends FrameLayout {
    public void setText(CharSequence a0) {}
    public ActionView(Context context) { super(context); }
    public ActionView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setIcon(int a0) {}
    public void setSize(int a0, int a1) {}
}
