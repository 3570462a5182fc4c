package unnamed

/**
 * 跑马灯 数据model
 */
data class RedPacketMarqueeModel(
    val icon: Int,
    val name: String,
    val time: String
)
