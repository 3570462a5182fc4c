package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_how_open_loc_permission, the type HowOpenLocPermissionActivity uses; the
 * mapper builds its implementation, ActivityHowOpenLocPermissionBinding2. The layout has no views
 * that the activity reads through the binding.
 */
public abstract class ActivityHowOpenLocPermissionBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses such as ActivityHowOpenLocPermissionBinding2 construct it; the
     * arguments pass to ViewDataBinding unchanged.
     */
    protected ActivityHowOpenLocPermissionBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
