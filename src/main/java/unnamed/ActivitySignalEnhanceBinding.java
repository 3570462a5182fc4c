/*
 * View binding for the signal enhancement screen, holding ten view slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 9 come from the id table below. The constructors fill the slots
 * once, hand nine of them to the superclass and then mark everything dirty. The layout has no
 * variables or bound expressions, so the binding cycle only sets and clears one dirty bit.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivitySignalEnhanceBinding extends ActivitySignalEnhanceBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the bindings array that mapBindings fills; the
        // casts in the second constructor read those same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.lottie_view, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tvTextBg, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_signal_level, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tvPercent, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_enhance, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_optimizing, 7);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.rv_optimization, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySignalEnhanceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 10 slots: index 0 for the root and 1 to 9 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySignalEnhanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must be passed in the superclass constructor's parameter order, which differs
        // from slot order, for example slot 8 goes first and slot 1 fourth.
        super(bindingComponent, root, 0
            , (com.bytedance.msdk.api.format.TTNativeAdView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind never sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so executing only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
