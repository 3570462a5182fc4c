/*
 * Binds a layout that has no variables. mapBindings finds the root LinearLayout and one other view
 * registered under title_bar, and both are passed on through SingleViewBinding. The only state is
 * a dirty flag: invalidateAll raises it and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivityHowAntiRubbingBinding extends SingleViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title_bar view lands in slot 1 of the mapBindings array and the root takes slot 0,
        // which is why the first constructor asks for 2 slots.
        sViewsWithIds.put(R.id.title_bar, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so pending work is reported even before the constructor's invalidateAll sets
     * the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityHowAntiRubbingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, sViewsWithIds));
    }

    public ActivityHowAntiRubbingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Accepts every variable id and stores nothing.
        return true;
    }
}
