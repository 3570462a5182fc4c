package unnamed

/**
 * A device found on the local network by the freeloader scan: its icon (this device or another
 * one), name, address and kind ("本机" or "其他设备").
 */
data class ScanItem(
    val icon: Int,
    val name: String,
    val ip: String,
    val devicesType: String
)
