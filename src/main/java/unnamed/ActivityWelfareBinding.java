/*
 * Wraps the inflated activity_welfare views for the code that drives the welfare screen. The
 * two-argument constructor has mapBindings walk the view tree once into an 8-slot array. The array
 * constructor then casts each slot into its field, tags the root and schedules a first binding
 * pass. The layout has no variables or observables, so that pass only clears mDirtyFlags, the one
 * piece of state that invalidateAll, hasPendingBindings and executeBindings share under the object
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of layout activity_welfare: the winners notice, the two list tabs and their pager.
 */
public class ActivityWelfareBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings as the included-layout table; null means no included layouts are
     * resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/activity_welfare_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_notice, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.left_tab, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_lottery_left_btn, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.right_tab, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_lottery_right_btn, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.view_pager, 7);
    }

    @NonNull
    public final FrameLayout leftTab;
    @NonNull
    public final FrameLayout rightTab;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvLotteryLeftBtn;
    @NonNull
    public final TextView tvLotteryRightBtn;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at the start, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelfareBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 8 is one more than the highest slot in sViewsWithIds (7); a smaller count would leave no
        // array cell for view_pager.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityWelfareBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(component, root, 0);
        this.leftTab = (FrameLayout) bindings[3];
        this.rightTab = (FrameLayout) bindings[5];
        this.titleBar = (View) bindings[1];
        this.tvLotteryLeftBtn = (TextView) bindings[4];
        this.tvLotteryRightBtn = (TextView) bindings[6];
        this.tvNotice = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so setRootTag can mark the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules the pass that executeBindings completes by clearing it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
