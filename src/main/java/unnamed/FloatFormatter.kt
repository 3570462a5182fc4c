/*
 * Turns numbers into display text. format shows a float with at most four fraction digits in the
 * default locale, and formatPoint measures a coin balance against the smallest withdraw item.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

object FloatFormatter {
    fun format(float: Float): String {
        val numberInstance = NumberFormat.getNumberInstance()
        numberInstance.maximumFractionDigits = 4
        return numberInstance.format(float)
    }

    /**
     * 最低提现档位的金额（元）
     */
    fun getWithdrawThreshold(): Float =
        WithdrawConfig.getWithdrawItems().minOf { it.money.toFloat() }

    /**
     * 金币余额离最低提现档位还差多少元（10000 金币 = 1 元），两位小数；不大于 0 表示已够提现
     */
    fun formatPoint(point: Int): String {
        // Dividing by a power of ten always terminates, so divide needs no scale. E.g. threshold
        // 0.3 and 2000 points: 0.3 − 0.2 = 0.10.
        val money = BigDecimal(point).divide(BigDecimal(10000))
        return BigDecimal(getWithdrawThreshold().toString()).subtract(money)
            .setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}

typealias MoneyFormatter = FloatFormatter
