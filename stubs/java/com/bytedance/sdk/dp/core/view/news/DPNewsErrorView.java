// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.news.DPNewsErrorView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment, NewsOneTabFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPNewsErrorView extends FrameLayout {
    public DPNewsErrorView(Context context) { super(context); }
    public DPNewsErrorView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setRetryListener(Object a0) {}
    public void setTipText(String a0) {}
    public void showRefresh(boolean a0) {}
}
