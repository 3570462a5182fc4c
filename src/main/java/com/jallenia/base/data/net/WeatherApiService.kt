package com.jallenia.base.data.net

import com.jallenia.base.data.bean.LatelyFestivalResult
import retrofit2.http.GET
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * 天气日历 api service
 */
interface WeatherApiService {

    /**
     * 获取最近的小节日
     */
    @GET("calendar/latelyFestival")
    suspend fun latelyFestival(@QueryMap params: HashMap<String, String>): BaseResponse<LatelyFestivalResult>

}
