/*
 * Keeps typed references to four views of the settings layout. The concrete subclass maps them and
 * passes them in this constructor's order (rlAbout, rlHelp, titleBar, tvLogout), which differs
 * from their slot order, so both must change together.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_setting as SettingActivity uses it; ActivitySettingBinding2 builds it.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlHelp;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvLogout;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlAbout,
            RelativeLayout rlHelp,
            View titleBar,
            TextView tvLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAbout = rlAbout;
        this.rlHelp = rlHelp;
        this.titleBar = titleBar;
        this.tvLogout = tvLogout;
    }
}
