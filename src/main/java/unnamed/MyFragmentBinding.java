package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields of fragment_my as MyFragment reads them; FragmentMyBinding (the class the mapper creates)
 * fills them. Several names do not match what the views are: errorView opens About, recyclerView
 * the Wi-Fi guard, refreshLayout the speed test, errorToastLayout today's fuel prices, loadingView
 * is the festival list and params the nickname.
 */
public abstract class MyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final LinearLayout errorToastLayout;
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llCapture;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llHardwareOptimize;
    @NonNull
    public final LinearLayout llMessages;
    @NonNull
    public final RecyclerView loadingView;
    @NonNull
    public final TextView loginPrompt;
    @NonNull
    public final TextView params;
    @NonNull
    public final LinearLayout recyclerView;
    @NonNull
    public final LinearLayout refreshLayout;

    /**
     * Arguments are assigned by position. Several are LinearLayouts, so swapping two still
     * compiles but wires the wrong view to the field.
     */
    protected MyFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adView, LinearLayout errorToastLayout, LinearLayout errorView, ImageView ivAvatar, LinearLayout llCapture, LinearLayout llFeedback, LinearLayout llHardwareOptimize, LinearLayout llMessages, RecyclerView loadingView, TextView loginPrompt, TextView params, LinearLayout recyclerView, LinearLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.errorToastLayout = errorToastLayout;
        this.errorView = errorView;
        this.ivAvatar = ivAvatar;
        this.llCapture = llCapture;
        this.llFeedback = llFeedback;
        this.llHardwareOptimize = llHardwareOptimize;
        this.llMessages = llMessages;
        this.loadingView = loadingView;
        this.loginPrompt = loginPrompt;
        this.params = params;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
