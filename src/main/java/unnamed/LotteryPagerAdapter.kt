/*
 * Creates one vertical RecyclerView per page list, each with its own LotteryAdapter. Those
 * adapters are kept by page position so their countdown timers can be cancelled when a page is
 * destroyed, rebuilt or released.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.csxc.sharewifi.R
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.wifi.ui.earn.adapter.LotteryAdapter

/**
 * 福利大放送的分页：每页是一组抽奖的列表（第一页进行中+未开始，第二页已结束）
 */
class LotteryPagerAdapter : PagerAdapter() {

    private var pages: List<MutableList<LotteryData.LotteryItem>> = emptyList()

    // 每页列表的适配器，用于销毁倒计时
    private val adapters = HashMap<Int, LotteryAdapter>()

    /**
     * Only swaps the lists; the caller must call notifyDataSetChanged, and getItemPosition then
     * forces every page to be rebuilt.
     */
    fun setData(data: List<MutableList<LotteryData.LotteryItem>>) {
        pages = data
    }

    /**
     * 停止所有页面的倒计时
     */
    fun release() {
        adapters.values.forEach { it.cancelAllTimers() }
        adapters.clear()
    }

    override fun getCount(): Int = pages.size

    /**
     * The page object is the RecyclerView itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val adapter = LotteryAdapter(R.layout.item_lottery, pages[position])
        // Cancels the timers of any adapter still held for this position before it is replaced, so
        // a rebuilt page leaves none running.
        adapters[position]?.cancelAllTimers()
        adapters[position] = adapter
        val list = RecyclerView(container.context)
        list.layoutManager = LinearLayoutManager(container.context)
        list.adapter = adapter
        container.addView(list)
        return list
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        adapters.remove(position)?.cancelAllTimers()
        container.removeView(obj as View)
    }

    // 数据更新后重建页面
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
