/*
 * Exposes the fourteen views with ids in activity_wifi_guard, plus its LinearLayout root, which is
 * public here as llRoot. The two-argument constructor has mapBindings walk the tree into a 15-slot
 * array. The array constructor casts slot 0 to llRoot and slots 1 to 14 to the other fields,
 * clears the root tag, tags the root with this binding and queues a first pass. The layout
 * declares nothing to bind, so that pass only resets mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jallenia.wifi.view.LoadingRingView;

/**
 * Binding for layout activity_wifi_guard: the Wi-Fi guard.
 */
public class ActivityWifiGuardBinding extends ViewDataBinding {

    /**
     * null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); each view with an id has its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_open, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_open, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.cl_guard, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.loading_anim, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.error_view, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.recycler_view, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_first_load, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_second_load, 9);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_third_load, 10);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_intercept_num, 11);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_fourth_load, 12);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_login_ing, 13);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_cancel_guard, 14);
    }

    @NonNull
    public final View titleBar;
    @NonNull
    public final ImageView ivOpen;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final ConstraintLayout clGuard;
    @NonNull
    public final LoadingRingView loadingAnim;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView recyclerView;
    @NonNull
    public final ImageView ivFirstLoad;
    @NonNull
    public final ImageView ivSecondLoad;
    @NonNull
    public final ImageView ivThirdLoad;
    @NonNull
    public final TextView tvInterceptNum;
    @NonNull
    public final ImageView ivFourthLoad;
    @NonNull
    public final TextView tvLoginIng;
    @NonNull
    public final TextView tvCancelGuard;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * All ones at the start, so hasPendingBindings is true even before invalidateAll sets a single
     * bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWifiGuardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 cells: slot 0 for the root plus the 14 ids in the table, the last being
        // tv_cancel_guard at slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityWifiGuardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.titleBar = (View) bindings[1];
        this.ivOpen = (ImageView) bindings[2];
        this.tvOpen = (TextView) bindings[3];
        this.clGuard = (ConstraintLayout) bindings[4];
        // Slot 5 must hold a LoadingRingView, or this cast throws ClassCastException while the
        // binding is built.
        this.loadingAnim = (LoadingRingView) bindings[5];
        this.errorView = (TextView) bindings[6];
        this.recyclerView = (TextView) bindings[7];
        this.ivFirstLoad = (ImageView) bindings[8];
        this.ivSecondLoad = (ImageView) bindings[9];
        this.ivThirdLoad = (ImageView) bindings[10];
        this.tvInterceptNum = (TextView) bindings[11];
        this.ivFourthLoad = (ImageView) bindings[12];
        this.tvLoginIng = (TextView) bindings[13];
        this.tvCancelGuard = (TextView) bindings[14];
        // Slot 0 is the root view that mapBindings matched by its layout tag.
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the layout tag so setRootTag can mark the root as this binding's.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the pass it schedules sees a fully built
        // binding.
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
        // Nothing is observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views get values; the pass is only the flag reset.
            mDirtyFlags = 0;
        }
    }
}
