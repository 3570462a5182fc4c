/*
 * Binds each AppTraffic item to an item_data_monitor row, showing its icon, name and traffic
 * amount.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R

class DataMonitorAdapter(
    data: MutableList<AppTraffic>
) : QuickAdapter<AppTraffic, BaseViewHolder>(R.layout.item_data_monitor, data) {

    override fun convert(holder: BaseViewHolder, item: AppTraffic) {
        holder.setImageDrawable(R.id.dm_item_icon, item.icon)
        holder.setText(R.id.dm_item_name, item.name)
        // Values above 1000 are divided by 1024 and shown with two decimals as Mb, so 2048 becomes
        // 2.00Mb; smaller values print unchanged with Kb.
        if(item.data>1000.0f){
            holder.setText(R.id.dm_item_data, String.format("%.2f", item.data/1024)+"Mb")
        }else{
            holder.setText(R.id.dm_item_data, item.data.toString()+"Kb")
        }
    }

}
