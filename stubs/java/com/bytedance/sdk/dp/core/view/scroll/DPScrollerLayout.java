// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DPScrollerLayout extends FrameLayout {
    public DPScrollerLayout(Context context) { super(context); }
    public DPScrollerLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public int getOwnScrollY() { return 0; }
    public void setOnVerticalScrollChangeListener(Object a0) {}
    public void 㙝() {}

    public static class u4127 {
        public void Ѧ(View view, int scrollX, int scrollY, int status) {}
    }
}
