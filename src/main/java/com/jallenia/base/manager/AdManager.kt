/*
 * Stores the ad-display status per app version; ads count as shown unless the stored status is 2.
 */
package com.jallenia.base.manager

import com.jallenia.base.util.MMKVUtil

object AdManager {

    // 状态 2停投，其余显示广告
    private var advertising = 1
    /**
     * The key embeds AppInfo.version when AdManager is first loaded.
     */
    val IS_SHOW_AD = "isshowad${AppInfo.version}"

    fun isShowAd(): Boolean {
        return MMKVUtil.get(IS_SHOW_AD, 1) != 2
    }

    fun setAdvertising(status: Int) {
        advertising = status
        MMKVUtil.save(IS_SHOW_AD, status)
    }
}
