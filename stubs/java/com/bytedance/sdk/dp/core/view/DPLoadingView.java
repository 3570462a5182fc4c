// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPLoadingView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment, NewsOneTabFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPLoadingView extends FrameLayout {
    public DPLoadingView(Context context) { super(context); }
    public DPLoadingView(Context context, AttributeSet attrs) { super(context, attrs); }
}
