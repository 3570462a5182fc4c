/*
 * Builds the fields of MyFragmentBinding from layout fragment_my. The static block assigns
 * thirteen view ids to slots 1 to 13, and mapBindings fills a 14-slot array from the inflated
 * root. The second constructor passes the thirteen cast slots to MyFragmentBinding and keeps the
 * NestedScrollView root privately. The remaining methods only track whether a rebind is pending,
 * since no variables are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csxc.sharewifi.R;

/**
 * Binding for fragment_my, as the mapper names it; its fields are MyFragmentBinding's.
 */
public class FragmentMyBinding extends MyFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are the indexes the second constructor reads, so adding or renumbering an
     * id means changing both places.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_messages, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.login_prompt, 3);
        sViewsWithIds.put(R.id.params, 4);
        sViewsWithIds.put(R.id.ll_capture, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.ll_hardware_optimize, 8);
        sViewsWithIds.put(R.id.error_toast_layout, 9);
        sViewsWithIds.put(R.id.ll_feedback, 10);
        sViewsWithIds.put(R.id.error_view, 11);
        sViewsWithIds.put(R.id.loading_view, 12);
        sViewsWithIds.put(R.id.ad_view, 13);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentMyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in MyFragmentBinding's parameter order, not in slot order, so each index
        // must line up with that constructor's parameter. A view whose class differs from its cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag puts
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // This layout has no variables: every id is reported as set and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable was registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
