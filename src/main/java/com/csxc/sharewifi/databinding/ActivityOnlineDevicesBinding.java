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

/**
 * Binding for activity_online_devices (OnlineDevicesActivity): network name, device count and
 * the device list.
 */
public class ActivityOnlineDevicesBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag; the views below take slots from 1.
        sViewsWithIds.put(R.id.rv_devices, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_device_count, 3);
        sViewsWithIds.put(R.id.tv_wifi_name, 4);
    }

    @NonNull
    public final RecyclerView rvDevices;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvDeviceCount;
    @NonNull
    public final TextView tvWifiName;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityOnlineDevicesBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 slots: the root plus rv_devices, title_bar, tv_device_count and tv_wifi_name.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, sViewsWithIds));
    }

    public ActivityOnlineDevicesBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never given anything to observe.
        super(component, root, 0);
        // Each index must equal the slot put in sViewsWithIds for that id. The casts fail if the
        // layout's view classes change.
        rvDevices = (RecyclerView) bindings[1];
        // Plain View, so title_bar may be any widget or layout class without breaking this cast.
        titleBar = (View) bindings[2];
        tvDeviceCount = (TextView) bindings[3];
        tvWifiName = (TextView) bindings[4];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can mark the root as bound.
        mboundView0.setTag(null);
        setRootTag(root);
        // Last, so a rebind it triggers sees fully assigned fields.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
