/*
 * Wraps an already inflated activity_data_monitor view tree in typed view references, and keeps a
 * dirty flag that the binding runtime drives. The two-argument constructor has mapBindings walk
 * the tree into an 11-slot array. The array constructor then casts each slot into its field.
 * invalidateAll marks one pending pass and requests it, executeBindings clears the mark, and
 * hasPendingBindings reads it, all while holding the lock on this binding.
 */
package com.csxc.sharewifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csxc.sharewifi.R;
import com.google.android.material.tabs.TabLayout;
import unnamed.LineChart;

/**
 * Binding for activity_data_monitor (DataMonitorActivity): title bar, live down/up speed, today's
 * totals, the day/month tabs over the chart, and the mobile/Wi-Fi tabs over the per-app list.
 */
public class ActivityDataMonitorBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. mapBindings looks ids up here while it
     * walks the tree, so each slot number must match the cast in the array constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag; the views below take slots from 1.
        sViewsWithIds.put(R.id.adapter, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.error_toast_layout, 3);
        sViewsWithIds.put(R.id.error_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.params_text, 6);
        sViewsWithIds.put(R.id.pay_text, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.summary_text, 9);
        sViewsWithIds.put(R.id.type_tabs, 10);
    }

    @NonNull
    public final TextView adapter;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final View errorToastLayout;
    @NonNull
    public final TabLayout errorView;
    @NonNull
    public final TextView loadingView;
    @NonNull
    public final TextView paramsText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final RecyclerView refreshLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TabLayout typeTabs;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0, the only value hasPendingBindings treats as clean.
     */
    public long mDirtyFlags = -1L;

    public ActivityDataMonitorBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 11 slots: slot 0 for the root plus the ten ids listed above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, INCLUDES, sViewsWithIds));
    }

    public ActivityDataMonitorBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 registers no observable fields, which is why onFieldChange has nothing to handle
        // and returns false.
        super(component, root, 0);
        adapter = (TextView) bindings[1];
        chart = (LineChart) bindings[2];
        errorToastLayout = (View) bindings[3];
        errorView = (TabLayout) bindings[4];
        loadingView = (TextView) bindings[5];
        paramsText = (TextView) bindings[6];
        payText = (TextView) bindings[7];
        refreshLayout = (RecyclerView) bindings[8];
        summaryText = (TextView) bindings[9];
        typeTabs = (TabLayout) bindings[10];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can mark the root as bound.
        mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass once every field is assigned, so hasPendingBindings reports true
        // until that pass runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so a pass requested here already finds the binding dirty.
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
