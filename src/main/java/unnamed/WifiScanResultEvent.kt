/*
 * Carries whether a Wi-Fi scan succeeded as a single boolean.
 */
package unnamed

data class WifiScanResultEvent(
        val isSuccess: Boolean
)
