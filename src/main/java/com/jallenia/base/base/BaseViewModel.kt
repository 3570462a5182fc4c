/*
 * Gives view models a lazily built repository and one coroutine launcher that runs a suspend block
 * on the IO dispatcher, then passes the result to a success callback or logs the error and calls
 * an error callback. Both report calls go through this launcher, wrapping the api request in
 * execute.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.base.data.bean.ReportBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.ext.getClazz
import com.jallenia.base.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel<R:BaseRepository<*>> : ViewModel() {

    val mRepository: R by lazy {
        // Built by reflection on first access, from the class that getClazz returns for this view
        // model, using its no-argument constructor.
        getClazz(this).getDeclaredConstructor().newInstance()
    }

    /**
     * api 配置
     */
    fun getReportPlan(onSuccess: (data: ReportBean) -> Unit = {}) {
        launch(block = {
            execute {
                val hashMap = hashMapOf<String, String>()
                // The request is sent with an empty parameter map.
                api.getReportPlan(hashMap)
            }
        }, onSuccess = {
            when (it) {
                is Result.Success -> {
                    // Only a Result.Success reaches the caller, and any other result is dropped
                    // without notice.
                    onSuccess(it.data)
                }
                else -> {}
            }
        })
    }

    /**
     * 涵盖协程启动及异常处理：切换到 IO 执行 [block]，成功回调 [onSuccess]，失败记日志并调用 [onError]。
     */
    fun <T> launch(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {}
    ): Job = viewModelScope.launch {
        // Only the block runs on IO, while onSuccess and onError run back on viewModelScope's main
        // dispatcher.
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess { data -> onSuccess(data) }
            .onFailure { error -> LogUtil.e(error); onError(error) }
    }

    /**
     * 用户操作上报
     */
    fun reportBehavior(params: HashMap<String, String>){
        // The outcome is discarded, so a failure is only logged.
        launch(
            block = { execute { api.reportBehavior(params) } },
            onSuccess = { }
        )
    }

}
