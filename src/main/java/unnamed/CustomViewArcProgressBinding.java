package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxc.sharewifi.databinding.ViewArcProgressBinding;

/**
 * Binding for layout custom_view_arc_progress: the concrete binding the mapper builds; its fields are in ViewArcProgressBinding.
 */
public class CustomViewArcProgressBinding extends ViewArcProgressBinding {

    /**
     * No include tags in this layout, so mapBindings has no included bindings to inflate.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); each view with an id has its own slot.
        sViewsWithIds = new SparseIntArray();
        // Each number is the index the constructor reads from bindings, so a changed slot needs
        // the matching cast changed too.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_bg, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.iv_indicator, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomViewArcProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the root in slot 0 plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CustomViewArcProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two views go up in the parent constructor's parameter order, slot 1 then slot 2, and
        // the parent keeps them as its fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag so setRootTag can mark the root as this binding's.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit marks the pending pass; executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
