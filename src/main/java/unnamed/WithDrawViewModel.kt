/*
 * Runs three server calls for the withdrawal screen. A successful balance or withdraw response is
 * copied into PointInfoHelper's shared object and then posted to pointInfo. A successful withdraw
 * also posts true to withdrawAvailable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.WithDrawItem
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.PointInfoHelper
import kotlin.to

/**
 * 金币提现：余额、提现档位与提现。失败的请求不改变任何数据
 */
class WithDrawViewModel : BaseViewModel<BaseRepository<*>>() {

    val pointInfo = MutableLiveData<PointInfoBean>()
    val withDrawItems = MutableLiveData<ArrayList<WithDrawItem>>()

    /**
     * 提现成功后为 true：已提现过，不再等首次提现的使用时长
     */
    val withdrawAvailable = MutableLiveData<Boolean>()

    fun loadPointInfo() {
        launch({
            execute { api.pointInfo(hashMapOf()) }
        }, {
            if (it is Result.Success) {
                // The shared holder is written before posting, so an observer that reads
                // PointInfoHelper sees the same value.
                PointInfoHelper.pointInfo = it.data
                pointInfo.value = it.data
            }
        })
    }

    fun loadWithDrawItems() {
        launch({
            execute { api.withdrawItems(hashMapOf()) }
        }, {
            if (it is Result.Success) {
                // The server's list is posted as received, with no sorting or filtering.
                withDrawItems.value = it.data
            }
        })
    }

    /**
     * 按档位标识提现；服务端扣除金币后返回新的余额
     */
    fun withdraw(uniqueCode: String) {
        launch({
            // The chosen item is sent by its uniqueCode. The response is a PointInfoBean and is
            // handled the same way as in loadPointInfo.
            execute { api.withdraw(hashMapOf("uniqueCode" to uniqueCode)) }
        }, {
            if (it is Result.Success) {
                PointInfoHelper.pointInfo = it.data
                pointInfo.value = it.data
                // Only true is ever posted here and nothing resets it, so it stays true for the
                // rest of this view model's life after one success.
                withdrawAvailable.value = true
            }
        })
    }
}
