/*
 * Data-binding base class that keeps typed references to the views of a native ad layout: the ad
 * container, image views, text views and plain views. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding, then stores each view in a final field. The
 * references are therefore fixed once the binding exists, and callers read them directly instead
 * of looking views up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {
    @NonNull
    public final TTNativeAdView adView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final View dislikeView;
    @NonNull
    public final View clickArea;
    @NonNull
    public final View mediaView;
    @NonNull
    public final View bottomBar;
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;
    @NonNull
    public final View hotArea;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView sourceView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final View footerView;

    public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TTNativeAdView adView, ImageView logoView, ImageView iconView,
                              ImageView closeView, ImageView imageView, LinearLayout containerLayout,
                              View dislikeView, View clickArea, View mediaView, View bottomBar,
                              View divider, View spacer, View hotArea, TextView titleView,
                              TextView descriptionView, TextView sourceView, TextView actionView,
                              View leftDivider, View footerView) {
        // ViewDataBinding is constructed first, with its three arguments passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.logoView = logoView;
        this.iconView = iconView;
        this.closeView = closeView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.dislikeView = dislikeView;
        this.clickArea = clickArea;
        this.mediaView = mediaView;
        this.bottomBar = bottomBar;
        this.divider = divider;
        this.spacer = spacer;
        this.hotArea = hotArea;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.sourceView = sourceView;
        this.actionView = actionView;
        this.leftDivider = leftDivider;
        this.footerView = footerView;
    }
}
