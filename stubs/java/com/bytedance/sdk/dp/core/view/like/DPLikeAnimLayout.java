// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPLikeAnimLayout extends FrameLayout {
    public DPLikeAnimLayout(Context context) { super(context); }
    public DPLikeAnimLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setCanShowLikeAnim(boolean a0) {}
    public void setListener(Object a0) {}
    public void ᐙ() {}

    public static interface u3881 {
        void a();
        void b();
        void c();
    }
}
