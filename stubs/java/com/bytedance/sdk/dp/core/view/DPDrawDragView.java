// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPDrawDragView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawDragView extends FrameLayout {
    public DPDrawDragView(Context context) { super(context); }
    public DPDrawDragView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setListener(Object a0) {}

    public static class u1419 {
        public void a() {}
    }
}
