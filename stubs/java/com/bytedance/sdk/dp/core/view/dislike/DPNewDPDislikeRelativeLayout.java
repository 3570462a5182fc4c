// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.dislike.DPNewDPDislikeRelativeLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DislikeDialog); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPNewDPDislikeRelativeLayout extends FrameLayout {
    public DPNewDPDislikeRelativeLayout(Context context) { super(context); }
    public DPNewDPDislikeRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setCallback(Object a0) {}
    public DPNewDPDislikeRelativeLayout setClipAnimationEnable(boolean a0) { return null; }
    public void setDrawingClip(int a0) {}
    public void setFromBottomToTop(boolean a0) {}
    public void Ѧ(DPPageFlipper a0) {}
}
