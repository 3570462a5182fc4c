// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment); nothing here runs the SDK.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class GridScrollListener extends RecyclerView.OnScrollListener {
    public int getLoadThreshold() { return 0; }
    public void onLoadMore() {}
    public void onScrollIdle() {}
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
}
