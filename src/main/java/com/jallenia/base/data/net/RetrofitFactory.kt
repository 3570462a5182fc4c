/*
 * Lazily creates each service once, on first access, and wraps suspend API calls into Result
 * values.
 */
package com.jallenia.base.data.net

val api: ApiService by lazy {
    RetrofitFactory.getInstance().create<ApiService>("https://wifi-api-cdn.example/", ApiService::class.java)
}

val reportApi: ReportApiService by lazy {
    RetrofitFactory.getInstance().create<ReportApiService>("https://report-api.example", ReportApiService::class.java)
}

val weatherApi: WeatherApiService by lazy {
    RetrofitFactory.getInstance().create<WeatherApiService>("https://weather-api-cdn.example", WeatherApiService::class.java)
}

suspend fun <T : Any> execute(block: suspend () -> BaseResponse<T>): Result<T> {
    return try {
        val resp = block()
        // Only code 200 gives Success; other codes give Failure with msg, and anything thrown
        // becomes Error.
        if (resp.code == 200) {
            Result.Success(resp.data)
        } else {
            Result.Failure(resp.msg)
        }
    } catch (e: Throwable) {
        Result.Error(e)
    }
}
