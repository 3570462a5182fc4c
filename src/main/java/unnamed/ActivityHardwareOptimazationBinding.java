/*
 * Exposes the eleven id-tagged views of activity_hardware_optimazation, plus its LinearLayout
 * root, as typed fields of a data binding. The short constructor gathers them into a twelve-slot
 * array with mapBindings. The array constructor casts slot by slot, untags the root and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. The later executeBindings
 * pass sets no view properties and only clears mDirtyFlags, so once built the binding is a fixed
 * view holder.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csxc.sharewifi.R;
import com.jallenia.wifi.view.LoadingView;

/**
 * Binding for activity_hardware_optimazation (HardwareOptimazationActivity): the spinner, the
 * current-step text, four step rows (label and state icon) and the start button.
 */
public class ActivityHardwareOptimazationBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Keys are view ids and values are array slots. The slots run from 1 to 11 with no gaps, which
     * is why the size passed to mapBindings is 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag; the views below take slots from 1.
        sViewsWithIds.put(R.id.error_view, 1);
        sViewsWithIds.put(R.id.iv_first_load, 2);
        sViewsWithIds.put(R.id.iv_fourth_load, 3);
        sViewsWithIds.put(R.id.iv_second_load, 4);
        sViewsWithIds.put(R.id.iv_third_load, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.tv_first_step, 7);
        sViewsWithIds.put(R.id.tv_optimization, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
        sViewsWithIds.put(R.id.tv_third_step, 10);
        sViewsWithIds.put(R.id.tv_wifi_step, 11);
    }

    @NonNull
    public final TextView errorView;
    @NonNull
    public final ImageView ivFirstLoad;
    @NonNull
    public final ImageView ivFourthLoad;
    @NonNull
    public final ImageView ivSecondLoad;
    @NonNull
    public final ImageView ivThirdLoad;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView tvFirstStep;
    @NonNull
    public final TextView tvOptimization;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvThirdStep;
    @NonNull
    public final TextView tvWifiStep;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 has all 64 bits set, so a pass counts as pending from field initialization until
     * executeBindings stores 0. In between, invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityHardwareOptimazationBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, INCLUDES, sViewsWithIds));
    }

    public ActivityHardwareOptimazationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed, which matches onFieldChange always returning
        // false.
        super(component, root, 0);
        errorView = (TextView) bindings[1];
        ivFirstLoad = (ImageView) bindings[2];
        ivFourthLoad = (ImageView) bindings[3];
        ivSecondLoad = (ImageView) bindings[4];
        ivThirdLoad = (ImageView) bindings[5];
        // LoadingView is a custom view class, and the layout must declare that class at
        // loading_view or this cast fails.
        loadingView = (LoadingView) bindings[6];
        tvFirstStep = (TextView) bindings[7];
        tvOptimization = (TextView) bindings[8];
        tvStart = (TextView) bindings[9];
        tvThirdStep = (TextView) bindings[10];
        tvWifiStep = (TextView) bindings[11];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can mark the root as bound.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so a pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is due. After construction the word is 1 until executeBindings
            // runs, then 0 until invalidateAll is called again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
