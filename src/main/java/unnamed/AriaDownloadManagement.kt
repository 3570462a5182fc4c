/*
 * Tracks Aria downloads and uploads by key and passes their progress, completion and failure
 * events to one TransferCallback per transfer. download and upload start an Aria task, and they
 * register the callback only when create returns an id other than -1. Downloads are keyed by url,
 * and uploads are keyed by the local file's absolute path. The on* handlers take Aria task
 * objects. A progress event for an unregistered key cancels that task. Complete and fail events
 * call onResult and then drop the entry. The plain HashMaps are shared by every caller of the
 * lazily created singleton.
 */
package unnamed

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.task.UploadTask
import com.jallenia.base.util.LogUtil
import com.didichuxing.doraemonkit.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 任务管理者
 */
class  AriaDownloadManagement {
    private val tag = AriaDownloadManagement::class.java.simpleName

    //下载文件的地址
    var downloadDir = ""

    //下载map
    private val downloadCallbacks = HashMap<String, TransferCallback>()

    //上传map
    private val uploadCallbacks = HashMap<String, TransferCallback>()


    /**
     * The instance is created on the first getInstance call, under a synchronized lazy.
     */
    companion object {
        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AriaDownloadManagement() }
        fun getInstance(): AriaDownloadManagement {
            return manager
        }
    }

    /**
     * A task whose key has no registered callback is cancelled on its first progress event. This
     * includes tasks whose callbacks were removed by clearCallbacks.
     */
    fun onDownloadProgress(task: DownloadTask?) {
        val key = task?.key
        if (key != null) {
            if (downloadCallbacks.containsKey(key)) {
                val percent = task.percent
                val speed = task.speed
                LogUtil.e(tag, "下载：" + key + "   进度：" + percent + "  速度：" + speed)
                downloadCallbacks[key]?.onProgress(percent, speed)
            } else {
                task.cancel(3)
            }
        } else {
            task?.cancel(3)
        }
    }


    fun onUploadProgress(task: UploadTask?) {
        val key = task?.key
        if (key != null) {
            if (uploadCallbacks.containsKey(key)) {
                val percent = task.percent
                val speed = task.speed
                LogUtil.e(tag, "上传：" + key + "   进度：" + percent + "  速度：" + speed)
                uploadCallbacks[key]?.onProgress(percent, speed)
            } else {
                // isNeedRetry is cleared before cancelling the unregistered upload.
                task?.isNeedRetry = false
                task?.cancel(3)
            }
        } else {
            task?.isNeedRetry = false
            task?.cancel(3)
        }
    }

    fun onDownloadComplete(task: DownloadTask?) {
        val key = task?.key
        if (key != null) {
            LogUtil.e(tag, "下载" + key + " 成功!")
            if (downloadCallbacks.containsKey(key)) {
                downloadCallbacks[key]?.onResult(true)
                // onResult runs before the entry is removed, so each registered callback gets at
                // most one result. Later events for that key are only logged.
                downloadCallbacks.remove(key)
            }
        }
    }


    fun onUploadComplete(task: UploadTask?) {
        val key = task?.key
        if (key != null) {
            LogUtil.e(tag, "上传" + key + " 成功!")
            if (uploadCallbacks.containsKey(key)) {
                uploadCallbacks[key]?.onResult(true)
                uploadCallbacks.remove(key)
            }
        }
    }

    fun onDownloadFail(task: DownloadTask?) {
        val key = task?.key
        if (key != null) {
            LogUtil.e(tag, "下载" + key + " 失败!")
            if (downloadCallbacks.containsKey(key)) {
                downloadCallbacks[key]?.onResult(false)
                downloadCallbacks.remove(key)
            }
        }
    }

    fun onUploadFail(task: UploadTask?) {
        val key = task?.key
        if (key != null) {
            LogUtil.e(tag, "上传" + key + " 失败!")
            if (uploadCallbacks.containsKey(key)) {
                uploadCallbacks[key]?.onResult(false)
                uploadCallbacks.remove(key)
            }
        }
    }

    /**
     * 下载文件
     * @param url 下载地址
     * @param fileName 文件名
     * @param callback 回调
     */
    fun download(url: String, fileName:String, callback: TransferCallback) {
        try {
            // An existing file at the target path is deleted first, so the download never starts
            // on top of an old file.
            var fileOut = File(downloadDir, fileName)
            if (fileOut.exists()) {
                FileUtils.delete(fileOut)
            }
            val id = Aria.download(this)
                .load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setFilePath(fileOut.absolutePath)
                .create();
            // A -1 id means no task was created, so the callback gets false at once and is never
            // stored. Because the key is the url, a second download of the same url replaces the
            // earlier callback.
            if (id != -1L) {
                downloadCallbacks[url] = callback
            } else {
                callback.onResult(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onResult(false)
        }
    }

    /**
     * 上传文件
     * @param url 上传地址
     * @param fileName 上传文件名
     * @param callback 回调
     */
    fun upload(url: String, fileName: String, callback: TransferCallback) {
        try {
            var file = File(downloadDir, fileName)
            // fileName is resolved inside downloadDir. A missing file reports false without
            // contacting Aria.
            if (!file.exists()) {
                callback.onResult(false)
                return
            }
            val id = Aria.upload(this)
                .load(file.absolutePath)
                .setUploadUrl(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create();
            if (id != -1L) {
                // Uploads are keyed by the local absolute path rather than the upload url, unlike
                // downloads.
                uploadCallbacks[file.absolutePath] = callback
            } else {
                callback.onResult(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清除文件
     */
    fun clearFile(){
        // Runs on the IO dispatcher and returns at once, so the deletion finishes later. Only
        // regular files are deleted, and directories are kept.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                //清除文件
                var listFilesInDir = FileUtils.listFilesInDir(File(downloadDir),
                    true
                )
                if (listFilesInDir!=null&&listFilesInDir.size>0){
                    for (file in listFilesInDir) {
                        if (file.isFile){
                            file.delete()
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * 清空下载监听
     */
    fun clearCallbacks(isForce: Boolean = false) {
        // Both maps are emptied. Later progress events for those transfers then cancel them, and
        // their completions call no callback.
        downloadCallbacks.clear()
        uploadCallbacks.clear()
    }
}
