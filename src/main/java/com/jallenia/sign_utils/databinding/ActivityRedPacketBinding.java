/*
 * Gives typed references to the views of the activity_red_packet layout, found once when the
 * binding is built. The root-view constructor lets mapBindings walk the view tree into a 29-slot
 * array, using sViewsWithIds to place each view that has an id. The array constructor then casts
 * those slots into fields. The layout declares no variables, so a rebind only clears the dirty
 * flag.
 */
package com.jallenia.sign_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_red_packet: the seven check-in days, the collected cash and its
 * progress, the collect buttons, the withdrawals of others (rewardPool) and this user's rewards
 * (summaryIcon).
 */
public class ActivityRedPacketBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot in the bindings array; each slot number must match the index that
     * the array constructor reads for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/activity_red_packet_0"); the others are found by id.
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.back_button, 1);
        // Slots 2 to 8 hold the status texts, the cash amount, its progress bar and the
        // remaining-amount text.
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.item_ids, 2);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.status_text, 3);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.reward_amount_header, 4);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.withdraw_header, 5);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.reward_amount_value, 6);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.reward_progress, 7);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.remaining_amount_text, 8);
        // Slots 9 to 22 pair each day's background image with its text, day N taking slots 2N+7
        // and 2N+8, e.g. day 3 takes 13 and 14.
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day1_background, 9);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day1_text, 10);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day2_background, 11);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day2_text, 12);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day3_background, 13);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day3_text, 14);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day4_background, 15);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day4_text, 16);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day5_background, 17);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day5_text, 18);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day6_background, 19);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day6_text, 20);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day7_background, 21);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.day7_text, 22);
        // Slots 23 to 26 hold the sign-in button and the reward texts that follow it.
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.sign_in_button, 23);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.tv_reward, 24);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.sctj_view, 25);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.double_background, 26);
        // The two lists take the last slots, 27 and 28, so the array needs 29 entries with the
        // root.
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.reward_pool, 27);
        sViewsWithIds.put(com.jallenia.sign_utils.R.id.summary_icon, 28);
    }

    /**
     * Each view field is assigned once in the array constructor and never replaced.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView day1Background;
    @NonNull
    public final TextView day1Text;
    @NonNull
    public final ImageView day2Background;
    @NonNull
    public final TextView day2Text;
    @NonNull
    public final ImageView day3Background;
    @NonNull
    public final TextView day3Text;
    @NonNull
    public final ImageView day4Background;
    @NonNull
    public final TextView day4Text;
    @NonNull
    public final ImageView day5Background;
    @NonNull
    public final TextView day5Text;
    @NonNull
    public final ImageView day6Background;
    @NonNull
    public final TextView day6Text;
    @NonNull
    public final ImageView day7Background;
    @NonNull
    public final TextView day7Text;
    @NonNull
    public final TextView doubleBackground;
    @NonNull
    public final TextView itemIds;
    @NonNull
    public final TextView remainingAmountText;
    @NonNull
    public final TextView rewardAmountHeader;
    @NonNull
    public final TextView rewardAmountValue;
    @NonNull
    public final RecyclerView rewardPool;
    @NonNull
    public final ProgressBar rewardProgress;
    @NonNull
    public final TextView sctjView;
    @NonNull
    public final TextView signInButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RecyclerView summaryIcon;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView withdrawHeader;
    /**
     * The root LinearLayout is kept private; callers reach the root through getRoot of the base
     * class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, meaning pending; the constructor's invalidateAll then sets it to
     * 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used for a tagged root view; 29 is the slot count, the root plus the 28 ids above.
     */
    public ActivityRedPacketBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view class its field declares, so the views in the layout must be
     * of those classes or the cast throws ClassCastException.
     */
    public ActivityRedPacketBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.day1Background = (ImageView) bindings[9];
        this.day1Text = (TextView) bindings[10];
        this.day2Background = (ImageView) bindings[11];
        this.day2Text = (TextView) bindings[12];
        this.day3Background = (ImageView) bindings[13];
        this.day3Text = (TextView) bindings[14];
        this.day4Background = (ImageView) bindings[15];
        this.day4Text = (TextView) bindings[16];
        this.day5Background = (ImageView) bindings[17];
        this.day5Text = (TextView) bindings[18];
        this.day6Background = (ImageView) bindings[19];
        this.day6Text = (TextView) bindings[20];
        this.day7Background = (ImageView) bindings[21];
        this.day7Text = (TextView) bindings[22];
        this.doubleBackground = (TextView) bindings[26];
        this.itemIds = (TextView) bindings[2];
        this.remainingAmountText = (TextView) bindings[8];
        this.rewardAmountHeader = (TextView) bindings[4];
        this.rewardAmountValue = (TextView) bindings[6];
        this.rewardPool = (RecyclerView) bindings[27];
        this.rewardProgress = (ProgressBar) bindings[7];
        this.sctjView = (TextView) bindings[25];
        this.signInButton = (TextView) bindings[23];
        this.statusText = (TextView) bindings[3];
        this.summaryIcon = (RecyclerView) bindings[28];
        this.tvReward = (TextView) bindings[24];
        this.withdrawHeader = (TextView) bindings[5];
        // Slot 0 is the root itself, cast to LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so setRootTag can mark the root.
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding, so a later lookup on that view finds this
        // binding.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which for this layout only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock, then requestRebind schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so a flag change made on another thread is
            // seen.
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
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only marks them done: after invalidateAll
            // sets 1, this sets 0 and hasPendingBindings turns false.
            mDirtyFlags = 0L;
        }
    }
}
