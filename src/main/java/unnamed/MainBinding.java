package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fields of activity_main as MainActivity reads them; ActivityMainBinding (the class the mapper
 * creates) fills them.
 */
public abstract class MainBinding extends ViewDataBinding {
    /** The floating red-packet entry. */
    @NonNull
    public final TextView ivRed;
    /** Holds one main_layout_tab view per page. */
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only the generated subclass calls this. Each view is assigned once here and cannot change
     * afterwards, so the fields can be read without null checks.
     */
    protected MainBinding(Object bindingComponent, View root, int localFieldCount, TextView ivRed, LinearLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.ivRed = ivRed;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
