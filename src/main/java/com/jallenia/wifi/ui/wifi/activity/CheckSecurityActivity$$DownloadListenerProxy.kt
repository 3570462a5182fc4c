/*
 * Passes Aria download callbacks to CheckSecurityActivity: setListener stores the activity, and
 * each running-task update then goes to onDownloadRunning.
 */
package com.jallenia.wifi.ui.wifi.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `CheckSecurityActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {


    private lateinit var obj: CheckSecurityActivity
    override fun setListener(o: Any) {
        // Must run before any onTaskRunning call, because obj is lateinit and reading it unset
        // throws.
        obj = o as CheckSecurityActivity
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.onDownloadRunning(task)
    }

}
