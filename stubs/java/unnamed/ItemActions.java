// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

import android.view.View;

public class ItemActions {

    public static class OnItemListener {
        public void onItemClick(View view, Object data, RecyclerHolder holder, int position) {}
        public boolean onItemLongClick(View view, Object data, RecyclerHolder holder, int position) { return false; }
    }
}
