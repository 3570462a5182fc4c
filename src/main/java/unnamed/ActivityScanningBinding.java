/*
 * Holds typed references to the views of the scanning-internet layout so callers can read them
 * without lookups. The constructor only stores what a subclass passes, after the ViewDataBinding
 * super call. ActivityScanningInternetBinding supplies the views from its mapped slot array. Its
 * argument order must match this parameter order, since five parameters share the TextView type
 * and a swap among them would compile silently.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.wifi.view.LoadingRingView;

/**
 * Fields of the binding for layout activity_scanning_internet: the freeloader scan. ScanningInternetActivity reads them under this name; the mapper builds the concrete ActivityScanningInternetBinding.
 */
public abstract class ActivityScanningBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LoadingRingView scanView;

    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLocalName;

    @NonNull
    public final TextView tvNetworkName;

    @NonNull
    public final TextView tvSecondary;

    @NonNull
    public final TextView tvSummary;

    protected ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout header,
            RecyclerView recyclerView,
            LoadingRingView scanView,
            View titleBar,
            TextView tvCount,
            TextView tvLocalName,
            TextView tvNetworkName,
            TextView tvSecondary,
            TextView tvSummary) {
        // The subclass passes 0 for _localFieldCount, as the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.scanView = scanView;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
        this.tvLocalName = tvLocalName;
        this.tvNetworkName = tvNetworkName;
        this.tvSecondary = tvSecondary;
        this.tvSummary = tvSummary;
    }
}
