package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csxc.sharewifi.R;

/**
 * Binding for activity_capture_intro (CaptureIntroActivity): the intro texts filled with the app name.
 */
public class ActivityCaptureIntroBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag; the views below take slots from 1.
        sViewsWithIds.put(R.id.tv_text_2, 1);
        sViewsWithIds.put(R.id.tv_text_3, 2);
        sViewsWithIds.put(R.id.tv_text_4, 3);
        sViewsWithIds.put(R.id.tv_text_6, 4);
        sViewsWithIds.put(R.id.tv_text_8, 5);
    }

    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;
    @NonNull
    public final TextView tvText4;
    @NonNull
    public final TextView tvText6;
    @NonNull
    public final TextView tvText8;
    @NonNull
    private final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityCaptureIntroBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, sViewsWithIds));
    }

    public ActivityCaptureIntroBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvText2 = (TextView) bindings[1];
        tvText3 = (TextView) bindings[2];
        tvText4 = (TextView) bindings[3];
        tvText6 = (TextView) bindings[4];
        tvText8 = (TextView) bindings[5];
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
