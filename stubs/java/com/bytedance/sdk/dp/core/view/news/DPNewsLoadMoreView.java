// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment, NewsOneTabFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPNewsLoadMoreView extends FrameLayout {
    public DPNewsLoadMoreView(Context context) { super(context); }
    public DPNewsLoadMoreView(Context context, AttributeSet attrs) { super(context, attrs); }
}
