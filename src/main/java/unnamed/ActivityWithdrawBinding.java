/*
 * Holds the thirteen views with ids in activity_withdraw (slots 1 to 13), plus its LinearLayout
 * root at slot 0. The two-argument constructor lets mapBindings fill a 14-slot array from the view
 * tree. The array constructor casts the slots into public fields, clears the root tag, registers
 * the binding on the root and queues a first pass. That pass only clears mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings read and write under the object lock. The
 * layout has no variables, so no data ever flows into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_withdraw: refreshLayout shows the coins, payOption1 to payOption4 the
 * amounts, errorToastLayout the WeChat pay row with its tick toastButton, errorView the withdraw
 * button and countdownText its countdown.
 */
public class ActivityWithdrawBinding extends ViewDataBinding {

    /**
     * null: mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/activity_withdraw_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.money_text, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.pay_option1, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.pay_option2, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.pay_option3, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.pay_option4, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.error_toast_layout, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.toast_button, 9);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.error_view, 10);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.countdown_text, 11);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.close_button, 12);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.feed_ad_container, 13);
    }

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final LinearLayout errorToastLayout;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final FrameLayout feedAdContainer;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final View payOption1;
    @NonNull
    public final View payOption2;
    @NonNull
    public final View payOption3;
    @NonNull
    public final View payOption4;
    @NonNull
    public final TextView refreshLayout;
    @NonNull
    public final View titleBar;
    @NonNull
    public final ImageView toastButton;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a pass counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 14 is the highest slot plus one (13 for feed_ad_container).
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityWithdrawBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields are declared, matching the empty onFieldChange.
        super(component, root, 0);
        // Fields are set in name order, not slot order; each index must still match the static
        // table, e.g. close_button is slot 12.
        this.closeButton = (TextView) bindings[12];
        this.countdownText = (TextView) bindings[11];
        this.errorToastLayout = (LinearLayout) bindings[8];
        this.errorView = (TextView) bindings[10];
        this.feedAdContainer = (FrameLayout) bindings[13];
        this.moneyText = (TextView) bindings[3];
        // The four options are kept as plain View, so only View methods can be called on them
        // without a cast.
        this.payOption1 = (View) bindings[4];
        this.payOption2 = (View) bindings[5];
        this.payOption3 = (View) bindings[6];
        this.payOption4 = (View) bindings[7];
        this.refreshLayout = (TextView) bindings[2];
        this.titleBar = (View) bindings[1];
        this.toastButton = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so setRootTag can mark the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step of construction: it sets one dirty bit and schedules the pass.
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
            // Nonzero from construction until the first executeBindings.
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
        // No observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0L;
        }
    }
}
