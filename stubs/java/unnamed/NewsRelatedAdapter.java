// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class NewsRelatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    public int getItemCount() { return 0; }

    public static interface MessageCallback {
        DetailParamsBuilder getDetailParams();
        long getElapsedTime();
        long getGroupId();
        AdInfo getRelatedAdSlot();
        void onFinish();
        void onItemClick(View v, int pos);
    }
}
