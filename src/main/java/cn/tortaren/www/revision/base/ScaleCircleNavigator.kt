/*
 * MagicIndicator drives it through IPagerNavigator: onPageSelected stores the index and redraws,
 * and notifyDataSetChanged, like setting circleCount, measures and draws again. Every circle gets
 * a slot of maxRadius*2 whether selected or not, so the row keeps its width when the selection
 * moves.
 */
package cn.tortaren.www.revision.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Page dots for a MagicIndicator: one circle per page, the circle of the selected page drawn larger
 * and in the selected colour.
 */
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {
    /**
     * The measured width depends on the count, hence the layout request.
     */
    var circleCount = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var normalCircleColor = Color.LTGRAY
    var selectedCircleColor = Color.GRAY
    private val minRadius = UIUtil.dip2px(context, 3.0)
    private val maxRadius = UIUtil.dip2px(context, 4.0)
    private val circleSpacing = UIUtil.dip2px(context, 8.0)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selectedPosition = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // E.g. at density 1 (radius 4 px, spacing 8 px), 3 circles need 3*8 + 2*8 = 40 px plus
        // padding; resolveSize lets the parent's spec cap or replace it.
        val width = if (circleCount == 0) 0 else circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
                resolveSize(maxRadius * 2 + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val totalWidth = if (circleCount == 0) 0 else circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing
        // Centres the row: the first centre is half the spare width plus maxRadius, then each step
        // adds one slot and one spacing.
        var x = (width - totalWidth) / 2f + maxRadius
        val y = height / 2f
        for (i in 0 until circleCount) {
            if (i == selectedPosition) {
                paint.color = selectedCircleColor
                canvas.drawCircle(x, y, maxRadius.toFloat(), paint)
            } else {
                paint.color = normalCircleColor
                canvas.drawCircle(x, y, minRadius.toFloat(), paint)
            }
            x += maxRadius * 2 + circleSpacing
        }
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun onDetachFromMagicIndicator() {
    }

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    /**
     * Scroll progress is not used; the dots change only when a page is selected.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        selectedPosition = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
