package com.csxc.sharewifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csxc.sharewifi.R;

/**
 * Binding for activity_optimazation_completed (OptimazationCompletedActivity): the result header
 * (background, icon, status text) and the feed-ad container.
 */
public class ActivityOptimazationCompletedBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag; the views below take slots from 1.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
    }

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout topBg;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks everything dirty until invalidateAll in the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityOptimazationCompletedBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 slots: the root at 0 and the four ids above at 1 to 4. The count must track
        // sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, sViewsWithIds));
    }

    public ActivityOptimazationCompletedBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields; no observable is registered, so onFieldChange always returns false.
        super(component, root, 0);
        // ad_container must be a FrameLayout in the layout, or this cast throws.
        adContainer = (FrameLayout) bindings[1];
        ivIcon = (ImageView) bindings[2];
        // top_bg is cast to LinearLayout. Changing its class in the layout requires changing this
        // field's type.
        topBg = (LinearLayout) bindings[3];
        tvStatus = (TextView) bindings[4];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can mark the root as bound.
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every assignment, since it may schedule executeBindings.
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
            // Written under the same lock as executeBindings' reset and hasPendingBindings' read.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
