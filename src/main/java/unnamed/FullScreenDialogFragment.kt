/*
 * A DialogFragment that fills the whole screen with a transparent window and a transparent status
 * bar with dark text. Its content comes from the superclass, or else from a layout id given to the
 * constructor or stored in the arguments. Once the view exists, the callback runs first and then
 * the onViewReady hook. Every show and dismiss path updates the showing flag. The manager-based
 * show sets the base class's private state by reflection and commits the add while allowing state
 * loss.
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
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.csxc.sharewifi.R
import java.lang.reflect.Field

/**
 * 全屏的dialog弹窗，重写了show方法
 */
open class FullScreenDialogFragment : DialogFragment {

    /**
     * Set true by each show overload and false by both dismiss methods; isShowing returns it.
     */
    var showing: Boolean = false
    /**
     * Read only in onStart, so a change takes effect the next time the dialog starts.
     */
    var animationsEnabled: Boolean = true

    private var rootView: View? = null
    /**
     * Receives the inflated root view and this fragment from onViewCreated, before onViewReady is
     * called.
     */
    var onViewCreatedCallback: ((view: View, dialog: FullScreenDialogFragment) -> Unit)? = null
    /**
     * Zero means no layout was given; onCreateView then falls back to the "ID_LAYOUT_SAVE_KEY"
     * argument.
     */
    private var layoutResId = 0

    constructor(@LayoutRes layoutResId: Int) {
        this.layoutResId = layoutResId
    }

    /**
     * With this constructor the layout must come from the arguments, because layoutResId stays 0.
     */
    constructor() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied in onCreate so the style is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(di: DialogInterface, i: Int, keyEvent: KeyEvent): Boolean {
                // The back key dismisses only when the fragment is cancelable; otherwise returning
                // false leaves the key to the dialog's default handling.
                if (i == KeyEvent.KEYCODE_BACK && this@FullScreenDialogFragment.isCancelable) {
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

        rootView = super.onCreateView(inflater, container, savedInstanceState)

        // The view is inflated here only when the superclass supplies none; in that case the
        // constructor id wins over the argument.
        if(rootView == null){
            if(layoutResId == 0) {
                // If arguments exist but the key is missing, getInt returns the default 0, so
                // layoutResId stays 0 and nothing is inflated.
                arguments?.getInt("ID_LAYOUT_SAVE_KEY", 0)?.let { layoutResId = it }
            }

            if(layoutResId!=0){
                rootView = inflater.inflate(layoutResId, container, false)
            }
        }

        // This may be null when no layout is available; onViewCreated then does not run, so the
        // non-null assertions there are not reached.
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Window attributes are changed here because the window exists only once the dialog
            // has been started.
            val params = window.getAttributes()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.TOP
            if(animationsEnabled){
                params.windowAnimations = android.R.style.Animation_InputMethod
            }else{
                params.windowAnimations = -1
            }
            window.setAttributes(params)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(android.R.color.transparent)
            .init()

        // rootView is the value onCreateView returned, and onViewCreated receives that same view,
        // so it is non-null at this point.
        onViewCreatedCallback?.apply { invoke(rootView!!, this@FullScreenDialogFragment) }
        onViewReady(rootView!!)
    }

    /**
     * Override point for binding views; it runs after onViewCreatedCallback.
     */
    open fun onViewReady(viewLayout: View) {
        //根据需要作出修改
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        showing = true
        return super.show(transaction, tag)
    }

    /**
     * Routed through dismissAllowingStateLoss, so an ordinary dismiss also tolerates state already
     * being saved.
     */
    override fun dismiss() {
        showing = false
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        showing = false
        super.dismissAllowingStateLoss()
    }

    /**
     * 重写了show方法. 解除对已经添加了相关的Fragment的限制。
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Reflection sets mDismissed to false and mShownByMe to true, as the base show does; if a
        // field is missing or inaccessible, the stack trace is printed and the add still happens.
        showing = true
        try {
            val mDismissed: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.setAccessible(true)
            mDismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val mShownByMe: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.setAccessible(true)
            mShownByMe.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // State loss is allowed, so showing after onSaveInstanceState does not throw, but the add
        // may be lost on restore.
        ft.commitAllowingStateLoss()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        showing = true
        super.showNow(manager, tag)
    }

    fun isShowing(): Boolean {
        return showing
    }

    companion object

}
