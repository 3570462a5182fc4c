// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.bunewsdetail.DPNewsRelatedView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.List;

public class DPNewsRelatedView extends FrameLayout {
    public DPNewsRelatedView(Context context) { super(context); }
    public DPNewsRelatedView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setListener(Object a0) {}
    public void setMaxShow(int a0) {}
    public void Ѧ(int a0) {}
    public void 㢁(List a0) {}
    public boolean 㥎() { return false; }
}
