/*
 * Holds the 13 looked-up views of layout dialog_getgold plus its FrameLayout root, all resolved
 * once at construction. The public constructor runs mapBindings over the inflated root to fill a
 * 14-slot array using the id-to-slot table from the static block. The second constructor casts
 * each slot into its field. The layout binds no variables or observables, so the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

/**
 * Binding of layout dialog_getgold: the coin reward dialog (DialogHelper inflates it directly).
 */
public class DialogGetgoldBinding extends ViewDataBinding {

    /**
     * No layout is pulled in through include, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; these slot numbers must
     * match the indexes the second constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/dialog_getgold_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_close, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_get_icon, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_get_gold, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_haicha, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_withdraw_money, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_unit, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_withdraw_des, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.fl_start_double, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.cl_normal_button, 9);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_happy, 10);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_countdownNum, 11);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_gold_balance, 12);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.ad_view, 13);
    }

    /**
     * Slot 13. mapBindings fills a slot only when the inflated view tree contains that id;
     * otherwise the slot, and this field, stay null.
     */
    @NonNull
    public final TTNativeAdView adView;
    @NonNull
    public final ConstraintLayout clNormalButton;
    @NonNull
    public final FrameLayout flStartDouble;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGetIcon;
    @NonNull
    public final TextView tvCountdownNum;
    @NonNull
    public final TextView tvGetGold;
    @NonNull
    public final TextView tvGoldBalance;
    @NonNull
    public final TextView tvHaicha;
    @NonNull
    public final TextView tvHappy;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvWithdrawDes;
    @NonNull
    public final TextView tvWithdrawMoney;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogGetgoldBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids registered above.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogGetgoldBinding(DataBindingComponent component, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange never has a field
        // to react to.
        super(component, root, 0);
        this.adView = (TTNativeAdView) bindings[13];
        this.clNormalButton = (ConstraintLayout) bindings[9];
        this.flStartDouble = (FrameLayout) bindings[8];
        this.ivClose = (ImageView) bindings[1];
        this.ivGetIcon = (ImageView) bindings[2];
        this.tvCountdownNum = (TextView) bindings[11];
        this.tvGetGold = (TextView) bindings[3];
        this.tvGoldBalance = (TextView) bindings[12];
        this.tvHaicha = (TextView) bindings[4];
        this.tvHappy = (TextView) bindings[10];
        this.tvUnit = (TextView) bindings[6];
        this.tvWithdrawDes = (TextView) bindings[7];
        this.tvWithdrawMoney = (TextView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so setRootTag can mark the root.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pass that ends in executeBindings; with no bound expressions, that pass only
        // resets the dirty flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
}
