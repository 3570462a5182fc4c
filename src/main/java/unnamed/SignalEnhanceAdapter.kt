/*
 * The check starts on the first bind, with a main-looper runnable that does one step every 600 ms
 * and redraws that step's group. The step list is rebuilt from groups on each use. It holds one
 * step for a group's app list and one per text item, in group order. A row shows as done once its
 * step's index is below doneSteps. release() cancels any pending step.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R
import com.jallenia.base.data.bean.SignalEnhanceGroup
import org.greenrobot.eventbus.EventBus
import kotlin.Pair
import kotlin.to

/**
 * 信号增强的检测列表。列表一显示就按顺序逐项检测：应用组整组一步，文字组每项一步；
 * 每完成一个文字项发送一次 [SignalOptimizationEvent]。
 */
class SignalEnhanceAdapter(private val groups: MutableList<SignalEnhanceGroup>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private val handler = Handler(Looper.getMainLooper())

    // 已完成的步数，-1 表示尚未开始
    private var doneSteps = -1

    // Each run takes steps[doneSteps] and increments it before the redraw, so the redraw sees that
    // step as done. Example: one group with apps and two items gives (0,-1), (0,0) and (0,1). The
    // third run posts no follow-up.
    private val nextStep = object : Runnable {
        override fun run() {
            val steps = steps()
            // Stops once every step is done, including when the groups now give fewer steps than
            // before.
            if (doneSteps >= steps.size) return
            val (group, item) = steps[doneSteps]
            doneSteps++
            notifyItemChanged(group)
            // App steps have item -1 and send no event; only text items post their name.
            if (item >= 0) {
                EventBus.getDefault().post(SignalOptimizationEvent(groups[group].items!![item]))
            }
            if (doneSteps < steps.size) handler.postDelayed(this, STEP_DELAY)
        }
    }

    /**
     * 停止检测
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
    }

    // 检测步骤：(组, 项)，项为 -1 表示整个应用组
    private fun steps(): List<Pair<Int, Int>> {
        val steps = ArrayList<Pair<Int, Int>>()
        groups.forEachIndexed { g, group ->
            if (group.apps != null) steps.add(g to -1)
            group.items?.indices?.forEach { steps.add(g to it) }
        }
        return steps
    }

    // A pair not in the list gets index -1 and reads as not done.
    private fun isDone(group: Int, item: Int): Boolean =
        steps().indexOf(group to item) in 0 until doneSteps

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_signal_enhance, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only the first bind starts the check. doneSteps becomes 0, so later binds do not post
        // again.
        if (doneSteps < 0) {
            doneSteps = 0
            handler.postDelayed(nextStep, STEP_DELAY)
        }
        val group = groups[position]
        holder.setImageResource(R.id.iv_group_icon, group.icon)
            .setText(R.id.tv_group_title, group.title)
        val container = holder.getView<LinearLayout>(R.id.ll_group_items)
        // A recycled holder still contains the previous group's rows, so they are cleared first.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        val pm = container.context.packageManager
        group.apps?.forEach { app ->
            val row = inflater.inflate(R.layout.item_signal_enhance_check, container, false)
            row.findViewById<ImageView>(R.id.iv_check_icon).setImageDrawable(pm.getApplicationIcon(app))
            row.findViewById<TextView>(R.id.tv_check_name).text = app.loadLabel(pm)
            row.findViewById<TextView>(R.id.tv_check_state).text = if (isDone(position, -1)) "已检测" else "检测中"
            container.addView(row)
        }
        group.items?.forEachIndexed { i, name ->
            val row = inflater.inflate(R.layout.item_signal_enhance_check, container, false)
            row.findViewById<ImageView>(R.id.iv_check_icon).visibility = View.GONE
            row.findViewById<TextView>(R.id.tv_check_name).text = name
            row.findViewById<TextView>(R.id.tv_check_state).text = if (isDone(position, i)) "已优化" else "待优化"
            container.addView(row)
        }
    }

    companion object {
        private const val STEP_DELAY = 600L
    }
}
