package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.csxc.sharewifi.R

class ConfirmDialog : FullScreenDialogFragment {
    private var onConfirm:(()->Unit)? = null
    private var onCancel:(()->Unit)? = null
    lateinit var mActivity: AppCompatActivity

    /**
     * The no-argument constructor lets the framework recreate the dialog; mActivity is then left
     * uninitialised.
     */
    constructor():super()
    constructor(mActivity:AppCompatActivity) : super(R.layout.dialog_dataper_layout) {
        this.mActivity = mActivity
    }
    fun setOnCancel(onCancle:()->Unit){
        this.onCancel = onCancle
    }
    fun setOnConfirm(onGranted:()->Unit){
        this.onConfirm = onGranted
    }

    override fun onViewReady(viewLayout: View) {
        super.onViewReady(viewLayout)
        viewLayout.findViewById<View>(R.id.but_affirm).setOnClickListener { view -> onConfirmClick(this, view) }
        viewLayout.findViewById<View>(R.id.but_cancel_affirm).setOnClickListener { view -> onCancelClick(this, view) }
    }

    companion object {
        /**
         * Each button runs its optional callback first and then always dismisses; with no callback
         * set, the button only closes the dialog.
         */
        private fun onConfirmClick(dialog: ConfirmDialog,view: View) {
            dialog.onConfirm?.invoke()
            dialog.dismiss()
        }
        private fun onCancelClick(dialog: ConfirmDialog,view: View) {
            dialog.onCancel?.invoke()
            dialog.dismiss()
        }
    }

}
