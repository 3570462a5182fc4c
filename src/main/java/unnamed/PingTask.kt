package unnamed

/** The ping history's confirm dialog before clearing: the first commit's [ConfirmDialog]. */
typealias PingTask = ConfirmDialog
