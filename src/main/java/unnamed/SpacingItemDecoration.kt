/*
 * Adds spacing between RecyclerView items along one axis. The outer edge of the first and last
 * item gets the full space, and every other edge gets half, so neighbours end up space apart.
 * Example: space 20 with three horizontal items gives left/right offsets of 20/10, 10/10 and
 * 10/20.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距
 */

class SpacingItemDecoration(
    private val space: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val positionData = parent.getChildLayoutPosition(view)
        // adapter!! throws if no adapter is set. Any orientation other than HORIZONTAL is treated
        // as vertical. A single item takes the first-item branch, so its trailing edge gets only
        // half the space.
        val itemCount = parent.adapter!!.itemCount
        // 水平
        if (orientation == RecyclerView.HORIZONTAL) {
            if (positionData == 0) {
                // 第一个item
                outRect.left = space
                outRect.right = space / 2
            } else if (positionData == itemCount - 1) {
                // 最后一个item
                outRect.left = space / 2
                outRect.right = space
            } else {
                // 其它的item
                outRect.left = space / 2
                outRect.right = space / 2
            }
        }

        // 垂直
        else {
            if (positionData == 0) {
                // 第一个item
                outRect.top = space
                outRect.bottom = space / 2
            } else if (positionData == itemCount - 1) {
                // 最后一个item
                outRect.top = space / 2
                outRect.bottom = space
            } else {
                // 其它的item
                outRect.top = space / 2
                outRect.bottom = space / 2
            }
        }
    }
}
