/*
 * Holds typed, non-null references to the views of one data-bound screen: an app bar, a Lottie
 * animation view, a RecyclerView, an empty-state view and two text views for header and footer.
 * Callers use these fields directly instead of looking the views up.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AnimatedListBinding
extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;

    /**
     * The first three arguments go straight to ViewDataBinding. The rest map by position: view2
     * becomes emptyView, textView becomes headerText and textView2 becomes footerText. Both
     * TextView parameters share a type, so swapping them still compiles but binds the wrong view.
     */
    public AnimatedListBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, View view2, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.emptyView = view2;
        this.headerText = textView;
        this.footerText = textView2;
    }
}
