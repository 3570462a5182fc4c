// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    public GridSpaceDecoration() {}
    public GridSpaceDecoration(Context a0, int a1, int a2) {}
}
