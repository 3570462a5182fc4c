/*
 * Tracks app usage time against a 15-minute threshold. It combines an in-memory session start with
 * a total persisted through MMKVUtil. startSession opens a session, and endSession adds the
 * session span to the stored total and clears it. The getters add the live span to the stored
 * total. Separately, it keeps the first recorded install time.
 */
package unnamed

import com.jallenia.base.util.MMKVUtil

object UsageTracker {

    private const val KEY_TOTAL_TIME = "total_use_time"
    private const val KEY_INSTALL_TIME = "install_time"
    /**
     * 0L means no session is running; every session method uses it as that marker.
     */
    var sessionStartTime = 0L
    /**
     * 获取使用累计的总时间（毫秒）
     */
    fun getTotalUseTime(): Long {
        return MMKVUtil.get(KEY_TOTAL_TIME, 0L) as Long
    }

    fun getRemainingTime(): Long {
        // Turns negative past the threshold; 16 minutes used gives 900000 − 960000 = −60000.
        return getUsageThreshold() - getCurrentTotalUseTime()
    }



    /**
     * 15 × 60 × 1000 = 900000 ms.
     */
    fun getUsageThreshold(): Long = (15 * 60 * 1000L)

    /**
     * 启动计时，只有当前没有会话时开始
     */
    fun startSession() {
        if (sessionStartTime == 0L) {
            sessionStartTime = System.currentTimeMillis()
            MMKVUtil.save("has_start",true)
        }
    }

    /**
     * 获取当前会话使用时长（毫秒）
     */
    fun getSessionDuration(): Long {
        // With no session started this returns zero.
        if (sessionStartTime == 0L) return 0L
        return System.currentTimeMillis() - sessionStartTime
    }

    /**
     * 获取当前累计使用总时间 = 内存中的 session 时间 + 已保存的 totalTime
     */
    fun getCurrentTotalUseTime(): Long {
        return getSessionDuration() + getTotalUseTime()
    }

    /**
     * 结束计时并累计总时长
     */
    fun endSession() {
        if (sessionStartTime != 0L) {
            // Session start is reset, so calling this twice adds the span only once.
            saveTotalUseTime()
            sessionStartTime = 0L
        }
    }

    /**
     * 保存累计时间到 MMKV
     */

    fun saveTotalUseTime() {
        // Does not reset sessionStartTime; endSession clears it right after this call.
        val total = getCurrentTotalUseTime()
        MMKVUtil.save(KEY_TOTAL_TIME, total)
    }

    /**
     * 继续计时
     */
    fun resumeSession() {
        //先判断有没有开始过计时
        if (sessionStartTime != 0L) {
            // Moving the start forward drops any span since the previous start that was not saved.
            sessionStartTime = System.currentTimeMillis()
        } else if (getTotalUseTime()>0){
            // With no running session, this resumes only if some time is already stored; a first
            // run needs startSession.
            sessionStartTime = System.currentTimeMillis()
        }
    }

    /**
     * 检查是否达到阈值（如 900 秒）
     */
    fun isThresholdReached(): Boolean {
        val threshold = getUsageThreshold()
        return getCurrentTotalUseTime() >= threshold
    }

    /**
     * 首次安装时间记录
     */
    fun recordInstallTime() {
        val now = System.currentTimeMillis()
        val firsttime = getInstallTime()
        // Saves only when nothing is stored, so later calls keep the first value.
        if (firsttime == 0L) {
            MMKVUtil.save(KEY_INSTALL_TIME, now)
        }
    }

    fun getInstallTime(): Long {
        return MMKVUtil.get(KEY_INSTALL_TIME, 0L) as Long
    }
    fun setEarnCustomerTime(l: Long){
        MMKVUtil.save("earn_customer_time",l)
    }
}
