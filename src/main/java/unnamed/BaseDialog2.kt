/*
 * A full-screen DialogFragment that inflates its content from a layout id and hands the inflated
 * view to an optional onBind callback and then to the onContentViewCreated hook. The layout id
 * comes from the constructor, or else from the arguments bundle under ID_LAYOUT_SAVE_KEY. In
 * onStart the window is stretched to match its parent with a transparent background. Every show
 * override sets isShowingDialog to true and both dismiss paths reset it. show(manager, tag) writes
 * DialogFragment's private state by reflection before committing.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jallenia.sign_utils.R
import unnamed.ImmersionBar

open class BaseDialog2() : DialogFragment() {
    var onBind:( (View,BaseDialog2)-> Unit)? = null
    /**
     * Only this constructor sets layoutId; an instance built with the no-arg constructor falls
     * back to the arguments bundle in onCreateView.
     */
    constructor(@LayoutRes layoutRes:Int):this(){
        layoutId = layoutRes
    }

    var contentView: View? = null

    var isShowingDialog = false
    private var animate = true
    var layoutId = 0

    fun setAnimate(animate: Boolean) {
        this.animate = animate
    }

    /**
     * dismiss is routed through dismissAllowingStateLoss, so dismissing after state is saved does
     * not throw.
     */
    override fun dismiss() {
        isShowingDialog = false
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        isShowingDialog = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, for the style to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    open fun onContentViewCreated(viewLayout: View) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                // The back key is consumed only while cancelable; returning false otherwise leaves
                // the key to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                    dismiss()
                    return true
                }
                return false
            }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = super.onCreateView(inflater, container, savedInstanceState)
        if (contentView == null) {
            // The arguments bundle is read only when the constructor left layoutId at 0; if there
            // is no bundle or no key, the id stays 0.
            if (layoutId == 0) {
                val layoutId = arguments?.getInt(ID_LAYOUT_SAVE_KEY, 0)
                if (layoutId != null) this.layoutId = layoutId
            }
            // With an id still at 0 no view is inflated and null is returned, so the framework
            // skips onViewCreated and the !! dereferences below are not reached.
            if (layoutId != 0) {
                contentView = inflater.inflate(layoutId, container, false)
            }
        }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        if (window != null) {
            // Removing the decor padding lets the MATCH_PARENT size below cover the whole window.
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.TOP
            // setAnimate(false), called before onStart, puts -1 here in place of the input-method
            // animation style.
            lp.windowAnimations =
                if (animate) android.R.style.Animation_InputMethod else -1
            window.attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //配置透明状态栏,状态栏字体黑色
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(android.R.color.transparent)
            .init()
        // onBind runs before the subclass hook, so the hook sees any wiring that the callback has
        // already done.
        onBind?.invoke(contentView!!,this)
        onContentViewCreated(contentView!!)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        isShowingDialog = true
        try {
            // If a field is missing or inaccessible, the exception is only printed and the
            // transaction below still runs.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss lets show succeed even after the host has saved its state.
        ft.commitAllowingStateLoss()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        isShowingDialog = true
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        isShowingDialog = true
        return super.show(transaction, tag)
    }

    companion object {
      const val ID_LAYOUT_SAVE_KEY = "ID_LAYOUT_SAVE_KEY"
    }

}
