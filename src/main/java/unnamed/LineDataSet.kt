package unnamed

/** MPAndroidChart's LineDataSet, which the first commit holds as [LineChartDataSet]. */
typealias LineDataSet = LineChartDataSet
