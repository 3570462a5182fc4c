// Stand-in for MPAndroidChart's line-chart data and axis types (com.github.mikephil.charting.data.Entry,
// LineDataSet, LineData, interfaces.datasets.ILineDataSet, formatter.ValueFormatter, components.XAxis,
// YAxis, Description): plain holders; the stand-in LineChart keeps them and draws nothing.
package unnamed

open class Entry(var x: Float, var y: Float)

interface ILineDataSet

class LineDataSet(val entries: List<Entry>, var label: String) : ILineDataSet {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var color = 0
    var lineWidth = 1f
    var circleRadius = 4f
    var mode = Mode.LINEAR

    fun setCircleColor(color: Int) {}

    fun setDrawValues(enabled: Boolean) {}

    fun setDrawCircles(enabled: Boolean) {}
}

class LineData(val dataSets: List<ILineDataSet>)

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

open class AxisBase {
    var textColor = 0
    var valueFormatter: ValueFormatter? = null

    fun setDrawGridLines(enabled: Boolean) {}

    fun setDrawLabels(enabled: Boolean) {}
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
}

class Description {
    var text = "Description Label"
}
