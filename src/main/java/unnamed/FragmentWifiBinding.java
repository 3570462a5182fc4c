/*
 * Binds the views of a Wi-Fi screen layout for Android data binding, with no variables or
 * expressions. The static table maps 44 view ids to slots 1 to 44 of a 45-entry array. mapBindings
 * fills that array from the inflated tree, with slot 0 holding the root. The second constructor
 * casts each slot in the parameter order WifiBinding's constructor declares. After that, the
 * dirty-flag methods only track whether a rebind is pending, because executeBindings has nothing
 * to set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.csxc.sharewifi.R;

public class FragmentWifiBinding extends WifiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so a binding counts as pending even before invalidateAll runs. 1 means
     * invalidated and 0 means bound.
     */
    public long mDirtyFlags = -1;

    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        includedLayouts = null;

        // Each value is a slot in the bindings array. Values must stay unique and below the 45
        // passed to mapBindings, or views land in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.cl_balance, 2);
        sViewsWithIds.put(R.id.tv_txt_balance, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.group_ad_show, 6);
        sViewsWithIds.put(R.id.iv_lottie_main, 7);
        sViewsWithIds.put(R.id.lottie_main, 8);
        sViewsWithIds.put(R.id.iv_main, 9);
        sViewsWithIds.put(R.id.tv_wifi_state, 10);
        sViewsWithIds.put(R.id.pb_gold, 11);
        sViewsWithIds.put(R.id.tv_gold_progress, 12);
        sViewsWithIds.put(R.id.tv_gold_max, 13);
        sViewsWithIds.put(R.id.lottie_gold, 14);
        sViewsWithIds.put(R.id.tv_gold_speed, 15);
        sViewsWithIds.put(R.id.tv_Action, 16);
        sViewsWithIds.put(R.id.ll_gold_a, 17);
        sViewsWithIds.put(R.id.tv_gold_a, 18);
        sViewsWithIds.put(R.id.ll_increase_gold, 19);
        sViewsWithIds.put(R.id.tv_increase_gold, 20);
        sViewsWithIds.put(R.id.tv_gold_b, 21);
        sViewsWithIds.put(R.id.tv_gold_increase_sign, 22);
        sViewsWithIds.put(R.id.ll_gold_d, 23);
        sViewsWithIds.put(R.id.tv_gold_d, 24);
        sViewsWithIds.put(R.id.fl_float_package, 25);
        sViewsWithIds.put(R.id.ll_gold_c, 26);
        sViewsWithIds.put(R.id.tv_gold_C, 27);
        sViewsWithIds.put(R.id.iv_d, 28);
        sViewsWithIds.put(R.id.iv_a, 29);
        sViewsWithIds.put(R.id.iv_b, 30);
        sViewsWithIds.put(R.id.iv_c, 31);
        sViewsWithIds.put(R.id.ll_function, 32);
        sViewsWithIds.put(R.id.cl_clock_in, 33);
        sViewsWithIds.put(R.id.tv_sign_in, 34);
        sViewsWithIds.put(R.id.iv_e, 35);
        sViewsWithIds.put(R.id.tv_check_security, 36);
        sViewsWithIds.put(R.id.tv_signal_enhance, 37);
        sViewsWithIds.put(R.id.tvSpeedTest, 38);
        sViewsWithIds.put(R.id.iv_f, 39);
        sViewsWithIds.put(R.id.tv_wifi_guard, 40);
        sViewsWithIds.put(R.id.ll_wifi_list_top, 41);
        sViewsWithIds.put(R.id.rv_wifi, 42);
        sViewsWithIds.put(R.id.lottie_reward, 43);
        sViewsWithIds.put(R.id.iv_lottie_reward_play, 44);
    }

    public FragmentWifiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array length: slot 0 for the root plus the 44 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, includedLayouts, sViewsWithIds));
    }

    public FragmentWifiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observable fields, zero here, which matches
        // onFieldChange never reporting a change. The casts follow WifiBinding's parameter order,
        // not slot order. Each must match the view's class in the layout, or construction throws
        // ClassCastException. Slots 34, 36, 37, 38 and 40 are cast to FrameLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[33]
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[25]
                , (Group) bindings[6]
                , (ImageView) bindings[29]
                , (ImageView) bindings[30]
                , (ImageView) bindings[31]
                , (ImageView) bindings[28]
                , (ImageView) bindings[35]
                , (ImageView) bindings[39]
                , (ImageView) bindings[7]
                , (ImageView) bindings[44]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[32]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[41]
                , (LottieAnimationView) bindings[14]
                , (LottieAnimationView) bindings[8]
                , (LottieAnimationView) bindings[43]
                , (ProgressBar) bindings[11]
                , (RecyclerView) bindings[42]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[36]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (FrameLayout) bindings[34]
                , (FrameLayout) bindings[37]
                , (FrameLayout) bindings[38]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[40]
                , (TextView) bindings[10]
        );
        // Clears the tag on srlRefreshLayout after mapping. setRootTag then stores this binding on
        // the root view so it can be found from the view later.
        this.srlRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under synchronized(this), keeping them
        // consistent across threads.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id and value as handled, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag, since there are no variables to push into views.
            // hasPendingBindings returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
