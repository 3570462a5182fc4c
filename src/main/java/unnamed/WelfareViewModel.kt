/*
 * Loads the lottery list on each fetchLotteryData call and exposes it read-only through
 * lotteryData(). A failed request posts nothing, so observers keep the last list they received.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

/**
 * 福利大放送：抽奖列表
 */
class WelfareViewModel : BaseViewModel<BaseRepository<*>>() {

    private val lotteryLiveData = MutableLiveData<LotteryData>()

    fun lotteryData(): LiveData<LotteryData> = lotteryLiveData

    fun fetchLotteryData() {
        launch({
            execute { api.lotteryList(hashMapOf()) }
        }, {
            if (it is Result.Success) {
                lotteryLiveData.value = it.data
            }
        })
    }
}
