// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.widget.ImageView;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.DrawAdapterHost;

public class DPDrawAdCommLayout extends FrameLayout {
    public DPDrawAdCommLayout(Context context) { super(context); }
    public DPDrawAdCommLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public DPCircleImage getAvatarView() { return null; }
    public ImageView getMusicImgView() { return null; }
    public void setClickDrawListener(DrawAdapterHost.DrawPositionListener a0) {}
    public void setMarqueeVisible(boolean a0) {}
    public void ᐙ() {}
    public void 㢁(int a0) {}
    public void 䄧() {}
}
