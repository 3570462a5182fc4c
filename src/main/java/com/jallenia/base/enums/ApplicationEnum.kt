/*
 * Maps an app package name to its ad client id, falling back to "1" for any package not listed.
 */
package com.jallenia.base.enums

/**
 * 同一套代码打出的各个应用，按包名区分
 */
enum class ApplicationEnum(
    val packageName: String,
    /** 应用在广告后台的客户端 id */
    val appClient: String
) {
    key("com.csxc.sharewifi", "2");

    companion object {
        /**
         * 包名对应的客户端 id，未列出的包为 "1"
         */
        fun getAppClient(packageName: String): String {
            return values().firstOrNull { it.packageName == packageName }?.appClient ?: "1"
        }
    }
}
