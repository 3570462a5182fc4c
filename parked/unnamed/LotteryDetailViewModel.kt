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

/**
 * Results land in LiveData and plain fields. A failed request changes nothing.
 */
class LotteryDetailViewModel: BaseViewModel<BaseRepository<*>>() {

    val lotteryDetailLiveData = MutableLiveData<LotteryDetailBean>()
    val joinResultLiveData = MutableLiveData<ReceiveGoldData>()
    var ticketCode = ""
    var lastLotteryId = ""

    var videoCounts: Int = 0
    var accessVideoNumber: Int = 0

    val rewardLiveData = MutableLiveData<ReceiveGoldData>()

    fun joinLottery(id: String) {
        launch(
            {
                val map = HashMap<String, String>()
                map["lotteryId"] = id
                execute { api.joinLottery(map) }
            },
            {
                if (it is Result.Success) {
                    joinResultLiveData.value = it.data
                    // Copies the returned balances into the shared point info, so other screens
                    // see them.
                    PointInfoHelper.getPointInfo().money = it.data.money
                    PointInfoHelper.getPointInfo().point = it.data.point
                    // Set only after a successful join. Until then it keeps its previous value.
                    ticketCode = it.data.ticketCode
                }
            }
        )
    }

    fun getLotteryDetail(id: String, onSuccess : () -> Unit = {}) {
        launch(
            {
                val map = HashMap<String, String>()
                map["lotteryId"] = id
                execute { api.lotteryDetail(map) }
            },
            { result ->
                if (result is Result.Success) {
                    lotteryDetailLiveData.value = result.data
                    // The video counters are copied before onSuccess runs, so the callback can
                    // read them.
                    videoCounts = result.data.videoCounts
                    accessVideoNumber = result.data.accessVideoNumber
                    // Never called on failure, so callers get no signal.
                    onSuccess.invoke()
                }
            }
        )
    }
}
