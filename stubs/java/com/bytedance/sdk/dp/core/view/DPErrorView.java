// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPErrorView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, DrawVideoHolder, ErrorLayer, GridFragment, MarginCalculator); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPErrorView extends FrameLayout {
    public DPErrorView(Context context) { super(context); }
    public DPErrorView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setBtnBackground(int a0) {}
    public void setBtnTvColor(int a0) {}
    public void setErrorViewShow(boolean a0) {}
    public int setRetryListener(Object a0) { return 0; }
    public void setTipColor(int a0) {}
    public void setTipText(String a0) {}
    public void 㢁(boolean a0) {}
}
