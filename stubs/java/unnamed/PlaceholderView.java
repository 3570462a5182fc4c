// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlaceholderView extends FrameLayout {
    public PlaceholderView(Context context) { super(context); }
    public PlaceholderView(Context context, AttributeSet attrs) { super(context, attrs); }
}
