// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class AdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    public int getItemCount() { return 0; }

    public static class ItemListener {
        public void onItemClick(View v, Object object, ItemHolder holder, int position) {}
        public boolean onItemLongClick(View v, Object object, ItemHolder holder, int position) { return false; }
    }

    public static class OnItemClickListener {
        public void onItemClick(View itemView, Object itemData, ItemHolder holder, int position) {}
        public boolean onItemLongClick(View itemView, Object itemData, ItemHolder holder, int position) { return false; }
    }
}
