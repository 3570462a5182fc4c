// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import java.util.List;

public class GridAdapter extends AdapterBase {
    public GridAdapter() {}
    public GridAdapter(Context a0, GridAdapter.DislikeCallback a1, DPWidgetGridParams a2, RecyclerView a3, AdInfo a4, String a5) {}
    public void clear() {}
    public List<Object> getItems() { return null; }
    public void insertItem(int a0, DrawItem a1) {}
    public void removeItem(int a0) {}
    public void setItemListener(Object a0) {}
    public void setItems(List a0) {}
    public void setParams(DPWidgetGridParams a0, String a1, AdInfo a2) {}

    public static class DislikeCallback {
        public void onDislike(View view, int position) {}
    }
}
