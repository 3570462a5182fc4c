// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.web.DPWebView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DPWebView extends WebView {
    public DPWebView(Context context) { super(context); }
    public DPWebView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setOnScrollListener(Object a0) {}

    public static class u466 {
        public void Ѧ(int l, int t, int oldL, int oldT) {}
    }
}
