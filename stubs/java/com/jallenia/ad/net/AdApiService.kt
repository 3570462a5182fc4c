// Stand-in for the app's separate ad module: its Retrofit service for the ad-switch host (the real
// host is not to be had; the placeholder below goes through the base RetrofitFactory, so the same
// host setting maps it onto the stand-in server).
package com.jallenia.ad.net

import com.jallenia.base.data.net.RetrofitFactory
import retrofit2.http.GET
import retrofit2.http.QueryMap

private const val AD_SWITCH_BASE_URL = "https://ad-switch.example/"

interface AdApiService {
    /** GET ad/switch?projectId=… */
    @GET("ad/switch")
    suspend fun getAdSwitch(@QueryMap params: Map<String, String>): AdSwitchBean
}

private val adApi: AdApiService by lazy {
    RetrofitFactory.getInstance().create(AD_SWITCH_BASE_URL, AdApiService::class.java)
}

fun getApi(): AdApiService = adApi
