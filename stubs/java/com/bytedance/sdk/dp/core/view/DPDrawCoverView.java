// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPDrawCoverView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPDrawCoverView extends ImageView {
    public DPDrawCoverView(Context context) { super(context); }
    public DPDrawCoverView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setImageDrawable(Object a0) {}
    public void ᐙ(int a0, int a1) {}
}
