// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPDetailVideoLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDetailVideoLayout extends FrameLayout {
    public DPDetailVideoLayout(Context context) { super(context); }
    public DPDetailVideoLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public void ᐙ(boolean a0) {}
}
