/*
 * Full-screen dialog built from dialog_dataper_layout. The confirm button runs the settings
 * callback and the cancel button runs the close callback, and each button then dismisses the
 * dialog. A callback that was never set is null, and its button then only dismisses.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.csxc.sharewifi.R

/**
 * 请用户开启“使用情况访问”权限：去开启打开系统设置，取消则关闭
 */
class UsageAccessDialog : FullScreenDialogFragment {
    private var onSettingsClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null

    /**
     * Fragments are recreated through a no-argument constructor. This one gives the base class no
     * layout id, and neither callback is set.
     */
    constructor() : super()
    constructor(activity: AppCompatActivity) : super(R.layout.dialog_dataper_layout)

    fun setOnSettingsClick(onClick: () -> Unit) {
        onSettingsClick = onClick
    }

    fun setOnCloseClick(onClick: () -> Unit) {
        onCloseClick = onClick
    }

    override fun onViewReady(viewLayout: View) {
        super.onViewReady(viewLayout)
        viewLayout.findViewById<View>(R.id.but_affirm).setOnClickListener {
            onSettingsClick?.invoke()
            dismiss()
        }
        viewLayout.findViewById<View>(R.id.but_cancel_affirm).setOnClickListener {
            onCloseClick?.invoke()
            dismiss()
        }
    }
}
