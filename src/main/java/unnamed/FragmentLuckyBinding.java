/*
 * Resolves the views of layout fragment_lucky into the fields that LuckyBinding declares. The
 * static block maps eight view ids to slots 1 to 8, and mapBindings fills a 9-slot array from the
 * inflated root. The second constructor then hands the cast slots to LuckyBinding's constructor.
 * No variables or observables are bound, so the rebind cycle only sets and clears a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.jallenia.wifi.view.MyTextView;

/**
 * Binding of layout fragment_lucky: the implementation of LuckyBinding.
 */
public class FragmentLuckyBinding extends LuckyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (tag "layout/fragment_lucky_0"); the others are found by id.
        sViewsWithIds.put(com.csxc.sharewifi.R.id.ad_view, 1);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.btn_luck, 2);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.progress_bar, 3);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.content_layout, 4);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.title_text, 5);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_luck_text, 6);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.tv_progress, 7);
        sViewsWithIds.put(com.csxc.sharewifi.R.id.view_lottery, 8);
    }

    /**
     * -1 marks everything dirty until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLuckyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids above.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentLuckyBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow LuckyBinding's parameter order, not slot order. The root ScrollView
        // at slot 0 becomes the scrollView field used below. A view whose actual class differs
        // from its cast throws ClassCastException here.
        super(component, root, 0, (TTNativeAdView) bindings[1], (LinearLayout) bindings[2], (ProgressBar) bindings[3], (RelativeLayout) bindings[4], (ScrollView) bindings[0], (TextView) bindings[5], (MyTextView) bindings[6], (TextView) bindings[7], (View) bindings[8]);
        // Clears the layout tag that mapBindings read, so setRootTag can mark the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Queues a rebind that later calls executeBindings, which resets the flag to 0.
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
        // No observable fields are registered (the 0 passed to super), so no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
