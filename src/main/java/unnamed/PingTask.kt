/*
 * Shows a confirmation dialog. The positive button runs the block given to onConfirm; the negative
 * button only closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * 清空 Ping 记录前的确认框，确定后执行 onConfirm
 */
class PingTask(activity: FragmentActivity? = null) : DialogFragment() {
    /**
     * Stays null until onConfirm is called; pressing the positive button then just closes the
     * dialog.
     */
    private var confirm: (() -> Unit)? = null

    fun onConfirm(block: () -> Unit) {
        confirm = block
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("确定删除全部Ping记录吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> confirm?.invoke() }
            .create()
}
