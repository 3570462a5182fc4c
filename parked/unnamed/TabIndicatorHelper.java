/*
 * Computes where a tab indicator drawable should sit horizontally inside a TabLayout. getTabBounds
 * picks the rectangle: the full tab view, or, for a TabView when tabLayout.₽() returns false, a
 * content rectangle centred on the tab. The two instance methods apply that rectangle's left and
 * right edges to the drawable, either for one tab or blended between two tabs. In both cases the
 * drawable keeps its current top and bottom.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorHelper {

    /**
     * @return tab 的边界，必要时取内容边界（最小宽度 24dp）
     */
    public static RectF getTabBounds(TabLayout tabLayout, @Nullable View tabView) {
        // A null view gives an all-zero rectangle, so an indicator set from it spans from 0 to 0.
        if (tabView == null) {
            return new RectF();
        }
        if (!tabLayout.₽()) {
            if (tabView instanceof TabLayout.TabView) {
                return getTabContentBounds((TabLayout.TabView) tabView, 24);
            }
        }
        return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
    }

    /**
     * 获取 TabView 的图标或文本的边界
     */
    public static RectF getTabContentBounds(@NonNull TabLayout.TabView tabView, @Dimension(unit = Dimension.DP) int minWidthDp) {
        int tabContentWidth = tabView.getContentWidth();
        int tabContentHeight = tabView.getContentHeight();
        // The dp minimum is converted to pixels for the view's context before it is compared with
        // the pixel content width.
        int minimumWidth = (int) DisplayUtils.dipToPx(tabView.getContext(), minWidthDp);
        if (tabContentWidth < minimumWidth) {
            // 内容宽度小于最小宽度时，取最小宽度
            tabContentWidth = minimumWidth;
        }
        // The centre uses integer division, and so do the half-widths below, so odd sizes lose a
        // pixel. For example, left 100 and right 301 give a centre of 200; a content width of 51
        // then gives edges 175 and 225, a width of 50.
        int tabCenterX = (tabView.getLeft() + tabView.getRight()) / 2;
        int tabCenterY = (tabView.getTop() + tabView.getBottom()) / 2;
        return new RectF(
                tabCenterX - tabContentWidth / 2,
                tabCenterY - tabContentHeight / 2,
                tabCenterX + tabContentWidth / 2,
                tabCenterY + tabContentHeight / 2
                );
    }


    public void interpolateIndicatorBounds(TabLayout tabLayout, View fromTabView, View toTabView,
                                           @FloatRange(from = 0.0, to = 1.0) float fraction, @NonNull Drawable indicator) {
        RectF from = getTabBounds(tabLayout, fromTabView);
        RectF to = getTabBounds(tabLayout, toTabView);
        // Each edge is truncated to int and interpolated on its own, so the indicator can stretch
        // or shrink while it moves between tabs of different widths.
        int left = MathUtils.lerp((int) from.left, (int) to.left, fraction);
        int right = MathUtils.lerp((int) from.right, (int) to.right, fraction);
        indicator.setBounds(left, indicator.getBounds().top, right, indicator.getBounds().bottom);
    }

    // 高度保持不变
    public void setIndicatorBounds(TabLayout tabLayout, View tabView, @NonNull Drawable indicator) {
        RectF target = getTabBounds(tabLayout, tabView);
        indicator.setBounds((int) target.left, indicator.getBounds().top, (int) target.right, indicator.getBounds().bottom);
    }

}
