/*
 * Binds each PingItem's delay into a row, showing it as text and as a bar whose height grows with
 * the delay, capped at 80.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R

class PingAdapter(data: MutableList<PingItem>) :
    BaseQuickAdapter<PingItem, BaseViewHolder>(R.layout.item_ping, data) {
    override fun convert(holder: BaseViewHolder, item: PingItem) {
        val ping = item.delay
        holder.getView<TextView>(R.id.tv_item_ping).text = if (ping > 80) "80+" else ping.toString()
        val vi = holder.getView<View>(R.id.vi_item_ping)
        // The per-unit height uses integer division, so a 200px dimension gives 2px per unit, and
        // a delay of 30 gives a 60px bar.
        val hig = context.resources.getDimension(R.dimen.ping_item_hig).toInt() / 80
        val param = vi.layoutParams
        param.height = if (ping >= 80) hig * 80 else (hig * ping).toInt()
        vi.layoutParams = param

    }
}
