/*
 * initView builds the content SDK's draw widget and places its fragment in fl_content.
 * commitAllowingStateLoss lets this run even after the state is saved. onDestroy destroys the
 * widget before the base class tears down.
 */
package unnamed

import com.bytedance.sdk.dp.IDPWidget
import com.csxc.sharewifi.R
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel

/**
 * 短视频页：放入内容 SDK 的沉浸式短视频组件
 */
class ShortVideoFragment : BaseFragment<BaseViewModel<*>, FragmentShortVideoBinding>() {

    companion object {
        fun newInstance(): ShortVideoFragment = ShortVideoFragment()
    }

    /**
     * Kept only so onDestroy can release the widget; stays null if initView never ran.
     */
    private var drawWidget: IDPWidget? = null

    override fun getLayoutId(): Int = R.layout.fragment_short_video

    override fun initView() {
        val widget = ThirdPartySdkInit.createDrawWidget()
        drawWidget = widget
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_content, widget.fragment)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        drawWidget?.destroy()
        super.onDestroy()
    }
}
