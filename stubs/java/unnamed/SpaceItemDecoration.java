// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, LiveCardFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public SpaceItemDecoration() {}
    public SpaceItemDecoration(Context a0) {}
    public SpaceItemDecoration(int a0) {}
    public void setBackgroundColor(int a0) {}
    public void setSpacing(int a0) {}
}
