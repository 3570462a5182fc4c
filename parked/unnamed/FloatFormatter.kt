package unnamed

import java.text.NumberFormat

object FloatFormatter {
    fun format(float: Float): String {
        // Uses default locale grouping and separators. For example, 0.123456f gives "0.1235" where
        // the separator is a dot.
        val numberInstance = NumberFormat.getNumberInstance()
        numberInstance.maximumFractionDigits = 4
        return numberInstance.format(float)
    }
}
