/*
 * Shows a list of stored ping results and lets the user clear them. initView sizes the title bar,
 * wires the buttons, builds the adapter over the shared pingHistory list and subscribes to
 * PingRepository results. Each delivery is appended to that list. Delete first asks for
 * confirmation through the PingTask dialog, then calls the repository, whose Boolean callback
 * empties the list and refreshes the adapter.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.BarUtil
import com.jallenia.base.util.clickDelay
import com.csxc.sharewifi.R
import unnamed.ActivityPingHistoryBinding
import unnamed.PingHistoryAdapter
import unnamed.PingRepository
import unnamed.PingResult
import unnamed.PingTask

class PingHistoryActivity : BaseActivity<BaseViewModel<*>, ActivityPingHistoryBinding>() {

    private var pingTask: PingTask? = null

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, PingHistoryActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ping_history

    override fun initDataObserver() {
    }

    private var adapter: PingHistoryAdapter? = null
    /**
     * The adapter is given this same list instance, so changes made here only appear on screen
     * after a notify call.
     */
    private val pingHistory = ArrayList<PingResult>()

    override fun initView() {
        // Title bar spans the action bar size plus the status bar
        val typedValue = TypedValue()
        var actionBarHeight = 0
        // If actionBarSize cannot be resolved, the height stays 0 and only the status bar height
        // is added. For example, 56dp at density 3 gives 168px, plus the status bar.
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                typedValue.data, resources.displayMetrics
            )
        }
        actionBarHeight += BarUtil.getStatusBarHeight()
        mDataBinding.apply {
            titleBar.run {
                // The params are reassigned rather than only mutated so that the view picks up the
                // new height.
                layoutParams = layoutParams.apply { height = actionBarHeight }
            }
            butBack.setOnClickListener(this@PingHistoryActivity::onBackClick)
            tvTitle.text = getString(R.string.ping_6)

            // The dialog is created here; before initView runs, the safe calls in onDeleteClick do
            // nothing.
            pingTask = PingTask(this@PingHistoryActivity)
            butTitleDelete.clickDelay(onClick = this@PingHistoryActivity::onDeleteClick)

            recyclerView.layoutManager = LinearLayoutManager(this@PingHistoryActivity)
            adapter = PingHistoryAdapter(pingHistory)
            recyclerView.adapter = adapter
        }

        // Observation starts after the adapter exists, so the first delivery can be shown at once.
        PingRepository.observeResults(this::onPingResults)
    }

    /**
     * Empty deliveries are ignored. Non-empty ones are appended rather than replacing the list, so
     * repeated deliveries accumulate.
     */
    private fun onPingResults(it: List<PingResult>) {
        if (it.isNotEmpty()) {
            pingHistory.addAll(it)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onDeleteClick(view: View) {
        if (pingHistory.isNotEmpty()) {
            // The clear is registered as the confirm action before the dialog is shown, so nothing
            // is deleted unless the user confirms.
            pingTask?.onConfirm {
                PingRepository.clearPingHistory(this::onDeleteResult)
            }
            pingTask?.show(supportFragmentManager, "affirm")
        } else {
            showToast("暂无数据！")
        }
    }

    /**
     * Only a true result clears the local list; on false the list and screen are left unchanged.
     */
    private fun onDeleteResult(it: Boolean) {
        if (it) {
            showToast("删除Ping成功！")
            val count = pingHistory.size
            pingHistory.clear()
            adapter?.notifyItemRangeRemoved(0, count - 1)
            adapter?.notifyDataSetChanged()
        } else {
            showToast("删除Ping失败！")
        }
    }
}
