/*
 * Binds each board cell: its character shows only when isShowWorld is set, and isAnswer drives the
 * text view's selected state.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxc.sharewifi.R
import com.jallenia.base.data.bean.IdiomItemBean

/**
 * 成语棋盘：每格显示一个字，未显示的格子留空；用户填入的答案格标为选中
 */
class IdiomAdapter(layoutResId: Int, data: MutableList<IdiomItemBean>?) :
    BaseQuickAdapter<IdiomItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: IdiomItemBean) {
        // Hidden cells get an empty string, so a recycled view never keeps an old character.
        holder.setText(R.id.tv_idiom_word, if (item.isShowWorld) item.world else "")
        holder.getView<View>(R.id.tv_idiom_word).isSelected = item.isAnswer
    }
}
