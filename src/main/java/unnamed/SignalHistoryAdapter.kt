/*
 * Binds each SignalRecord to an item_signal_testing_history row by writing its name and signal
 * into text views.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R

class SignalHistoryAdapter(data: MutableList<SignalRecord>) :
    BaseQuickAdapter<SignalRecord, BaseViewHolder>(R.layout.item_signal_testing_history,data = data) {
    override fun convert(holder: BaseViewHolder, item: SignalRecord) {
        // tv_name comes from a different R class than tv_signal; the row layout must contain both
        // ids.
        holder.setText(com.jallenia.ad.R.id.tv_name,item.name)
        holder.setText(R.id.tv_signal,item.signal)
    }
}
