package unnamed

/** A row of the multi-target latency list: the same model as [TestSpeedModel]. */
typealias SpeedTestItem = TestSpeedModel
