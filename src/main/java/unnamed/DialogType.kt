/*
 * One constant, PHONE_STATUS, supplies the phone-permission dialog's title and message.
 */
package unnamed

/**
 * 权限说明弹窗的种类
 */
enum class DialogType(val title: String, val message: String) {
    PHONE_STATUS("电话权限使用说明", "用于读取手机卡信息，统计移动数据和WiFi的流量使用情况")
}
