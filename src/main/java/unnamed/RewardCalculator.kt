/*
 * Computes two reward amounts from a base value and a streak-day count read from DateHelper. When
 * currentTime's date is not today, they use 86400 and the day-of-month instead. Both methods share
 * one base formula, which grows by 2% per day. They differ only in the 0.67 or 0.83 factor applied
 * with the type factor.
 */
package unnamed

import com.jallenia.base.util.TimeUtil
import kotlin.math.pow

object RewardCalculator {
    /**
     * @param type 类型，1 与其他值使用不同系数
     * @param currentTime 当前时间戳
     * @return 奖励值
     */
    fun calculateBasicReward(type: Int, currentTime: Long): Int {
        var secendtime = DateHelper.getBaseReward()
        var day = DateHelper.getStreakDays()
        //对比是否是当天
        val formatDate = DateHelper.formatDate(currentTime)
        // Appends midnight so isToday receives a date-time string; on any other day the stored
        // values are replaced.
        if (!TimeUtil.isToday((formatDate + " 00:00:00"))) {
            secendtime = 24 * 3600
            // Needs formatDate to be at least 10 characters with digits at indices 8 and 9, or
            // substring or toInt throws.
            val substring = formatDate.substring(8, 10)
            day = substring.toInt()
        }

        //计算基础奖励
        val baseReward:Int = if(secendtime<= 25000){
            (secendtime * 0.100 * 1.02.pow(day)).toInt()
        }else{
            ((secendtime*0.10+(secendtime-25000)*0.20) * 1.02.pow(day)).toInt()
        }.toInt()

        //按类型计算最终奖励
        val res: Int = if (type == 1) {
            (baseReward * 0.67 * 0.4).toInt()
        } else {
            (baseReward * 0.67 * 0.5).toInt()
        }
        // Example with base 30000 and day 0: 30000×0.1 + 5000×0.2 = 4000; type 1 gives
        // 4000×0.67×0.4 = 1072, any other type 1340; each toInt truncates.
        return res
    }

    /**
     * @param type 类型，1 与其他值使用不同系数
     * @param currentTime 当前时间戳
     * @return 奖励值
     */
    fun calculateBonusReward(type: Int, currentTime: Long): Int {
        var secendtime = DateHelper.getBaseReward()
        var day = DateHelper.getStreakDays()
        val formatDate = DateHelper.formatDate(currentTime)
        if (!TimeUtil.isToday((formatDate + " 00:00:00"))) {
            secendtime = 24 * 3600
            val substring = formatDate.substring(8, 10)
            day = substring.toInt()
        }

        //计算基础奖励
        val baseReward:Int = if(secendtime<= 25000){
            (secendtime * 0.100 * 1.02.pow(day)).toInt()
        }else{
            ((secendtime*0.10+(secendtime-25000)*0.20) * 1.02.pow(day)).toInt()
        }.toInt()

        //按类型计算最终奖励
        val res: Int = if (type == 1) {
            (baseReward * 0.83 * 0.4).toInt()
        } else {
            (baseReward * 0.83 * 0.5).toInt()
        }
        // Same example with base 4000: type 1 gives 4000×0.83×0.4 = 1328, any other type 1660.
        return res
    }
}
