/*
 * Gives the activity typed handles to the inflated activity_net_work_safe_check views, with no
 * expressions or variables to evaluate. The two-argument constructor has mapBindings collect the
 * root and eighteen id-matched views into a 19-slot array, and the second constructor casts each
 * slot into its field. After that, only the single dirty flag changes: invalidateAll sets it and
 * requests a pass, executeBindings clears it, and hasPendingBindings reports it. Each of these
 * three methods locks this binding.
 */
package com.csxc.sharewifi.databinding;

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

import com.csxc.sharewifi.R;
import com.jallenia.wifi.view.LoadingView;

/**
 * Binding for activity_net_work_safe_check (NetWorkSafeCheckActivity): the overall progress, the
 * connected-devices row that opens the device list, and the security and detail rows, each with
 * a spinner and a status text.
 */
public class ActivityNetWorkSafeCheckBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Eighteen ids, each bound to one slot from 1 to 18. A slot stays null when its id is not
     * found in the inflated tree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag; the views below take slots from 1.
        sViewsWithIds.put(R.id.adapter, 1);
        sViewsWithIds.put(R.id.category, 2);
        sViewsWithIds.put(R.id.check_icon, 3);
        sViewsWithIds.put(R.id.cl_set, 4);
        sViewsWithIds.put(R.id.handler, 5);
        sViewsWithIds.put(R.id.last_tab_type, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.params, 8);
        sViewsWithIds.put(R.id.refresh_view, 9);
        sViewsWithIds.put(R.id.requested, 10);
        sViewsWithIds.put(R.id.rotate_icon, 11);
        sViewsWithIds.put(R.id.router_icon, 12);
        sViewsWithIds.put(R.id.scan_icon, 13);
        sViewsWithIds.put(R.id.signal_icon, 14);
        sViewsWithIds.put(R.id.toast_background, 15);
        sViewsWithIds.put(R.id.view_created, 16);
        sViewsWithIds.put(R.id.visible, 17);
        sViewsWithIds.put(R.id.wifi_icon, 18);
    }

    @NonNull
    public final ImageView adapter;
    @NonNull
    public final TextView category;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ConstraintLayout clSet;
    @NonNull
    public final TextView handler;
    @NonNull
    public final TextView lastTabType;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final View params;
    @NonNull
    public final TextView refreshView;
    @NonNull
    public final TextView requested;
    @NonNull
    public final ImageView rotateIcon;
    @NonNull
    public final ImageView routerIcon;
    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final ImageView signalIcon;
    @NonNull
    public final TextView toastBackground;
    @NonNull
    public final TextView viewCreated;
    @NonNull
    public final TextView visible;
    @NonNull
    public final ImageView wifiIcon;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 1 before any pass
     * can run.
     */
    public long mDirtyFlags = -1L;

    public ActivityNetWorkSafeCheckBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 19 = slot 0 for the root + 18 ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, INCLUDES, sViewsWithIds));
    }

    public ActivityNetWorkSafeCheckBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 0 local fields, so no observable is ever watched and onFieldChange below returns false.
        super(component, root, 0);
        adapter = (ImageView) bindings[1];
        category = (TextView) bindings[2];
        checkIcon = (ImageView) bindings[3];
        clSet = (ConstraintLayout) bindings[4];
        handler = (TextView) bindings[5];
        lastTabType = (TextView) bindings[6];
        // LoadingView is the app's own view class, so the layout must declare that type at this
        // id, or the cast throws ClassCastException.
        loadingView = (LoadingView) bindings[7];
        // params is kept as a plain View, so callers get only View methods on it unless they cast
        // it themselves.
        params = (View) bindings[8];
        refreshView = (TextView) bindings[9];
        requested = (TextView) bindings[10];
        rotateIcon = (ImageView) bindings[11];
        routerIcon = (ImageView) bindings[12];
        scanIcon = (ImageView) bindings[13];
        signalIcon = (ImageView) bindings[14];
        toastBackground = (TextView) bindings[15];
        viewCreated = (TextView) bindings[16];
        visible = (TextView) bindings[17];
        wifiIcon = (ImageView) bindings[18];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can mark the root as bound.
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true right after construction.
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
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll read
            // as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requests the pass after the flag is set, so the scheduled executeBindings finds it dirty
        // and clears it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered in the constructor, so no change can need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
