/*
 * Linear layout manager that refuses vertical scrolling, so an enclosing scrollable parent handles
 * vertical scrolls.
 */
package cn.tortaren.www.chinanews.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager

/**
 * 放在可滚动的布局中、随内容完全展开的LinearLayoutManager(自身不滚动)
 */
class FullyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
