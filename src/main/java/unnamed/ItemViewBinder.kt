package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * item view绑定的接口
 */
abstract class ItemViewBinder {
    /**
     * 创建view
     * @param parent 父容器
     * @return view
     */
    abstract fun createView(parent: ViewGroup): View
    /**
     * 绑定view
     * @param holder view holder
     * @param selectIndex index
     * @param item item view data item
     */
    abstract fun bindViewHolder(holder: BaseViewHolder,
                                selectIndex: Int,
                                item: ListItem)
}
