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
 * Binding of layout activity_about: version, policy and service links, logout.
 */
public class ActivityAboutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/activity_about_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_version, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_policy, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_service, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_logout, 5);
    }

    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityAboutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.titleBar = (View) bindings[1];
        this.tvLogout = (TextView) bindings[5];
        this.tvPolicy = (TextView) bindings[3];
        this.tvService = (TextView) bindings[4];
        this.tvVersion = (TextView) bindings[2];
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
