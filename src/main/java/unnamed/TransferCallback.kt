package unnamed

/**
 * What AriaDownloadManagement reports for one download or upload: its progress, then whether it
 * ended well.
 */
interface TransferCallback {
    fun onProgress(percent: Int, speed: Long)

    /**
     * SpeedTaskHelper only logs this and ignores onProgress.
     */
    fun onResult(success: Boolean)
}
