/*
 * Binds the inflated activity_login_mobile tree to typed fields for its title bar, two input boxes
 * and two text views. mapBindings fills a six-slot array from the root's layout tag and the id
 * table. The array constructor casts each slot into place, and invalidateAll queues one rebind. No
 * view property is bound to data, so executeBindings, which the library runs for that rebind, only
 * resets mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_login_mobile: phone number, SMS code and sign-in.
 */
public class ActivityLoginMobileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/activity_login_mobile_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_bar, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.et_phone, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.et_code, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_send_code, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.btn_login, 5);
    }

    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Initialized to -1, with every bit set. The constructor's invalidateAll replaces it with 1,
     * and each executeBindings pass sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginMobileBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 6 covers slot 0 for the root and the five ids put into slots 1 to 5 above.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityLoginMobileBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Slots are read by the numbers in the id table, not in field order: btnLogin takes slot
        // 5, the last id added.
        this.btnLogin = (TextView) bindings[5];
        this.etCode = (EditText) bindings[3];
        this.etPhone = (EditText) bindings[2];
        this.titleBar = (View) bindings[1];
        this.tvSendCode = (TextView) bindings[4];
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // invalidateAll.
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
            mDirtyFlags = 0L;
        }
    }
}
