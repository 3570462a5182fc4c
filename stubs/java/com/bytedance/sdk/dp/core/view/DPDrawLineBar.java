// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.DPDrawLineBar (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DPDrawLineBar extends View {
    public DPDrawLineBar(Context context) { super(context); }
    public DPDrawLineBar(Context context, AttributeSet attrs) { super(context, attrs); }
    public void Ҿ() {}
    public void ၡ() {}
    public void ᐙ() {}
}
