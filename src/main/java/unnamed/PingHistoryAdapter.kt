/*
 * Binds each PingHistoryItem to an item_ping_history row, turning its timestamp, loss rate, tx and
 * rx counts, delays and host into text.
 */
package unnamed

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R
import com.didichuxing.doraemonkit.util.TimeUtils

class PingHistoryAdapter(data: MutableList<PingHistoryItem>) :
  BaseQuickAdapter<PingHistoryItem, BaseViewHolder>(R.layout.item_ping_history, data) {
  @SuppressLint("SetTextI18n")
  override fun convert(holder: BaseViewHolder, item: PingHistoryItem) {
    // The pattern puts MM-dd and HH:mm on two separate lines within one TextView.
    holder.getView<TextView>(R.id.tv_ping_history_date).text =
      TimeUtils.millis2String(item.timestamp, "MM-dd\nHH:mm").toString()

    // Shows two decimals and a percent sign, so 3.456 becomes 3.46%; String.format uses the
    // default locale, so the decimal separator can vary.
    holder.getView<TextView>(R.id.tv_ping_history_lossRate).text =
      "${String.format("%.2f", item.lossRate)}%"

    holder.getView<TextView>(R.id.tv_ping_history_tx).text = item.tx.toString()
    holder.getView<TextView>(R.id.tv_ping_history_rx).text = item.rx.toString()

    // Delay values are shown unchanged with an ms suffix, so 42 becomes 42ms.
    holder.getView<TextView>(R.id.tv_ping_history_maxNetDelay).text = "${item.maxNetDelay}ms"
    holder.getView<TextView>(R.id.tv_ping_history_averNetDelay).text = "${item.averNetDelay}ms"
    holder.getView<TextView>(R.id.tv_ping_history_minNetDelay).text = "${item.minNetDelay}ms"

    holder.getView<TextView>(R.id.tv_ping_history_host).text = item.host
  }
}
