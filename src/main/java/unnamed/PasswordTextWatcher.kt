/*
 * Keeps the confirm view enabled only while the text has at least 8 characters. A null Editable
 * counts as 0, so 7 characters leave it disabled.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * WiFi 密码输入：不少于 8 位时才能点连接
 */
class PasswordTextWatcher(private val confirm: View) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        confirm.isEnabled = (s?.length ?: 0) >= 8
    }
}
