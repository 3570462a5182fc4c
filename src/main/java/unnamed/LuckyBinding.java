/*
 * Data-binding holder for a layout with a native ad view, a progress bar, a scrolling content area
 * and several text views, each stored once in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.jallenia.wifi.view.MyTextView;

public abstract class LuckyBinding extends ViewDataBinding {
    @NonNull
    public final TTNativeAdView adView;
    @NonNull
    public final LinearLayout btnLuck;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final View viewLottery;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MyTextView tvLuckText;

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: the first TextView becomes titleText, the second
     * TextView becomes tvProgress, and the trailing View becomes viewLottery, so callers must pass
     * the views in exactly this sequence or they land in the wrong fields.
     */
    public LuckyBinding(Object obj, View view, int i, TTNativeAdView tTNativeAdView, LinearLayout linearLayout, ProgressBar progressBar, RelativeLayout relativeLayout, ScrollView scrollView, TextView textView, MyTextView myTextView, TextView textView2, View view2) {
        super(obj, view, i);
        this.adView = tTNativeAdView;
        this.btnLuck = linearLayout;
        this.progressBar = progressBar;
        this.contentLayout = relativeLayout;
        this.scrollView = scrollView;
        this.titleText = textView;
        this.tvLuckText = myTextView;
        this.tvProgress = textView2;
        this.viewLottery = view2;
    }
}
