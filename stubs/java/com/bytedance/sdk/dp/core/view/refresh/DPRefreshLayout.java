// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, LiveCardFragment, MarginCalculator, NewsOneTabFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;

public class DPRefreshLayout extends FrameLayout {
    public DPRefreshLayout(Context context) { super(context); }
    public DPRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setIsCanSecondFloor(boolean a0) {}
    public void setLoadView(DPNewsLoadMoreView a0) {}
    public void setLoading(boolean a0) {}
    public void setOnLoadListener(Object a0) {}
    public void setOnRefreshListener(Object a0) {}
    public void setRefreshEnable(boolean a0) {}
    public void setRefreshView(DPNewsRefreshView a0) {}
    public void setRefreshing(boolean a0) {}

    public static class OnLoadListener {
        public void onLoad() {}
    }

    public static class OnRefreshListener {
        public void onRefresh() {}
    }

    public static class u2cd1 {
        public void a() {}
    }

    public static class u2d81 {
        public void a() {}
    }
}
