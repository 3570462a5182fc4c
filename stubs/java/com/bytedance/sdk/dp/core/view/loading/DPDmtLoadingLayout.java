// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDmtLoadingLayout extends FrameLayout {
    public DPDmtLoadingLayout(Context context) { super(context); }
    public DPDmtLoadingLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
