/*
 * Sorts capabilities strings by substring and checks the WPA family first, so a string naming both
 * WPA and WEP counts as WPA. For example, "[ESS]" gives NO_PASSWORD.
 */
package unnamed

/**
 * 由扫描结果的 capabilities 判断 WiFi 的加密方式
 */
object WifiSecurityParser {

    enum class SecurityType { NO_PASSWORD, WEP, WPA }

    fun parse(capabilities: String): SecurityType = when {
        capabilities.contains("WPA") || capabilities.contains("PSK")
                || capabilities.contains("SAE") || capabilities.contains("EAP") -> SecurityType.WPA
        capabilities.contains("WEP") -> SecurityType.WEP
        else -> SecurityType.NO_PASSWORD
    }
}
