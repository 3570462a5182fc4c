/*
 * Exposes the web view screen's title bar controls and page container as typed fields. mapBindings
 * gathers the root and five id-found views into six slots, and the array constructor casts them
 * into fields. It then tags the root and marks one pass pending. No expressions exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one flag under
 * the lock on this binding.
 */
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

/**
 * Binding of layout activity_web_view: the bar with back, title and close, and the page container.
 */
public class ActivityWebViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Private here, so only this class reads the id-to-slot table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/activity_web_view_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.fl_title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_sgad_back, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_sgad_title, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_web_close, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.ll_adpage, 5);
    }

    @NonNull
    public final FrameLayout flTitleBar;
    @NonNull
    public final ImageView ivSgadBack;
    @NonNull
    public final ImageView ivWebClose;
    @NonNull
    public final LinearLayout llAdpage;
    @NonNull
    public final TextView tvSgadTitle;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 6 = root + five ids.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityWebViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.flTitleBar = (FrameLayout) bindings[1];
        this.ivSgadBack = (ImageView) bindings[2];
        // Slots follow the order of sViewsWithIds, not the field order: the close button comes
        // from slot 4, and the title from slot 3 below.
        this.ivWebClose = (ImageView) bindings[4];
        this.llAdpage = (LinearLayout) bindings[5];
        this.tvSgadTitle = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so setRootTag can mark the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // The first pass is queued only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is waiting; only executeBindings sets it back to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flag is all a pass does.
            mDirtyFlags = 0L;
        }
    }
}
