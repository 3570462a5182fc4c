/*
 * Binds the prize detail layout: mapBindings fills fifteen slots, with the root at 0 and fourteen
 * views with ids at 1 to 14. The constructor copies each slot into a typed public field, so
 * callers reach the cover, the texts, the timer and video blocks, the coupon list and the join
 * button directly. The only mutable state is the dirty flag, guarded by the instance lock.
 * Construction and invalidateAll set it and request a rebind, and executeBindings clears it
 * without writing to any view, because the layout has no variables or observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_prize_detail: a prize draw, its tickets and the join button.
 */
public class ActivityPrizeDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/activity_prize_detail_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.back_button, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_cover, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_phase, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_title, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_price, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_time_desc, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_join_count, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.layout_timer, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_winner_count, 9);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.layout_video, 10);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_video_get, 11);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.layout_video_tip, 12);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.coupon_list, 13);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.btn_join, 14);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView btnJoin;
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout layoutTimer;
    @NonNull
    public final LinearLayout layoutVideo;
    /**
     * The constructor casts slot 12 to TextView for this field, so the view with id
     * layout_video_tip must be a TextView or construction fails.
     */
    @NonNull
    public final TextView layoutVideoTip;
    @NonNull
    public final TextView tvJoinCount;
    @NonNull
    public final TextView tvPhase;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTimeDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideoGet;
    @NonNull
    public final TextView tvWinnerCount;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A value of -1 sets every bit, so hasPendingBindings is true from the field initializer on,
     * before invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrizeDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 15 is the largest slot in sViewsWithIds (14, for btn_join) plus one; adding an id to the
        // map needs a larger count.
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityPrizeDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Fields are assigned in name order, not slot order. Each index must match the slot its id
        // was given in the static block; for example, btnJoin reads slot 14 because btn_join was
        // mapped to 14.
        this.backButton = (ImageView) bindings[1];
        this.btnJoin = (TextView) bindings[14];
        this.couponList = (RecyclerView) bindings[13];
        this.ivCover = (ImageView) bindings[2];
        this.layoutTimer = (LinearLayout) bindings[8];
        this.layoutVideo = (LinearLayout) bindings[10];
        this.layoutVideoTip = (TextView) bindings[12];
        this.tvJoinCount = (TextView) bindings[7];
        this.tvPhase = (TextView) bindings[3];
        this.tvPrice = (TextView) bindings[5];
        this.tvTimeDesc = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[4];
        this.tvVideoGet = (TextView) bindings[11];
        this.tvWinnerCount = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so setRootTag can mark the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind leads to executeBindings, which clears the flag set just above.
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
            // Clearing the flag is the whole pass: no view is written here.
            mDirtyFlags = 0L;
        }
    }
}
