/*
 * Binds each festival's name and date strings into the two text views of an item_festival row;
 * BaseQuickAdapter calls convert for each row it shows.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R
import com.jallenia.base.data.bean.LatelyFestivalResult

/**
 * “我的”页里最近的节日：名称和日期
 */
class FestivalAdapter :
    BaseQuickAdapter<LatelyFestivalResult.Festival, BaseViewHolder>(R.layout.item_festival) {

    override fun convert(holder: BaseViewHolder, item: LatelyFestivalResult.Festival) {
        holder.setText(R.id.tv_festival_name, item.name)
            .setText(R.id.tv_festival_date, item.date)
    }
}
