/*
 * Drives an idiom-guessing screen. Each request method puts string parameters in a map, runs an
 * API call through launch, and then either posts the result to a LiveData field or calls the
 * caller's callbacks. Local progress comes from IdiomProgress, and a per-day answer count is kept
 * in MMKV under the two companion keys. submitOption ties these together: it writes progress and
 * the daily count, then reloads the next question. The daily-limit checks read what it writes, and
 * loadIdiomGuessDetail must fill idiomGuessDetail first, because its id is sent as the guess id.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.IdiomExtraRewardBean
import com.jallenia.base.data.bean.IdiomGuessDetail
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SubmitAnswer
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil

class IdiomViewModel: BaseViewModel<BaseRepository<*>>() {

    val idiomGuessDetail = MutableLiveData<IdiomGuessDetail>()
    val submitAnswerResult = MutableLiveData<SubmitAnswer>()
    val idiomExtraReward = MutableLiveData<IdiomExtraRewardBean>()
    val submitFailed = MutableLiveData<Boolean>()
    val extraRewardFailed = MutableLiveData<Boolean>()
    val doublePointResult = MutableLiveData<ReceiveGoldData>()

    /** 进度为 0 或不是 20 的整数倍时返回 true */
    fun canAnswerFree(): Boolean {
        val count = IdiomProgress.count()
        // Example: count 0 gives true, 20 gives false, and 21 gives true.
        return count % 20 != 0 || count == 0
    }

    /** 今日答题数是否已达配置的每日上限；上限不大于 0 时不限 */
    fun isDailyLimit(): Boolean {
        val limit = IdiomConfig.getIdiomDailyLimit()
        // A limit of 0 turns the check off. With a limit of 30, the 30th answer today makes this
        // true.
        return limit > 0 && todayAnswers() >= limit
    }

    /** 今日已提交的答题数，跨天后从 0 算起 */
    private fun todayAnswers(): Int {
        val lastTime = MMKVUtil.get(KEY_LAST_ANSWER_TIME, 0L) as Long
        // A timestamp from an earlier day makes this 0 without clearing the stored count. The next
        // submit then overwrites the count with 1.
        return if (TimeUtil.isToday(lastTime)) MMKVUtil.get(KEY_TODAY_ANSWERS, 0) as Int else 0
    }

    /** 双倍奖励领取，成功时回调 onSuccess */
    fun requestDoublePoint (doublePointSecret: String, onSuccess: (ReceiveGoldData) -> Unit) = launch({
        val params = HashMap<String, String>().apply {
            put("doublePointSecret", doublePointSecret)
        }
        execute { getApi().receiveDoublePoint(params) }
    }, { result ->
        when (result) {
            is Result.Success -> {
                // Only success is handled here, and the caller gets no failure callback.
                onSuccess(result.data)
            }
            else -> {}
        }
    })

    fun submitOption(world: String) = launch({
        val params = HashMap<String, String>().apply {
            put("idiomGuessId", idiomGuessDetail.value?.id.toString())
            put("answer", world)
        }
        execute { getApi().submitAnswer(params) }
    }, { result ->

        if (result is Result.Success) {
            val data = result.data
            // A success value of 1 means a correct answer and advances the count. Progress is
            // saved either way.
            if (data.success==1) {
                IdiomProgress.increaseCount()
            }
            IdiomProgress.saveProgress()
            // The old count is read before the new timestamp is stored, because todayAnswers
            // depends on the earlier timestamp still being today.
            MMKVUtil.save(KEY_TODAY_ANSWERS, todayAnswers() + 1)
            MMKVUtil.save(KEY_LAST_ANSWER_TIME, System.currentTimeMillis())
            IdiomProgress.refresh()
            // The reload runs after refresh, so it asks for the question matching the updated
            // progress.
            loadIdiomGuessDetail()
            submitAnswerResult.value = data
        }
        if(result is Result.Failure){
            submitFailed.value = true
        }
        if(result is Result.Error){
           submitFailed.value = true
        }
    }) {
        // Failure, Error and this trailing handler all set the same flag, so observers cannot tell
        // them apart.
        submitFailed.value = true
    }

    fun submitGuess (constant: Int, onSuccess: (ReceiveGoldData) -> Unit, onFail: () -> Unit) = launch({
        val params = HashMap<String, String>().apply {
            // The caller's value is sent as the number parameter.
            put("number", constant.toString())
        }
        execute { getApi().receiveExtraRewardPoint(params) }
    }, { result ->
        when (result) {
            is Result.Success -> {
                onSuccess(result.data)
            }
            is Result.Failure -> {
                onFail()
            }
            is Result.Error -> {
                onFail()
            }
        }
    }) {
        onFail()
    }

    /** 已完成的轮数是否超过 3 */
    fun isExtraRewardEligible(): Boolean {
        val count = IdiomProgress.count()
        // This uses integer division. With an interval of 5, a count of 20 gives 4 and is
        // eligible, while 19 gives 3 and is not.
        return count / IdiomRewardRule.interval() > 3
    }

    fun requestExtraReward() = launch({
        val params = HashMap<String, String>()
        execute { getApi().idiomExtraRewardStatus(params) }
    }, { result ->
        if (result is Result.Success) {
            idiomExtraReward.value = result.data
        }
        if(result is Result.Failure){
            extraRewardFailed.value = true
        }
        if(result is Result.Error){
            extraRewardFailed.value = true
        }
    }) {
        extraRewardFailed.value = true
    }

    fun extraRewardTip(): String {
        val count = IdiomProgress.count()
        // With no progress, the full interval remains.
        if (count == 0) return IdiomRewardRule.interval().toString()
        val n = IdiomRewardRule.interval()
        val mod = count % n
        return when {
            mod == 0 -> "0"
            // With n = 5, a count of 7 gives mod 2 and returns "3", and a count of 10 returns "0".
            // Once eligible, for example at 21, the result is always "0".
            isExtraRewardEligible() -> "0"
            else -> (n - mod).toString()
        }
    }

    fun loadIdiomGuessDetail() = launch({
        val params = HashMap<String, String>().apply {
            // The question number comes from local progress, not from the server.
            put("number", IdiomProgress.guessNumber().toString())
        }
        execute { getApi().idiomGuessDetail(params)  }
    }, { result ->
        if (result is Result.Success) {
            idiomGuessDetail.value = result.data
        }
    })

    fun requestDoubleReward(doublePointSecret: String, double: Int) = launch({
        val params = HashMap<String, String>().apply {
            put("doublePointSecret", doublePointSecret)
        }
        execute { getApi().receiveDoublePoint(params) }
    }, { result ->
        if (result is Result.Success) {
            // The shared point info is updated before posting, so observers of doublePointResult
            // already read the new totals.
            PointInfoHelper.pointInfo.money = result.data.money
            PointInfoHelper.pointInfo.point = result.data.point
            doublePointResult.value = result.data
        }
    })

    companion object {
        private const val KEY_TODAY_ANSWERS = "idiom_today_answers"
        private const val KEY_LAST_ANSWER_TIME = "idiom_last_answer_time"
    }
}
