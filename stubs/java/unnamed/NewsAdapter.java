// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    public int getItemCount() { return 0; }
    public NewsAdapter() {}
    public NewsAdapter(Context a0, NewsAdapter.DislikeListener a1, AdInfo a2, DPWidgetNewsParams a3, String a4) {}
    public void addItems(List a0) {}
    public void clearItems() {}
    public List<Object> getItems() { return null; }
    public void removeItem(Object a0) {}
    public void setOnItemListener(Object a0) {}
    public void updateLike(long a0, boolean a1) {}
    public void updateState(Object a0, long a1) {}

    public static class DislikeListener {
        public void onDislike(View anchor, Object item) {}
    }
}
