// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPMarqueeView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DPMarqueeView extends TextView {
    public DPMarqueeView(Context context) { super(context); }
    public DPMarqueeView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void Ѧ() {}
    public void 㢁() {}
    public void 㥎() {}
}
