package unnamed

/** A row of the ping history: one ping run as [PingRepository] delivers it, a [PingResult]. */
typealias PingHistoryItem = PingResult
