/*
 * Keeps the correct-answer count and the question number in memory, loaded from MMKV when the
 * object is first used.
 */
package unnamed

import com.jallenia.base.util.MMKVUtil

/**
 * 成语答题进度：累计答对的题数和当前题号。内存中的进度由 saveProgress 存入 MMKV，refresh 再读回
 */
object IdiomAnswerCount {

    private const val KEY_COUNT = "idiom_answer_count"
    private const val KEY_GUESS_NUMBER = "idiom_guess_number"

    private var count = MMKVUtil.get(KEY_COUNT, 0) as Int
    private var guessNumber = MMKVUtil.get(KEY_GUESS_NUMBER, 1) as Int

    /**
     * 累计答对的题数
     */
    fun count(): Int = count

    /**
     * 答对一题
     */
    fun increaseCount() {
        count++
    }

    /**
     * 当前这道题已答完：保存答对题数，题号前进一题
     */
    fun saveProgress() {
        MMKVUtil.save(KEY_COUNT, count)
        // Only the stored number advances. With guessNumber 4 this saves 5, but guessNumber()
        // stays 4 until refresh, and a second save still writes 5.
        MMKVUtil.save(KEY_GUESS_NUMBER, guessNumber + 1)
    }

    /**
     * 从 MMKV 读回进度
     */
    fun refresh() {
        count = MMKVUtil.get(KEY_COUNT, 0) as Int
        guessNumber = MMKVUtil.get(KEY_GUESS_NUMBER, 1) as Int
    }

    /**
     * 当前题号，从 1 开始
     */
    fun guessNumber(): Int = guessNumber
}

typealias IdiomProgress = IdiomAnswerCount
