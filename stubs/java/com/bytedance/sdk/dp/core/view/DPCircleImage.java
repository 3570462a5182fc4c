// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPCircleImage (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPCircleImage extends ImageView {
    public DPCircleImage(Context context) { super(context); }
    public DPCircleImage(Context context, AttributeSet attrs) { super(context, attrs); }
}
