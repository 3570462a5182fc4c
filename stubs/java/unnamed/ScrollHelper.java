// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, LiveCardFragment, NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ScrollHelper {
    public void attach(RecyclerView recyclerView, Object listener) {}
    public static int[] findVisiblePositions(StaggeredGridLayoutManager a0) { return null; }

    public static class Callback {
        public void onVisibilityChanged(boolean visible, int index) {}
    }

    public static class OnScrollListener {
        public void onScroll(boolean scrolling, int position) {}
        public void onVisibilityChanged(boolean visible, int index) {}
    }
}
