package unnamed

/** The per-app traffic row of the data monitor: the same model as [DataMonitorModel]. */
typealias AppTraffic = DataMonitorModel
