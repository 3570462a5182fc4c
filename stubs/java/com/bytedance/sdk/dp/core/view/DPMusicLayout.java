// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPMusicLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.widget.ImageView;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPMusicLayout extends FrameLayout {
    public DPMusicLayout(Context context) { super(context); }
    public DPMusicLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public ImageView getIconView() { return null; }
    public void setImageDrawable(Object a0) {}
    public void ၡ() {}
    public void ᐙ() {}
    public void 㥎() {}
}
