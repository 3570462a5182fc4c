/*
 * Answers three styling questions. Membership comes from LoginManager and dark mode from the app's
 * current configuration. Whether the short-video page is hidden comes from AdManager.
 */
package unnamed

import android.content.res.Configuration
import com.jallenia.base.manager.AdManager
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.Utils

/**
 * 页面样式的判断
 */
object ThemeUtil {

    /**
     * 会员（付费或体验期内）使用会员样式
     */
    fun isVip(): Boolean = LoginManager.isMember()

    /**
     * 系统是否处于深色模式
     */
    fun isDarkTheme(): Boolean {
        val uiMode = Utils.getApp().resources.configuration.uiMode
        // Only the night bits of uiMode are compared, so other mode flags do not change the
        // result.
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 短视频页靠广告支撑，广告停投时不显示
     */
    fun isVideoHidden(): Boolean = !AdManager.isShowAd()
}
