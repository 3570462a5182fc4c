// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ActionButton extends FrameLayout {
    public ActionButton(Context context) { super(context); }
    public ActionButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setIconRes(int a0) {}
    public void setLabel(String a0) {}
    public void setSize(int a0, int a1) {}
}
