/*
 * Binds each String item into the tv_coupon_code view of the row layout given as layoutResId.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R

/**
 * 抽奖详情页的抽奖码列表，每行一个码
 */
class CouponAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_coupon_code, item)
    }
}
