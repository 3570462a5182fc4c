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
 * Binding for activity_capture (CaptureActivity): the QR scanner view and the link to the intro page.
 */
public class ActivityCaptureBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag; the views below take slots from 1.
        sViewsWithIds.put(R.id.qr_code_view, 1);
        sViewsWithIds.put(R.id.tv_intro, 2);
    }

    @NonNull
    public final QRCodeView qrCodeView;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    private final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityCaptureBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, sViewsWithIds));
    }

    public ActivityCaptureBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        qrCodeView = (QRCodeView) bindings[1];
        tvIntro = (TextView) bindings[2];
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
