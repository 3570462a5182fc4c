// Stand-in for the dashboard gauge view of com.anderson's DashboardView library (not on Maven
// Central): a plain View that draws nothing. Only the first commit's GridItemBinding names it.
package com.anderson.dashboardview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DashboardView extends View {

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
