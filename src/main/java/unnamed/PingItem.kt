package unnamed

/**
 * One ping of a run, drawn as a bar by [PingAdapter]: its delay in milliseconds.
 */
data class PingItem(val delay: Int)
