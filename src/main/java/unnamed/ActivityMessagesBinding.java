/*
 * Holds the four views of the messages screen as public final fields, set once by the constructor
 * so callers can use them without lookups. The subclass maps the layout and passes the views in,
 * while ViewDataBinding receives the component, the root and the local field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_messages as MessagesActivity uses it; ActivityMessagesBinding2 builds it.
 */
public abstract class ActivityMessagesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final RecyclerView rvMessages;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final View titleBar;

    protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEmpty,
            RecyclerView rvMessages,
            TextView tvEmpty,
            View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.rvMessages = rvMessages;
        this.tvEmpty = tvEmpty;
        this.titleBar = titleBar;
    }
}
