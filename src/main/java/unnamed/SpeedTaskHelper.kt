package unnamed

import android.content.Context
import com.jallenia.base.data.net.mapHost
import com.jallenia.base.util.LogUtil

/**
 * Starts the speed test's Aria transfers through AriaDownloadManagement: the download saves the
 * file under the app's cache folder, and the upload sends that same file. The screen reads the
 * speeds through its own Aria listener, so the results are only logged here.
 */
object SpeedTaskHelper {

    private val logResult = object : TransferCallback {
        override fun onProgress(percent: Int, speed: Long) {}

        override fun onResult(success: Boolean) {
            LogUtil.i("SpeedTaskHelper", "transfer ended, success: $success")
        }
    }

    fun startDownload(context: Context, url: String, name: String) {
        val manager = AriaDownloadManagement.getInstance()
        // Both transfers share this singleton, so the folder is set before every call.
        manager.downloadDir = context.cacheDir.absolutePath
        manager.download(mapHost(url), name, logResult)
    }

    fun startUpload(context: Context, url: String, name: String) {
        val manager = AriaDownloadManagement.getInstance()
        manager.downloadDir = context.cacheDir.absolutePath
        // The upload reads name from the cache folder, so it must match a file already downloaded
        // there.
        manager.upload(mapHost(url), name, logResult)
    }
}
