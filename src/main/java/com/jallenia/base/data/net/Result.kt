package com.jallenia.base.data.net

/**
 * 接口调用结果，由 [execute] 生成
 */
sealed class Result<out T> {

    /** 返回码 200，带数据 */
    data class Success<out T>(val data: T) : Result<T>()

    /** 其他返回码，带服务端消息 */
    data class Failure(val msg: String?) : Result<Nothing>()

    /** 请求或解析抛出的异常 */
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
