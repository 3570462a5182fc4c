package unnamed

/** The per-app traffic list of the data monitor: the same adapter as [DataMonitorAdapter]. */
typealias DataAdapter = DataMonitorAdapter
