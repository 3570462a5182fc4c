/*
 * A RecyclerView that is measured with an AT_MOST height spec of Int.MAX_VALUE, so it grows to
 * show every item, for example inside a scroll view.
 */
package com.jallenia.wifi.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, expandSpec)
    }
}
