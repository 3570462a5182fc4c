/*
 * Data-binding holder for a layout whose only exposed view is root, passed after the standard
 * ViewDataBinding arguments.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    @NonNull
    public final View root;

    public ActivityHelpBinding(Object obj, View view, int i, View view2) {
        super(obj, view, i);
        this.root = view2;
    }
}
