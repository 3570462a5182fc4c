/*
 * Maps layout activity_speed_test to typed fields: a title bar, an ArcProgressView, several
 * TextViews and an ad container. mapBindings fills a 12-slot array using sViewsWithIds. The second
 * constructor casts slots 1 to 11 into the public fields in slot order and keeps slot 0 as the
 * root. Nothing is bound from data, so the binding state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reports.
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
import com.jallenia.wifi.view.dashboard.ArcProgressView;

/**
 * Binding for layout activity_speed_test: the speed test.
 */
public class ActivitySpeedTestBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); each view with an id has its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.error_toast_layout, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.speedometer, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_speed_value, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_delay, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_download_speed, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.error_view, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_test_name, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_test_result, 9);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_test, 10);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.feed_ad_container, 11);
    }

    @NonNull
    public final View titleBar;
    /**
     * Filled from slot 2 as a TextView, so the layout view under error_toast_layout must be one.
     */
    @NonNull
    public final TextView errorToastLayout;
    @NonNull
    public final ArcProgressView speedometer;
    @NonNull
    public final TextView tvSpeedValue;
    @NonNull
    public final TextView tvDelay;
    @NonNull
    public final TextView tvDownloadSpeed;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView tvTestName;
    @NonNull
    public final TextView tvTestResult;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final FrameLayout feedAdContainer;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySpeedTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the eleven ids at 1 to 11; a new id needs both a new put and
        // a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivitySpeedTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (View) bindings[1];
        // If the view in that slot is not a TextView, construction throws ClassCastException here.
        this.errorToastLayout = (TextView) bindings[2];
        this.speedometer = (ArcProgressView) bindings[3];
        this.tvSpeedValue = (TextView) bindings[4];
        this.tvDelay = (TextView) bindings[5];
        this.tvDownloadSpeed = (TextView) bindings[6];
        this.errorView = (TextView) bindings[7];
        this.tvTestName = (TextView) bindings[8];
        this.tvTestResult = (TextView) bindings[9];
        this.tvTest = (TextView) bindings[10];
        // The last slot, 11, must stay below the array size passed to mapBindings, or this read
        // fails with an index error.
        this.feedAdContainer = (FrameLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag so setRootTag can mark the root as this binding's.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind.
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
            // True from construction until executeBindings has run.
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
        // No fields are observed, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
