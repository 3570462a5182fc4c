/*
 * Routes setText to the custom view's message TextView when setView found one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 系统 Toast；设置了自定义布局时，文字写到布局中的消息 TextView 上。
 */
public class BaseToast extends Toast implements ToastWrapper {

    private TextView messageView;

    public BaseToast(Context context) {
        super(context);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        if (view instanceof TextView) {
            messageView = (TextView) view;
        } else if (view != null) {
            messageView = view.findViewById(android.R.id.message);
        }
    }

    @Override
    public void setText(CharSequence text) {
        if (messageView != null) {
            messageView.setText(text);
        } else {
            super.setText(text);
        }
    }
}
