/*
 * Binds the splash layout, whose root holds two id-found containers and two copies of the same
 * loading include, each with its own child binding. The constructors fill a 5-slot array through
 * mapBindings and register each include as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all apply to this binding first and then to both includes,
 * so the whole tree invalidates, reports and runs together. This binding has no expressions, so
 * its own pass only clears its flag.
 */
package com.csxc.sharewifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.csxc.sharewifi.R;

import unnamed.IncludeSplashLayoutLoadingBinding;

/**
 * Binding for activity_splash, used by SplashActivity (splashContainer, loading) and FrontActivity
 * (splashAdContainer, progressContainer). Both progress bars are include_splash_layout_loading.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Five slots in total: the root, two ids and two includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The two includes sit directly under the root (slot 0) and fill slots 3 and 4 in layout
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays are read by position: entry i gives the layout name, target slot and
        // layout resource of the i-th include, so they must stay the same length.
        sIncludes.setIncludes(0,
                new String[]{"include_splash_layout_loading", "include_splash_layout_loading"},
                new int[]{3, 4},
                new int[]{R.layout.include_splash_layout_loading, R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_container, 1);
        sViewsWithIds.put(R.id.splashAdContainer, 2);
    }

    @NonNull
    public final FrameLayout splashContainer;
    @NonNull
    public final FrameLayout splashAdContainer;
    @NonNull
    public final IncludeSplashLayoutLoadingBinding loading;
    @NonNull
    public final IncludeSplashLayoutLoadingBinding progressContainer;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = root + splash_container + splashAdContainer + two includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.splashContainer = (FrameLayout) bindings[1];
        this.splashAdContainer = (FrameLayout) bindings[2];
        this.loading = (IncludeSplashLayoutLoadingBinding) bindings[3];
        // Makes this binding the parent of the include, so rebinds the child requests go through
        // this binding's pass.
        setContainedBinding(this.loading);
        this.progressContainer = (IncludeSplashLayoutLoadingBinding) bindings[4];
        setContainedBinding(this.progressContainer);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidation cascades to both includes, so they rebuild on the same pass.
        loading.invalidateAll();
        progressContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or either include still has a pass waiting. The children are
        // checked after this binding's lock is released.
        return loading.hasPendingBindings() || progressContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so their deferred passes follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        progressContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The includes run after this binding clears its flag, in layout order: loading, then
        // progressContainer.
        executeBindingsOn(loading);
        executeBindingsOn(progressContainer);
    }
}
