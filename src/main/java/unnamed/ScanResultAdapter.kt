package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R

class ScanResultAdapter(data:MutableList<ScanItem>): BaseQuickAdapter<ScanItem, BaseViewHolder>(R.layout.item_scanning_internet,data){
    override fun convert(holder: BaseViewHolder, item: ScanItem) {
        // Name and IP ids come from the com.jallenia.ad R class, while the device type id uses this
        // app's R.
        holder.setText(com.jallenia.ad.R.id.tv_name,item.name)
        holder.setText(com.jallenia.ad.R.id.tv_ip,item.ip)
        holder.setText(R.id.tv_devices_type,item.devicesType)
    }
}
