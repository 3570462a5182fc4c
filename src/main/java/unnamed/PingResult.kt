package unnamed

/**
 * A ping run as the history list shows it: packets sent and received, loss in percent, delays in
 * milliseconds and the time of the run.
 */
data class PingResult(
    val host: String,
    val tx: Int,
    val rx: Int,
    val lossRate: Float,
    val maxNetDelay: Float,
    val averNetDelay: Float,
    val minNetDelay: Float,
    val timestamp: Long,
)
