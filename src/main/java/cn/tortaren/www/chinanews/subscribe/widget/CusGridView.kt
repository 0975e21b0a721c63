/*
 * Measures with an AT_MOST height of Int.MAX_VALUE shr 2, the largest size a MeasureSpec can
 * carry, so the GridView takes the height of all its rows instead of scrolling inside the item.
 */
package cn.tortaren.www.chinanews.subscribe.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * 放在列表条目中、随内容完全展开的GridView
 */
class CusGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
