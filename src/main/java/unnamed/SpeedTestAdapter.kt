package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R

class SpeedTestAdapter(
  data: MutableList<SpeedTestItem>
) : BaseQuickAdapter<SpeedTestItem, BaseViewHolder>(R.layout.item_test_speed, data) {

  /**
   * Each row shows the item's icon, name and speed, with every value taken from SpeedTestItem.
   */
  override fun convert(holder: BaseViewHolder, item: SpeedTestItem) {
    holder.setImageResource(R.id.iv_ic, item.icon)
    // The name TextView id comes from the com.jallenia.ad R class, not the app's own R.
    holder.setText(com.jallenia.ad.R.id.tv_name, item.name)
    holder.setText(R.id.tv_speed, item.speed)
  }
}
