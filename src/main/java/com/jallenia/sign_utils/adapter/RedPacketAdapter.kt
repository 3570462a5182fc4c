/*
 * Binds withdrawal lines into item rows and, while the adapter is attached to a RecyclerView,
 * drives an auto-scroll through a Marquee helper. Attaching the adapter creates a Marquee that
 * follows the list's window attach state and reposts itself every INTERVAL ms. Detaching the
 * adapter stops that Marquee and drops it.
 */
package com.jallenia.sign_utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.bean.RedPacketItem

/**
 * 提现记录跑马灯：列表显示在窗口上时每隔一段时间向上滚动一行，到底后回到第一行
 */
class RedPacketAdapter(private val context: Context, private val items: List<RedPacketItem>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private var marquee: Marquee? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_packet, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        holder.setImageResource(R.id.iv_avatar, item.icon)
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_time, item.time)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Each attach builds a new Marquee bound to that list.
        marquee = Marquee(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        marquee?.stop()
        marquee = null
    }

    // 只在列表显示在窗口上时滚动
    private class Marquee(val list: RecyclerView) : Runnable, View.OnAttachStateChangeListener {
        /**
         * Registering first and then checking the current state covers a list that is already on
         * screen, whose attach event has already passed.
         */
        init {
            list.addOnAttachStateChangeListener(this)
            if (list.isAttachedToWindow) onViewAttachedToWindow(list)
        }

        override fun run() {
            // Each tick scrolls by the height of the first child, one row when rows share a
            // height, or by 0 when there is no child; at the end the list jumps back to position
            // 0.
            if (list.canScrollVertically(1)) {
                list.smoothScrollBy(0, list.getChildAt(0)?.height ?: 0)
            } else {
                list.scrollToPosition(0)
            }
            // Reposting from run keeps the loop going every 2000 ms until its callbacks are
            // removed.
            list.postDelayed(this, INTERVAL)
        }

        override fun onViewAttachedToWindow(v: View) {
            // Removing first leaves only one pending tick even when attach fires more than once.
            list.removeCallbacks(this)
            list.postDelayed(this, INTERVAL)
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Leaving the window pauses the loop; the listener stays, so a later attach starts it
            // again.
            list.removeCallbacks(this)
        }

        fun stop() {
            // Both the listener and any pending tick are removed, so a later window attach cannot
            // restart the loop.
            list.removeOnAttachStateChangeListener(this)
            list.removeCallbacks(this)
        }
    }

    companion object {
        private const val INTERVAL = 2000L
    }
}
