/*
 * Maps the view tree of layout activity_remove_red into a DrawCommentBinding. The one-argument
 * constructor asks mapBindings for a 16-slot array, with sViewsWithIds placing each view that has
 * an id in its slot. It then hands slots 1 to 15 to the parent constructor in parameter order and
 * keeps slot 0 as the root. With no variables or observed fields, the dirty flag is the only
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_remove_red: the implementation of DrawCommentBinding.
 */
public class ActivityRemoveRedBinding extends DrawCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/activity_remove_red_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.close_image, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.bottom_bar, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.input_bar, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.empty_layout, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.error_layout, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.top_divider, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.bottom_divider, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.shadow_view, 8);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.scrim_view, 9);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.comment_layout, 10);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.drag_handle, 11);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.empty_text, 12);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.count_text, 13);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_text, 14);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.hint_text, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a pending pass is reported even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityRemoveRedBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 16 is one more than the highest slot index in sViewsWithIds (15), because slot 0
        // holds the root.
        this(component, root, mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityRemoveRedBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts depend on slot order: slot 1 must be an ImageView, slots 2 to 5 LinearLayouts,
        // slot 10 a RelativeLayout and slots 12 to 15 TextViews; a layout whose view type differs
        // fails here with ClassCastException.
        super(component, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (RelativeLayout) bindings[10], (View) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so setRootTag can mark the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with the single bit that executeBindings later clears.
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
        // Returns false: with no observed fields, no change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0L;
        }
    }
}
