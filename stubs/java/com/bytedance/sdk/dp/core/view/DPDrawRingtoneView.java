// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPDrawRingtoneView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawRingtoneView extends FrameLayout {
    public DPDrawRingtoneView(Context context) { super(context); }
    public DPDrawRingtoneView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setTextSize(int a0) {}
    public void setTitle(Object a0) {}
    public void ᐙ(boolean a0) {}
}
