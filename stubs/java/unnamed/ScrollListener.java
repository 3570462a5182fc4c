// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment, NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {
    public int getPriority() { return 0; }
    public int getThreshold() { return 0; }
    public void onLoadMore() {}
    public void onScrollStart() {}
    public void onScrollToBottom() {}
    public void onScrollToTop() {}
    public void onScrollTop() {}
    public void onScrolled() {}
}
