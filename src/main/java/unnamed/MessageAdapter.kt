/*
 * Shows as many rows as the last updateCount gave, reading each from the list by position, so that
 * count must not exceed the list's size. Each row shows a title, a date and a message text.
 * Tapping a row opens MessageDetailActivity with the same three values as extras named title, date
 * and message.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R

/**
 * 消息中心列表：显示前 [updateCount] 给出的条数，每条显示标题、日期和内容
 */
class MessageAdapter(private val list: MutableList<MessagesData>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Starts at 0, so the list stays empty until updateCount is first called.
     */
    private var count = 0

    /**
     * 设置显示的条数
     */
    fun updateCount(size: Int) {
        count = size
        // Redraws every row, because the count may have grown or shrunk.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = list[position]
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_date, item.date)
            .setText(R.id.tv_message, item.message)
        holder.itemView.setOnClickListener {
            it.context.startActivity(android.content.Intent(it.context, com.jallenia.wifi.ui.other.activity.MessageDetailActivity::class.java)
                .putExtra("title", item.title).putExtra("date", item.date).putExtra("message", item.message))
        }
    }
}
