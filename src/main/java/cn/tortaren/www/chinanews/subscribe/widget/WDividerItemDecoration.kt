/*
 * Reserves dividerSize pixels after every item, below it in a vertical list and to its right
 * otherwise. It then fills that gap with a rectangle in the given colour for each attached child.
 */
package cn.tortaren.www.chinanews.subscribe.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * 列表条目之间的分割线
 * @param dividerSize 分割线的宽度(px)
 * @param orientation 列表方向，LinearLayoutManager.VERTICAL或HORIZONTAL
 * @param color 分割线颜色
 */
class WDividerItemDecoration @JvmOverloads constructor(private val dividerSize: Int,
                                                       private val orientation: Int,
                                                       color: String = "#EEEEEE") : RecyclerView.ItemDecoration() {

    /**
     * The colour string is parsed once; parseColor throws IllegalArgumentException on text it
     * cannot read.
     */
    private val paint = Paint().apply { this.color = Color.parseColor(color) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Any orientation other than VERTICAL is treated as horizontal, and the last item gets
            // a gap too.
            outRect.set(0, 0, 0, dividerSize)
        } else {
            outRect.set(0, 0, dividerSize, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The rectangle starts under the child's bottom margin and spans the list's width
                // inside its padding. E.g. a child bottom of 300 with margin 0 and size 18 fills
                // 300 to 318.
                val top = child.bottom + params.bottomMargin
                c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), (top + dividerSize).toFloat(), paint)
            } else {
                val left = child.right + params.rightMargin
                c.drawRect(left.toFloat(), parent.paddingTop.toFloat(), (left + dividerSize).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
