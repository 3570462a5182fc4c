/*
 * Maps layout activity_speed_result to typed fields for its title bar, three result TextViews and
 * an ad container. The first constructor has mapBindings fill a 6-slot array from the root and
 * sViewsWithIds. The second casts each slot into its field, clears the root's layout tag and
 * schedules a pass. With no variables, the only state is the dirty flag, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_speed_result: the speed-test result.
 */
public class ActivitySpeedResultBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); each view with an id has its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_delay, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_download_speed, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_upload_speed, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.feed_ad_container, 5);
    }

    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvDelay;
    @NonNull
    public final TextView tvDownloadSpeed;
    @NonNull
    public final TextView tvUploadSpeed;
    @NonNull
    public final FrameLayout feedAdContainer;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySpeedResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root at slot 0 plus the five views with ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivitySpeedResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast index must match the slot given in sViewsWithIds; tv_delay is 2, so tvDelay
        // reads bindings[2].
        this.titleBar = (View) bindings[1];
        this.tvDelay = (TextView) bindings[2];
        this.tvDownloadSpeed = (TextView) bindings[3];
        this.tvUploadSpeed = (TextView) bindings[4];
        // If the view under feed_ad_container is not a FrameLayout, this cast throws
        // ClassCastException.
        this.feedAdContainer = (FrameLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag so setRootTag can mark the root as this binding's.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Nothing is observed, so field changes never dirty the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; the layout has no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
}
