package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csxc.sharewifi.R;
import com.jallenia.wifi.view.ScanView;

/**
 * Binding for activity_check_security (CheckSecurityActivity): the scan view and score, and five
 * check rows, each with a spinner, a status text and an action that appears when the row is done.
 */
public class ActivityCheckSecurityBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag; the views below take slots from 1.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.iv_fifth_load, 2);
        sViewsWithIds.put(R.id.iv_first_load, 3);
        sViewsWithIds.put(R.id.iv_fourth_load, 4);
        sViewsWithIds.put(R.id.iv_second_load, 5);
        sViewsWithIds.put(R.id.iv_third_load, 6);
        sViewsWithIds.put(R.id.ll_func, 7);
        sViewsWithIds.put(R.id.scan_view, 8);
        sViewsWithIds.put(R.id.tv_check_client, 9);
        sViewsWithIds.put(R.id.tv_check_result, 10);
        sViewsWithIds.put(R.id.tv_client_status, 11);
        sViewsWithIds.put(R.id.tv_guard_status, 12);
        sViewsWithIds.put(R.id.tv_hardware_optimazation, 13);
        sViewsWithIds.put(R.id.tv_hardware_status, 14);
        sViewsWithIds.put(R.id.tv_open_guard, 15);
        sViewsWithIds.put(R.id.tv_score, 16);
        sViewsWithIds.put(R.id.tv_signal_enhance, 17);
        sViewsWithIds.put(R.id.tv_signal_status, 18);
        sViewsWithIds.put(R.id.tv_speed_status, 19);
        sViewsWithIds.put(R.id.tv_speed_test, 20);
        sViewsWithIds.put(R.id.tv_start, 21);
        sViewsWithIds.put(R.id.tv_start_check, 22);
    }

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView ivFifthLoad;
    @NonNull
    public final ImageView ivFirstLoad;
    @NonNull
    public final ImageView ivFourthLoad;
    @NonNull
    public final ImageView ivSecondLoad;
    @NonNull
    public final ImageView ivThirdLoad;
    @NonNull
    public final LinearLayout llFunc;
    @NonNull
    public final ScanView scanView;
    @NonNull
    public final TextView tvCheckClient;
    @NonNull
    public final TextView tvCheckResult;
    @NonNull
    public final TextView tvClientStatus;
    @NonNull
    public final TextView tvGuardStatus;
    @NonNull
    public final TextView tvHardwareOptimazation;
    @NonNull
    public final TextView tvHardwareStatus;
    @NonNull
    public final TextView tvOpenGuard;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvSignalEnhance;
    @NonNull
    public final TextView tvSignalStatus;
    @NonNull
    public final TextView tvSpeedStatus;
    @NonNull
    public final TextView tvSpeedTest;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvStartCheck;
    @NonNull
    private final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityCheckSecurityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, INCLUDES, sViewsWithIds));
    }

    public ActivityCheckSecurityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        adContainer = (FrameLayout) bindings[1];
        ivFifthLoad = (ImageView) bindings[2];
        ivFirstLoad = (ImageView) bindings[3];
        ivFourthLoad = (ImageView) bindings[4];
        ivSecondLoad = (ImageView) bindings[5];
        ivThirdLoad = (ImageView) bindings[6];
        llFunc = (LinearLayout) bindings[7];
        scanView = (ScanView) bindings[8];
        tvCheckClient = (TextView) bindings[9];
        tvCheckResult = (TextView) bindings[10];
        tvClientStatus = (TextView) bindings[11];
        tvGuardStatus = (TextView) bindings[12];
        tvHardwareOptimazation = (TextView) bindings[13];
        tvHardwareStatus = (TextView) bindings[14];
        tvOpenGuard = (TextView) bindings[15];
        tvScore = (TextView) bindings[16];
        tvSignalEnhance = (TextView) bindings[17];
        tvSignalStatus = (TextView) bindings[18];
        tvSpeedStatus = (TextView) bindings[19];
        tvSpeedTest = (TextView) bindings[20];
        tvStart = (TextView) bindings[21];
        tvStartCheck = (TextView) bindings[22];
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
