// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPNewsStatusView extends FrameLayout {
    public DPNewsStatusView(Context context) { super(context); }
    public DPNewsStatusView(Context context, AttributeSet attrs) { super(context, attrs); }
    public DPNewsStatusView setRetryListener(Object a0) { return null; }
    public void ၡ() {}
    public void ᐙ() {}
    public void 㥎() {}
}
