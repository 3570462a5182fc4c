/*
 * Abstract data binding for a comment panel layout that holds one public final reference per view:
 * the close image, bottom and input bars, empty and error layouts, dividers, shadow and scrim
 * views, the comment container, drag handle and four text views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DrawCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout inputBar;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View shadowView;
    @NonNull
    public final View scrimView;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final View dragHandle;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;

    /**
     * Passes obj, view and numBindings unchanged to ViewDataBinding, then stores each view
     * argument in the field of the same name. Because the fields are final, the set of views is
     * fixed once the binding is constructed.
     */
    public DrawCommentBinding(Object obj, View view, int numBindings, ImageView closeImage, LinearLayout bottomBar, LinearLayout inputBar,
                                 LinearLayout emptyLayout, LinearLayout errorLayout, View topDivider, View bottomDivider,
                                 View shadowView, View scrimView, RelativeLayout commentLayout, View dragHandle,
                                 TextView emptyText, TextView countText, TextView titleText, TextView hintText) {
        super(obj, view, numBindings);
        this.closeImage = closeImage;
        this.bottomBar = bottomBar;
        this.inputBar = inputBar;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.shadowView = shadowView;
        this.scrimView = scrimView;
        this.commentLayout = commentLayout;
        this.dragHandle = dragHandle;
        this.emptyText = emptyText;
        this.countText = countText;
        this.titleText = titleText;
        this.hintText = hintText;
    }
}
