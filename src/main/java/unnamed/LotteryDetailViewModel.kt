/*
 * Loads lottery details and joins a lottery by id through the shared api, publishing successful
 * results to LiveData. Each call passes a network block and a result handler to the base launch,
 * and non-success results are ignored. A successful join also copies money and point into
 * PointInfoHelper's shared pointInfo and keeps the returned ticket code.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LotteryDetailBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.PointInfoHelper

class LotteryDetailViewModel: BaseViewModel<BaseRepository<*>>() {

    val lotteryDetail = MutableLiveData<LotteryDetailBean>()
    val joinResultLiveData = MutableLiveData<ReceiveGoldData>()
    /**
     * Empty until a successful join stores the returned ticket code.
     */
    var ticketCode = ""
    var lastLotteryId = ""

    /**
     * Video counts from the last successful detail load; both stay 0 until then.
     */
    var watchCount: Int = 0
    var maxWatchCount: Int = 0

    val rewardLiveData = MutableLiveData<ReceiveGoldData>()

    fun join(id: String) {
        launch(
            {
                val map = HashMap<String, String>()
                map["lotteryId"] = id
                execute { api.joinLottery(map) }
            },
            {
                if (it is Result.Success) {
                    joinResultLiveData.value = it.data
                    PointInfoHelper.pointInfo.money = it.data.money
                    PointInfoHelper.pointInfo.point = it.data.point
                    ticketCode = it.data.ticketCode
                }
            }
        )
    }

    fun loadDetail(id: String, onSuccess : () -> Unit = {}) {
        launch(
            {
                val map = HashMap<String, String>()
                map["lotteryId"] = id
                execute { api.lotteryDetail(map) }
            },
            { result ->
                if (result is Result.Success) {
                    lotteryDetail.value = result.data
                    watchCount = result.data.videoCounts
                    maxWatchCount = result.data.accessVideoNumber
                    // onSuccess runs only after the LiveData and counts are updated, and never on
                    // failure.
                    onSuccess.invoke()
                }
            }
        )
    }
}
