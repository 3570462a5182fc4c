/*
 * Binds lottery entries into list rows and runs a live countdown for entries that have not opened
 * yet. convert fills each row's text and image, wires the draw button to the prize detail screen,
 * then uses item.type to choose which of three views shows: the countdown, the draw button or the
 * result image. A row of type 0 starts a CountDownTimer that is kept on its holder and also in the
 * timers array. cancelAllTimers walks that array to stop every timer still running.
 */
package com.jallenia.wifi.ui.earn.adapter

import android.os.CountDownTimer
import android.os.SystemClock
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R
import com.jallenia.base.data.bean.LotteryData

class LotteryAdapter(layoutResId: Int, data: MutableList<LotteryData.LotteryItem>?) :
    BaseQuickAdapter<LotteryData.LotteryItem, LotteryAdapter.ViewHolder>(layoutResId, data) {

    /**
     * Keyed by holder.hashCode(), so when a holder binds again its new timer replaces the earlier
     * entry.
     */
    private var timers: SparseArray<CountDownTimer>? = SparseArray()

    //销毁倒数计时器
    fun cancelAllTimers() {
        if (timers == null) return
        var i = 0
        // The size is read once before the loop, which only cancels timers and never adds or
        // removes entries.
        val s = timers?.size() ?: 0
        while (i < s) { //索引
            val key = timers!!.keyAt(i)
            // get the object by the key.
            val timer = timers!!.get(key)
            timer?.cancel()
            i++
        }
    }

    override fun convert(holder: ViewHolder, item: LotteryData.LotteryItem) {
        // Stamped with elapsed realtime only on the first bind, and kept on later binds.
        if (item.ealTime == 0L) {
            item.ealTime = SystemClock.elapsedRealtime()
        }
        val icon = holder.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(item.lotteryImage).into(icon)
        holder.setText(R.id.tv_title, item.lotteryTitle)
            .setText(com.csxc.sharewifi.R.id.tv_cost, item.lotteryPrice + "元")
            .setText(com.csxc.sharewifi.R.id.tv_num, "奖品数量：" + item.winnerNumber)
            .setText(R.id.tv_time, item.lotteryTimeDesc)
            .setText(com.csxc.sharewifi.R.id.tv_stage, "第" + item.phaseNumber + "期")
        // getItemPosition runs when the button is clicked, so the position sent is the item's
        // index at that moment, passed as a String.
        holder.getView<View>(com.csxc.sharewifi.R.id.iv_lottery_draw).setOnClickListener {
            context.startActivity(android.content.Intent(context, com.jallenia.wifi.ui.earn.activity.PrizeDetailActivity::class.java)
                .putExtra("id", item.phaseNumber).putExtra("position", getItemPosition(item).toString()))
        }
        // Any type other than 0, 1 or 2 changes no visibility, so the row keeps whatever its views
        // last showed.
        when (item.type) {
            0 -> {//未开奖
                holder.setVisible(com.csxc.sharewifi.R.id.rl_countdown, true)
                holder.setVisible(com.csxc.sharewifi.R.id.iv_lottery_draw, false)
                holder.setVisible(com.csxc.sharewifi.R.id.iv_not_lottery_draw, false)
                // Counts down to the opening, one day before the draw time. Measured against
                // wall-clock time, so a change to the device clock shifts the countdown.
                val remainingTime = item.lotteryTime - 24 * 60 * 60 * 1000 - System.currentTimeMillis()
                if (remainingTime > 0L) {
                    // Cancelling the holder's previous timer stops two timers from writing to the
                    // same row.
                    if (holder.countDownTimer != null) {
                        holder.countDownTimer?.cancel()
                    }
                    val timer = object : CountDownTimer(
                        remainingTime,
                        1000
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the leftover milliseconds, so 3,599,500 ms
                            // shows as 00:59:59.
                            holder.setText(com.csxc.sharewifi.R.id.tv_count_down, formatHms(millisUntilFinished / 1000))
                        }

                        override fun onFinish() {
                            item.joined = 1
                            item.type = 1
                            // When the countdown ends, the item is marked type 1 and its row
                            // rebinds, which switches it to the ongoing state without a server
                            // refresh.
                            notifyItemChanged(getItemPosition(item))
                        }
                    }.start()
                    // The holder keeps the timer so it can be cancelled on rebind, and the array
                    // keeps it for cancelAllTimers.
                    holder.countDownTimer = timer

                    // put it into the array.
                    timers!!.put(holder.hashCode(),timer)
                } else {
                    // If the opening time has already passed, the row shows the draw button even
                    // though its type is still 0.
                    holder.setVisible(com.csxc.sharewifi.R.id.rl_countdown, false)
                    holder.setVisible(com.csxc.sharewifi.R.id.iv_lottery_draw, true)
                    holder.setVisible(com.csxc.sharewifi.R.id.iv_not_lottery_draw, false)
                }


            }

            1 -> {
                holder.setVisible(com.csxc.sharewifi.R.id.rl_countdown, false)
                holder.setVisible(com.csxc.sharewifi.R.id.iv_lottery_draw, true)
                holder.setVisible(com.csxc.sharewifi.R.id.iv_not_lottery_draw, false)
            }

            2 -> {
                holder.setVisible(com.csxc.sharewifi.R.id.rl_countdown, false)
                holder.setVisible(com.csxc.sharewifi.R.id.iv_lottery_draw, false)
                holder.setVisible(com.csxc.sharewifi.R.id.iv_not_lottery_draw, true)

                // A joined value of 2 shows the not-won icon, and any other value shows the
                // not-joined icon.
                if (item.joined == 2) {
                    holder.setImageResource(com.csxc.sharewifi.R.id.iv_not_lottery_draw, com.csxc.sharewifi.R.drawable.icon_not_win)
                } else {
                    holder.setImageResource(com.csxc.sharewifi.R.id.iv_not_lottery_draw, com.csxc.sharewifi.R.drawable.icon_not_join)
                }
            }

        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        var countDownTimer: CountDownTimer? = null
    }

    /**
     * Example: 3725 s gives 01:02:05. Hours do not wrap at 24, so 90000 s gives 25:00:00.
     */
    private fun formatHms(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return String.format("%02d", hours)+":" +
                String.format("%02d", minutes)+":" +
                String.format("%02d", seconds)
    }

    /**
     * Each position is its own view type, so a holder is only reused for the row at the same
     * position.
     */
    override fun getItemViewType(position: Int) = position

}
