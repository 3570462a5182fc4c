package com.jallenia.base.data.net

/**
 * 应用主接口，同 [api]
 */
fun getApi(): ApiService = api

/**
 * 天气日历接口，同 [weatherApi]
 */
fun getWeatherApi(): WeatherApiService = weatherApi
