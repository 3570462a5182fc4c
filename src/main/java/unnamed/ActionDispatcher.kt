package unnamed

import kotlin.random.Random

/**
 * 中奖滚动文案用的随机用户名：打码的手机号，如 138****5678
 */
object ActionDispatcher {

    private val prefixes = arrayOf("130", "131", "132", "135", "136", "138", "139", "150", "151", "158", "159", "177", "186", "188", "199")

    fun randomUserName(): String {
        val tail = Random.nextInt(10000).toString().padStart(4, '0')
        return prefixes[Random.nextInt(prefixes.size)] + "****" + tail
    }
}
