/*
 * Collects the views of the signal meter screen into typed fields so the activity reaches them
 * without lookups. The two-argument constructor has mapBindings walk the root and fill 12 slots,
 * looked up by id through sViewsWithIds. The array constructor casts each slot into its field,
 * then tags the root and calls invalidateAll. Later passes only flip mDirtyFlags between 1 and 0
 * under the lock on this binding, because the layout evaluates no expressions.
 */
package com.csxc.sharewifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.wifi.view.SignalProgressView;

/**
 * Binding for layout activity_signal_testing: the Wi-Fi signal meter.
 */
public class ActivitySignalTestingBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven entries, each id to its slot 1 to 11. The array constructor reads the slots back in
     * the same order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); each view with an id has its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.status_text, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.chart_view, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.progress_view, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.level_text, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.value_text, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_start, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.state_layout, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_stop, 9);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_mark, 10);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.recycler_view, 11);
    }

    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final FrameLayout chartView;
    @NonNull
    public final SignalProgressView progressView;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final LinearLayout stateLayout;
    @NonNull
    public final TextView tvStop;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * 0xffffffffffffffffL is -1 as a long, all 64 bits set, until invalidateAll in the constructor
     * sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignalTestingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = 1 root slot + 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivitySignalTestingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which keeps onFieldChange with nothing to react to.
        super(bindingComponent, root, 0);
        this.titleBar = (View) bindings[1];
        this.statusText = (TextView) bindings[2];
        this.chartView = (FrameLayout) bindings[3];
        // SignalProgressView is the app's own view, so the layout must use that class at
        // progress_view, or this cast throws ClassCastException.
        this.progressView = (SignalProgressView) bindings[4];
        this.levelText = (TextView) bindings[5];
        this.valueText = (TextView) bindings[6];
        this.tvStart = (TextView) bindings[7];
        this.stateLayout = (LinearLayout) bindings[8];
        this.tvStop = (TextView) bindings[9];
        this.tvMark = (TextView) bindings[10];
        // The list stays an unconfigured RecyclerView here; the binding sets no adapter or layout
        // manager.
        this.recyclerView = (RecyclerView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag so setRootTag can mark the root as this binding's.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit marks the pending pass; executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the flag is already 0x1 when the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // With no observed fields, every notification is ignored and no rebind is asked for.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flag is the whole pass and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
