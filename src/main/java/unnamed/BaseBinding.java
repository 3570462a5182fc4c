/*
 * Holds the sign-in dialog views as public final fields that a subclass hands in after mapping
 * them from the layout. This class binds nothing itself and leaves the abstract ViewDataBinding
 * methods to that subclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

/**
 * Base of DialogSignBinding (layout dialog_sign): the sign-in reward dialog; scrollView is its root.
 */
public abstract class BaseBinding extends ViewDataBinding {

    @NonNull
    public final TTNativeAdView adView;
    @NonNull
    public final FrameLayout flBottomSign;
    @NonNull
    public final FrameLayout flGetReward;
    @NonNull
    public final FrameLayout flTopSign;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llDoubleDown;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvCountdownNum;
    @NonNull
    public final TextView tvDoubleDownText;
    @NonNull
    public final TextView tvGoldBalance;

    /**
     * The views are stored exactly as passed, so a subclass must give them in this parameter
     * order. _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
     */
    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TTNativeAdView adView,
            FrameLayout flBottomSign,
            FrameLayout flGetReward,
            FrameLayout flTopSign,
            ImageView ivClose,
            LinearLayout llDoubleDown,
            ScrollView scrollView,
            TextView tvCountdownNum,
            TextView tvDoubleDownText,
            TextView tvGoldBalance) {
        // Java requires this as the first statement, so the superclass is set up before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.flBottomSign = flBottomSign;
        this.flGetReward = flGetReward;
        this.flTopSign = flTopSign;
        this.ivClose = ivClose;
        this.llDoubleDown = llDoubleDown;
        this.scrollView = scrollView;
        this.tvCountdownNum = tvCountdownNum;
        this.tvDoubleDownText = tvDoubleDownText;
        this.tvGoldBalance = tvGoldBalance;
    }
}
