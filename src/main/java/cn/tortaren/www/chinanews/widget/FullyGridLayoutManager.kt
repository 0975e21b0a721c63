/*
 * Grid layout manager that refuses vertical scrolling, so an enclosing scrollable parent handles
 * vertical scrolls.
 */
package cn.tortaren.www.chinanews.widget

import android.content.Context
import android.support.v7.widget.GridLayoutManager

/**
 * 放在可滚动的布局中、随内容完全展开的GridLayoutManager(自身不滚动)
 */
class FullyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean = false
}
