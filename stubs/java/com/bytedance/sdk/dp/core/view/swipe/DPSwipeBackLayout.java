// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, SwipeBackCallback); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;

public class DPSwipeBackLayout extends FrameLayout {
    public DPSwipeBackLayout(Context context) { super(context); }
    public DPSwipeBackLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setContentView(DPDrawDragView a0) {}
    public int setEnableGesture(boolean a0) { return 0; }
    public void setEnableShadow(boolean a0) {}
    public void ⅅ(Object a0) {}

    public static interface u3881 {
        void a();
        void a(int state);
        void b();
        void Ѧ(int direction, float scrollPercent);
    }
}
