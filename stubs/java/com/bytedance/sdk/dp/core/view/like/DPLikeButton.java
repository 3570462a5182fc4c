// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.like.DPLikeButton (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPLikeButton extends FrameLayout {
    public DPLikeButton(Context context) { super(context); }
    public DPLikeButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setLiked(boolean a0) {}
    public void setOnLikeListener(Object a0) {}
    public boolean 㥎() { return false; }
    public void 䄧() {}
}
