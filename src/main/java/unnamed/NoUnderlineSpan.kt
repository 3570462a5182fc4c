/*
 * A clickable span whose empty updateDrawState leaves the text paint untouched.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineSpan:ClickableSpan(){
    // 不修改画笔：不加下划线，也不改文字颜色
    override fun updateDrawState(ds: TextPaint) {
    }
}
