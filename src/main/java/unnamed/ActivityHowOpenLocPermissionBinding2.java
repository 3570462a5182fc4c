package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper's binding for activity_how_open_loc_permission: a static guide whose only views
 * the activity uses are the title bar's, found with findViewById.
 */
public class ActivityHowOpenLocPermissionBinding2 extends ActivityHowOpenLocPermissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because only the root is bound, and it is found by its layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityHowOpenLocPermissionBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 1 is the slot count: only the root, at index 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, INCLUDES, sViewsWithIds));
    }

    public ActivityHowOpenLocPermissionBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and returns false.
        super(component, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can mark the root as bound.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so a pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables or observables.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
