// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DislikeDialog); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPPageFlipper extends FrameLayout {
    public DPPageFlipper(Context context) { super(context); }
    public DPPageFlipper(Context context, AttributeSet attrs) { super(context, attrs); }
}
