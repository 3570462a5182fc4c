/*
 * Adds spacing to the left and bottom of each grid item, except that items at positions 0, 6, 12
 * and so on get no left gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = spacing;
        outRect.bottom = spacing;
        // The rule uses the view's layout position, so it follows item order rather than the
        // on-screen child index.
        if (parent.getChildLayoutPosition(view) % 6 == 0) {
            outRect.left = 0;
        }
    }
}
