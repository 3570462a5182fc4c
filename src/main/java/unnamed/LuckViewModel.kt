/*
 * Fetches turntable info and performs draws through the API, and publishes the results in two
 * LiveData fields. Each method passes launch a request block wrapped in execute, plus a handler
 * that branches on the Result type.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.base.data.bean.LuckBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.util.NetworkUtil

class LuckViewModel : BaseViewModel<BaseRepository<*>>() {
    val luckBean = MutableLiveData<LuckBean>()
    val luckInfo = MutableLiveData<GetLuckBean>()
    fun requestLuck(onFail: () -> Unit) {
        launch({
            execute {
                getApi().turntableDraw(HashMap())
            }
        }, {
            when (it) {
                is Result.Success -> {
                    // Shared point info is updated before luckInfo is set, so observers of
                    // luckInfo already see the new money (stored as a string) and point.
                    PointInfoHelper.pointInfo.apply {
                        this.money = it.data.money.toString()
                        this.point = it.data.point
                    }
                    luckInfo.value = it.data
                }
                else -> {
                    // Every non-Success result, errors included, goes to the caller's onFail.
                    onFail()
                }
            }
        })
    }

    fun fetchLuck() {
        launch({
            execute {
                getApi().turntableInfo(HashMap())
            }
        }, {
            when (it) {
                is Result.Success -> {
                    luckBean.value = it.data
                }
                is Result.Error -> {
                    // An error shows a toast only when there is no connection; other errors, and
                    // results that are neither Success nor Error, are dropped silently.
                    if (!NetworkUtil.isConnected()) {
                        ToastUtil.show("当前网络不佳~")
                    }
                }
                else -> {}
            }
        }
        )
    }
}
