package com.csxc.sharewifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fields of the binding for layout custom_view_arc_progress: the dial inside ArcProgressView. The mapper builds the concrete unnamed.CustomViewArcProgressBinding for this layout.
 */
public abstract class ViewArcProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIndicator;

    /**
     * Takes the views already found as arguments; a subclass must pass them in the field order
     * shown.
     */
    protected ViewArcProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg,
            ImageView ivIndicator) {
        // The local field count passes straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivIndicator = ivIndicator;
    }

    /** Inflates custom_view_arc_progress through DataBindingUtil, which asks the mapper for the binding. */
    @NonNull
    public static ViewArcProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The cast to ViewArcProgressBinding is unchecked. It holds only if the mapper returns a
        // subclass of this type for the layout.
        return ViewDataBinding.<ViewArcProgressBinding>inflateInternal(inflater,
                com.csxc.sharewifi.R.layout.custom_view_arc_progress, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
