/*
 * Gives an open class of adapter-shaped operations (removal, binding a holder, paging, decoration,
 * layout and refresh), none of which returns normally. The methods themselves are not open, so a
 * subclass inherits this behavior and cannot override it.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 所有方法都直接抛出 NullPointerException */
open class BaseAdapterStub {
    fun removeItemAt(position: Int) {
        throw NullPointerException()
    }

    fun convert(holder: BaseViewHolder) {
        throw NullPointerException()
    }

    fun loadMore() {
        throw NullPointerException()
    }

    /**
     * The expression bodies type-check against Boolean and the other return types because throw
     * has type Nothing.
     */
    fun hasMoreData(): Boolean = throw NullPointerException()

    fun getItemDecoration(): Item = throw NullPointerException()
    fun getLayoutManager(): ItemViewBinder = throw NullPointerException()

    fun notifyDataChanged() {
        throw NullPointerException()
    }
}
