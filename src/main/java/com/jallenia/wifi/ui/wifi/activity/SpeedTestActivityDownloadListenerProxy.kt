/*
 * Forwards each running-progress callback for Aria download tasks to onDownloadProgress of the
 * SpeedTestActivity passed to setListener, which must come first.
 */
package com.jallenia.wifi.ui.wifi.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `SpeedTestActivity$$DownloadListenerProxy` :
    AptNormalTaskListener<DownloadTask>(){

    private lateinit var obj: SpeedTestActivity

    override fun setListener(obj: Any?) {
        this.obj = obj as SpeedTestActivity
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.onDownloadProgress(task)
    }
}
