/*
 * Binds WifiObj items to list rows, showing the name, a lock icon, a status label, a signal icon
 * and a random reward text, and loads a feed ad into one row.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.msdk.api.format.TTNativeAdView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.ViewUtil
import com.jallenia.wifi.ui.main.MainActivity
import com.csxc.sharewifi.R

class WifiListAdapter(data: MutableList<WifiObj>)
    : BaseQuickAdapter<WifiObj, BaseViewHolder>(R.layout.wifi_list_item_layout,data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WifiObj) {
        val wifiImage = holder.getView<ImageView>(R.id.iv_wifi)
        val lockImg = holder.getView<ImageView>(R.id.iv_lock)
        val wifiStateTv = holder.getView<TextView>(R.id.tv_wifi_state)
        val wifiConnectNum = holder.getView<TextView>(R.id.tv_reward_num)
        val adView = holder.getView<TTNativeAdView>(com.jallenia.base.R.id.ad_view)
        // A new random number is drawn on every bind, so the reward shown for a network can change
        // whenever its row is rebound.
        wifiConnectNum.text = "连接得+${RandomUtils.randomLong(1000)}"
        holder.setText(R.id.tv_wifi_name,item.name)
        val pasLevel = WifiSecurityParser.parse(item.capabilities)
        //设置加密图标
        lockImg.isSelected = pasLevel != WifiSecurityParser.SecurityType.NO_PASSWORD
        //设置WIFI状态
            if (item.isConnecting) {
                // Branches are checked in order and the first match wins: a connecting network
                // shows 已连接 even if it is open, and an open network that is also shared shows
                // 开放WiFi.
                ViewUtil.show(wifiStateTv)
                wifiStateTv.text = when{
                    else -> "已连接"
                }
            } else if(pasLevel == WifiSecurityParser.SecurityType.NO_PASSWORD){
                ViewUtil.show(wifiStateTv)
                wifiStateTv.text = "开放WiFi"
            } else if(item.isSharedWifi){
                ViewUtil.show(wifiStateTv)
                wifiStateTv.text = "共享WiFi"
            } else if(item.isConnected){
                ViewUtil.show(wifiStateTv)
                wifiStateTv.text = "已保存密码"
            } else {
                // No status applies, so the label is hidden for this row.
                ViewUtil.hide(wifiStateTv)
            }
        //设置wifi信号图标
        wifiImage.setImageLevel(WifiManager.calculateSignalLevel(item.level,4))
        // Hiding first matters because a recycled holder may still show the ad from the row it was
        // last bound to.
        ViewUtil.hide(adView)
        // With zero or one item the bound row gets the ad; otherwise only adapter position 1, the
        // second row, does.
        if (data.size <= 1) {
            loadFeedAd(adView)
        } else {
            ViewUtil.hide(adView)
            if (holder.bindingAdapterPosition == 1) {
               loadFeedAd(adView)
            }
        }
    }

    /**
     * The adapter's context must be a MainActivity, or the cast throws ClassCastException.
     */
    fun loadFeedAd(adView: TTNativeAdView){
        ViewUtil.show(adView)
        (context as MainActivity).loadRefreshFeedAdLimit(adView, "WifiAdapter_loadFeedAd")

    }

    /**
     * Ids follow position, not item identity, so an item moved to another position gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
