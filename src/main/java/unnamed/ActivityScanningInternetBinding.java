/*
 * Builds ActivityScanningBinding from layout activity_scanning_internet. mapBindings walks the
 * root and fills a 10-slot array, with the root in slot 0 and each view listed in sViewsWithIds in
 * its own slot. The second constructor casts the slots and passes them to the parent. The layout
 * has no variables, so the binding state is one dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package unnamed;

import android.util.SparseIntArray;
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
 * Binding for layout activity_scanning_internet: the concrete binding the mapper builds; its fields are in ActivityScanningBinding.
 */
public class ActivityScanningInternetBinding extends ActivityScanningBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); each view with an id has its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.header, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.scan_view, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_summary, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_count, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_secondary, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_network_name, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_local_name, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.recycler_view, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScanningInternetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine views with ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityScanningInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: header is slot 2,
        // recyclerView slot 9, scanView slot 3, titleBar slot 1, and so on; reordering one side
        // without the other puts TextViews into the wrong fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (LoadingRingView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag so setRootTag can mark the root as this binding's.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit marks the pending pass; executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written because the layout has no
            // binding expressions.
            mDirtyFlags = 0;
        }
    }
}
