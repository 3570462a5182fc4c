package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.jallenia.wifi.view.SignalBarView;

/**
 * Fields of the binding for layout activity_signal_enhance (the signal boost). The concrete
 * ActivitySignalEnhanceBinding passes the views it maps in the constructor's parameter order.
 * SignalEnhanceActivity also reads feedContainer, signalBar and signalValue, which that class does
 * not map; they are looked up here by id in the same view tree.
 */
public abstract class ActivitySignalEnhanceBinding2 extends ViewDataBinding {

    @NonNull
    public final TTNativeAdView adView;

    @NonNull
    public final FrameLayout feedContainer;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RecyclerView rvOptimization;

    @NonNull
    public final SignalBarView signalBar;

    @NonNull
    public final TextView signalValue;

    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView tvEnhance;

    @NonNull
    public final TextView tvOptimizing;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvSignalLevel;

    @NonNull
    public final AppCompatImageView tvTextBg;

    /**
     * The concrete binding passes the views it maps in this order. feedContainer, signalBar and
     * signalValue are not parameters, so it has nothing to supply for them.
     */
    protected ActivitySignalEnhanceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TTNativeAdView adView,
            LottieAnimationView lottieView,
            RecyclerView rvOptimization,
            View titleBar,
            TextView tvEnhance,
            TextView tvOptimizing,
            TextView tvPercent,
            TextView tvSignalLevel,
            AppCompatImageView tvTextBg) {
        // The lookups below use _root directly, not the mapped bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.lottieView = lottieView;
        this.rvOptimization = rvOptimization;
        this.titleBar = titleBar;
        this.tvEnhance = tvEnhance;
        this.tvOptimizing = tvOptimizing;
        this.tvPercent = tvPercent;
        this.tvSignalLevel = tvSignalLevel;
        this.tvTextBg = tvTextBg;
        // findViewById searches the whole tree under _root, including _root itself. A layout
        // without one of these three ids leaves that field null.
        this.feedContainer = _root.findViewById(com.csxc.sharewifi.R.id.feed_container);
        this.signalBar = _root.findViewById(com.csxc.sharewifi.R.id.signal_bar);
        this.signalValue = _root.findViewById(com.csxc.sharewifi.R.id.signal_value);
    }
}
