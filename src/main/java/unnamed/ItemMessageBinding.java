package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_message: one row of the message list.
 */
public class ItemMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/item_message_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_title, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_date, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_message, 3);
    }

    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A value of -1 marks every bit dirty until invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Allocates 4 slots: the root plus the three ids above. The count must cover the highest
        // slot number.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMessageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The field order differs from slot order, and each cast follows the slot number in the
        // static block.
        this.tvDate = (TextView) bindings[2];
        this.tvMessage = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so setRootTag can mark the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass still runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag; hasPendingBindings reports true until executeBindings
            // clears it.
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
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }
}
