// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ClickCounterView, DotIndicatorView, FloatingDrawableView); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import java.util.List;

public class MultiResourceManager {
    public List<Drawable> getDrawables(Context a0, int a1) { return null; }
    public Drawable getTrailingDrawable(Context a0, int a1) { return null; }
    public float measureWidth(Context a0, float a1, float a2, int a3) { return 0; }
}
