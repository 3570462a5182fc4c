package com.jallenia.base.data.net

import com.jallenia.base.data.bean.GasPriceBean
import retrofit2.http.GET
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * 上报api service
 */
interface ReportApiService {

    /**
     * 获取油价
     */
    @GET("https://report-api.example/tools/todayOilPrice")
    suspend fun todayOilPrice(@QueryMap params: HashMap<String, String>): BaseResponse<GasPriceBean>

}
