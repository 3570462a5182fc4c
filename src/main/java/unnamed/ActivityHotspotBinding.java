package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csxc.sharewifi.R;

/**
 * Binding for activity_hotspot (HotspotActivity): name, signal and security of a hotspot, and the
 * report button.
 */
public class ActivityHotspotBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots run in alphabetical order of the id names: btn_report 1 through wifi_name 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag; the views below take slots from 1.
        sViewsWithIds.put(R.id.btn_report, 1);
        sViewsWithIds.put(R.id.tv_security, 2);
        sViewsWithIds.put(R.id.tv_signal, 3);
        sViewsWithIds.put(R.id.wifi_name, 4);
    }

    @NonNull
    public final Button btnReport;
    @NonNull
    public final TextView tvSecurity;
    @NonNull
    public final TextView tvSignal;
    @NonNull
    public final TextView wifiName;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is dirty from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityHotspotBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above. It must stay one more than the
        // highest slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, sViewsWithIds));
    }

    public ActivityHotspotBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has work to do.
        super(component, root, 0);
        // The view at btn_report must be a Button or a subclass, or this cast throws
        // ClassCastException.
        btnReport = (Button) bindings[1];
        tvSecurity = (TextView) bindings[2];
        tvSignal = (TextView) bindings[3];
        wifiName = (TextView) bindings[4];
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
            // A single bit is enough because the layout has neither variables nor observables.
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
