/*
 * Binds a layout's 21 views to typed fields. The constructor resolves views into slots 0–20, using
 * the id-to-slot table built in the static block. Slots 0 and 1 are the root ScrollView and inner
 * ConstraintLayout, which are kept here; the other slots are passed to the superclass in a fixed
 * order. No variables or observed fields are bound, so the only state is the dirty flag.
 * invalidateAll sets that flag, hasPendingBindings reports it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.jallenia.ad.R;

public class ActivityIdiomBinding extends ActivityIdiomBindingBase {

    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so bindings count as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityIdiomBinding(@Nullable DataBindingComponent c, @NonNull View v) {

        // 21 is the slot count, covering indexes 0 to 20 in the sViewsWithIds table.
        this(c, v, mapBindings(c, v, 21, sIncludes, sViewsWithIds));

    }

    public ActivityIdiomBinding(DataBindingComponent c, View v, Object[] objects) {

        // Each cast's slot index must match the table below and the superclass parameter order, or
        // the wrong view lands in a field.
        super(c, v, 0, (TTNativeAdView)objects[20], (ImageView)objects[4], (ImageView)objects[3], (LottieAnimationView)objects[8], (ImageView)objects[10], (ImageView)objects[6], (ProgressBar)objects[7], (RecyclerView)objects[15], (View)objects[2], (TextView)objects[14], (TextView)objects[13], (TextView)objects[5], (TextView)objects[9], (TextView)objects[12], (TextView)objects[11], (TextView)objects[16], (TextView)objects[17], (TextView)objects[18], (TextView)objects[19]);
        this.mboundView0 = (ScrollView)objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout)objects[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(v);
        this.invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 1 is the only flag bit this binding uses.
            this.mDirtyFlags = 1L;
        }

        // The rebind is requested outside the lock, after the flag is set.
        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and ignores the value, since there are no variables to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    static {

        // Maps each view id to its slot; slots 0 and 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_center, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_back, 4);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_des, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_idiom_process, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.pb_motion_process, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_extra_reward, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_gold, 9);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_gold, 10);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_today_num_des, 11);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_today_num, 12);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_correct_num_des, 13);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_correct_num, 14);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.recyclerview, 15);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_word_1, 16);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_word_2, 17);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_word_3, 18);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_word_4, 19);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 20);
    }

}
