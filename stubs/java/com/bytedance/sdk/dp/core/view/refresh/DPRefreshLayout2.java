// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout2 (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPRefreshLayout2 extends FrameLayout {
    public DPRefreshLayout2(Context context) { super(context); }
    public DPRefreshLayout2(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setCustom(boolean a0) {}
    public DPRefreshLayout2 setIsCanSecondFloor(boolean a0) { return null; }
    public void setLoadEnable(boolean a0) {}
    public void setLoading(boolean a0) {}
    public void setOnLoadListener(Object a0) {}
    public void setRefreshEnable(boolean a0) {}
    public DPRefreshLayout2 setRefreshing(boolean a0) { return null; }
    public void setSlideListener(Object a0) {}

    public static class u466 {
        public void a() {}
        public void b() {}
    }
}
