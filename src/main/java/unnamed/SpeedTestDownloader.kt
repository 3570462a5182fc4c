package unnamed

import android.content.Context

/**
 * The security check's test download: the same Aria download as the speed test's.
 */
object SpeedTestDownloader {

    fun download(context: Context, url: String, name: String) {
        // The file lands in the cache folder under name.
        SpeedTaskHelper.startDownload(context, url, name)
    }
}
