package unnamed

/**
 * 红包页的一条奖励记录，SignManager 存取的就是红包页的 RewardInfo
 */
typealias RewardItem = com.jallenia.sign_utils.bean.RewardInfo
