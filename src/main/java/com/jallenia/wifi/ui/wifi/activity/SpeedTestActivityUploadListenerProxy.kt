/*
 * Forwards each running-progress callback for Aria upload tasks to onUploadProgress of the
 * SpeedTestActivity passed to setListener, which must come first.
 */
package com.jallenia.wifi.ui.wifi.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

class `SpeedTestActivity$$UploadListenerProxy` :
    AptNormalTaskListener<UploadTask>(){

    private lateinit var obj: SpeedTestActivity

    override fun setListener(obj: Any?) {
        this.obj = obj as SpeedTestActivity
    }

    override fun onTaskRunning(task: UploadTask) {
        obj.onUploadProgress(task)
    }
}
