/*
 * Builds Retrofit services over one shared OkHttpClient whose two interceptors run in order. The
 * first rewrites each request's host from a system property, and the second adds the login token
 * header when there is one. mapHost changes only scheme, host and port, leaving path and query
 * alone.
 */
package com.jallenia.base.data.net

import com.jallenia.base.manager.LoginManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 系统属性：设置后（如 `http://127.0.0.1:8123`），所有固定主机的请求都改发到这台服务器
 */
const val SERVER_PROPERTY = "sharewifi.server"

/**
 * 按 [SERVER_PROPERTY] 改写 [url] 的协议、主机与端口，路径与参数不变；未设置时原样返回
 */
fun mapHost(url: String): String {
    // The property is read on every call, so setting or clearing it affects the next request
    // without rebuilding the client.
    val server = System.getProperty(SERVER_PROPERTY) ?: return url
    val target = server.toHttpUrl()
    // The port is copied as well, so a target without an explicit port gets its scheme's default
    // port; a value toHttpUrl cannot parse makes it throw.
    return url.toHttpUrl().newBuilder()
        .scheme(target.scheme)
        .host(target.host)
        .port(target.port)
        .build()
        .toString()
}

/**
 * Retrofit 实例工厂，所有服务共用一个 OkHttpClient
 */
class RetrofitFactory private constructor() {

    private val client: OkHttpClient = OkHttpClient.Builder()
        // 主机映射
        .addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder().url(mapHost(request.url.toString())).build())
        }
        // 已登录时带上 token
        .addInterceptor { chain ->
            val token = LoginManager.getToken()
            val request = chain.request()
            // The token is read per request. An empty token leaves the request unchanged;
            // otherwise the header named token is set, replacing any existing one.
            chain.proceed(
                if (token.isEmpty()) request
                else request.newBuilder().header("token", token).build()
            )
        }
        .build()

    /**
     * 以 [baseUrl] 创建 [clazz] 的服务实现
     */
    fun <T> create(baseUrl: String, clazz: Class<T>): T {
        // A new Retrofit is built on each call, but every instance shares the one client and its
        // interceptors.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(clazz)
    }

    companion object {
        private val factory by lazy { RetrofitFactory() }

        fun getInstance(): RetrofitFactory = factory
    }
}
