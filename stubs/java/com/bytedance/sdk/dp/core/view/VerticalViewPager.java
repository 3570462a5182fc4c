// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.VerticalViewPager (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) { super(context); }
    public VerticalViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setMinFlingDistance(Object a0) {}
    public void setMinFlingVelocity(Object a0) {}
    public void setMinScrollDistance(float a0) {}
    public void হ(int a0, boolean a1) {}
    public void 㐂(boolean a0) {}
    public void 㢢(Object a0) {}
}
