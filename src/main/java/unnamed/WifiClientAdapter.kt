/*
 * Binds each WifiClientBean to a list row that shows name, IP and MAC address, and hides the MAC
 * view when the address is empty.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WifiClientBean
import com.csxc.sharewifi.R

class WifiClientAdapter (data : MutableList<WifiClientBean>) : BaseQuickAdapter<WifiClientBean, BaseViewHolder>(R.layout.wifi_client_item_layout, data){
    override fun convert(holder: BaseViewHolder, item: WifiClientBean) {
        // Each setter returns the holder, so text and visibility are set in one chained
        // expression.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_ip, item.ip)
            // 如果mac地址为空，gone,不展示
            .setText(R.id.tv_mac_address, item.macAddress)
            .setGone(R.id.tv_mac_address, item.macAddress.isEmpty())

    }

}
