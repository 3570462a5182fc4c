/*
 * Binds each OnlineDevicesModel's name and device type into the item_online_devices row layout.
 * The name view id comes from a different R class than the layout and type view.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R

class OnlineDeviceAdapter(data: ArrayList<OnlineDevicesModel>) :
    BaseQuickAdapter<OnlineDevicesModel, BaseViewHolder>(R.layout.item_online_devices,data) {
    override fun convert(holder: BaseViewHolder, item: OnlineDevicesModel) {
        holder.setText(com.jallenia.ad.R.id.tv_name,item.name)
        holder.setText(R.id.tv_devices_type,item.devicesType)
    }
}
