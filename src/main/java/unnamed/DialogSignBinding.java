/*
 * Data-binding class that collects nine id-tagged views of a layout, plus its root scroll view,
 * into the typed view fields of BaseBinding. It binds no variables, so a binding pass only clears
 * the dirty flag. The public constructor gathers the views with mapBindings using the id table
 * built in the static block. The array constructor then hands them to the superclass in a fixed
 * order, tags the root and schedules a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.csxc.sharewifi.R;

public class DialogSignBinding extends BaseBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1;

    static {
        // Each id is mapped to the array slot mapBindings fills for it; the array constructor
        // reads the same slots, so a number changed here must be changed there too.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.fl_get_reward, 1);
        sparseIntArray.put(com.jallenia.ad.R.id.iv_close, 2);
        sparseIntArray.put(R.id.tv_countdownNum, 3);
        sparseIntArray.put(R.id.ll_double_down, 4);
        sparseIntArray.put(R.id.tv_double_down_text, 5);
        sparseIntArray.put(R.id.fl_top_sign, 6);
        sparseIntArray.put(R.id.fl_bottom_sign, 7);
        sparseIntArray.put(R.id.tv_gold_balance, 8);
        sparseIntArray.put(com.jallenia.base.R.id.ad_view, 9);
    }

    public DialogSignBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 is the array length: slot 0 is the root, read back as the ScrollView, and slots 1 to
        // 9 hold the ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIds));
    }

    @Override
    public void executeBindings() {
        // All flag reads and writes share this lock, so hasPendingBindings sees the clear made
        // here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks work as pending before requestRebind schedules the pass that ends in
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public DialogSignBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each slot is cast to its view type; a layout whose view at a slot has another type fails
        // here with ClassCastException.
        super(dataBindingComponent, view, 0, (TTNativeAdView) objArr[9], (FrameLayout) objArr[7], (FrameLayout) objArr[1], (FrameLayout) objArr[6], (ImageView) objArr[2], (LinearLayout) objArr[4], (ScrollView) objArr[0], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[8]);
        // Clears the root's binding tag now that mapBindings has found the view.
        this.scrollView.setTag((Object) null);
        // Lets the binding be looked up again from the root view.
        setRootTag(view);
        // Queues the first binding pass for the new instance.
        invalidateAll();
    }
}
