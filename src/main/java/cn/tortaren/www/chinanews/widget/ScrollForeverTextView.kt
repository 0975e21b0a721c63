/*
 * Single-line text view whose marquee repeats without end; because isFocused always returns true,
 * the marquee runs even when the view does not hold focus.
 */
package cn.tortaren.www.chinanews.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.support.v7.widget.AppCompatTextView

/**
 * 一直滚动显示的单行文字(跑马灯)
 */
class ScrollForeverTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean = true
}
