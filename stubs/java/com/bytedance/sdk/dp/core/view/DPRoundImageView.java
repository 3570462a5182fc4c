// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPRoundImageView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (InnerPushView, VideoSingleCardView); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPRoundImageView extends ImageView {
    public DPRoundImageView(Context context) { super(context); }
    public DPRoundImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setCornerBottomLeftRadius(int a0) {}
    public void setCornerBottomRightRadius(int a0) {}
    public void setCornerRadius(int a0) {}
    public DPRoundImageView setCornerTopLeftRadius(int a0) { return null; }
    public void setCornerTopRightRadius(int a0) {}
}
