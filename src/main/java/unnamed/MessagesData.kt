package unnamed

/**
 * 消息中心的一条消息
 */
data class MessagesData(
    val title: String = "",
    val date: String = "",
    val message: String = ""
)
