// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment); nothing here runs the SDK.
package unnamed;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    public int getItemCount() { return 0; }
    public CardAdapter() {}
    public CardAdapter(Object a0) {}
    public void appendItems(List a0) {}
    public void removeItem(DrawItem a0) {}
    public void setItems(List a0) {}
}
