// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPDrawSeekLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawSeekLayout extends FrameLayout {
    public DPDrawSeekLayout(Context context) { super(context); }
    public DPDrawSeekLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public long getProgress() { return 0; }
    public DPDrawSeekLayout setMax(long a0) { return null; }
    public void setProgress(int a0) {}
    public DPDrawSeekLayout setSeekBarChangeListener(Object a0) { return null; }
    public void setSeekBarStyle(int a0) {}
    public void setSeekEnabled(boolean a0) {}
    public void ၡ(boolean a0) {}
}
