/*
 * Holds final references to the views of activity_idiom, so code typed against this base can reach
 * them without knowing the concrete binding. A subclass finds the views and hands them to the
 * protected constructor. That constructor passes the binding component, root and local field count
 * to ViewDataBinding and stores each view once. Nothing here observes data or schedules bindings.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;

/**
 * Base of ActivityIdiomBinding (layout activity_idiom), with the views under the names IdiomActivity
 * reads: feedContainer is ad_view, progressBar pb_motion_process, recyclerView recyclerview, tvCount
 * tv_correct_num, errorView tv_des, errorToastLayout tv_gold, toastButton tv_today_num, and
 * loadingView, adapter, params, toastBackground the four options tv_word_1 to tv_word_4.
 */
public abstract class ActivityIdiomBindingBase extends ViewDataBinding {

    @NonNull
    public final TTNativeAdView feedContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final LottieAnimationView ivExtraReward;
    @NonNull
    public final ImageView ivGold;
    @NonNull
    public final ImageView ivIdiomProcess;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so callers must cast it to reach any title-bar methods.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCorrectNumDes;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView errorToastLayout;
    @NonNull
    public final TextView toastButton;
    @NonNull
    public final TextView tvTodayNumDes;
    @NonNull
    public final TextView loadingView;
    @NonNull
    public final TextView adapter;
    @NonNull
    public final TextView params;
    @NonNull
    public final TextView toastBackground;

    /**
     * The nineteen view parameters are matched to fields by position alone, and ten of them are
     * TextView. Swapping two of those, say errorView and toastButton, still compiles but points
     * each field at the other view.
     */
    protected ActivityIdiomBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TTNativeAdView feedContainer,
            ImageView ivBack,
            ImageView ivCenter,
            LottieAnimationView ivExtraReward,
            ImageView ivGold,
            ImageView ivIdiomProcess,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            View titleBar,
            TextView tvCount,
            TextView tvCorrectNumDes,
            TextView errorView,
            TextView errorToastLayout,
            TextView toastButton,
            TextView tvTodayNumDes,
            TextView loadingView,
            TextView adapter,
            TextView params,
            TextView toastBackground) {
        // _localFieldCount is forwarded unchanged; it sets how many observable fields the base
        // class tracks for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // These fields are final and set only here, so the view references cannot change after
        // construction. Callers keep whatever the subclass passed, including null.
        this.feedContainer = feedContainer;
        this.ivBack = ivBack;
        this.ivCenter = ivCenter;
        this.ivExtraReward = ivExtraReward;
        this.ivGold = ivGold;
        this.ivIdiomProcess = ivIdiomProcess;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
        this.tvCorrectNumDes = tvCorrectNumDes;
        this.errorView = errorView;
        this.errorToastLayout = errorToastLayout;
        this.toastButton = toastButton;
        this.tvTodayNumDes = tvTodayNumDes;
        this.loadingView = loadingView;
        this.adapter = adapter;
        this.params = params;
        this.toastBackground = toastBackground;
    }
}
