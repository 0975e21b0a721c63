/*
 * setViewPager must run before anything is drawn: it stores count, marks the pager's current page
 * and registers a listener that moves the mark and redraws, while onDraw splits the width into
 * count equal slots.
 */
package cn.tortaren.www.revision.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View

/**
 * Page marks under an endless banner pager: one short line per real page (count), the line of the
 * current page (pager position modulo count) drawn in white, the others translucent.
 */
class LineIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var count = 0
    private var selected = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3 * context.resources.displayMetrics.density }

    fun setViewPager(viewPager: ViewPager, count: Int) {
        this.count = count
        // A count of 0 skips the modulo, which would divide by zero; e.g. currentItem 7 with count
        // 3 marks slot 1.
        if (count > 0) selected = viewPager.currentItem % count
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (this@LineIndicatorView.count > 0) {
                    selected = position % this@LineIndicatorView.count
                    invalidate()
                }
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        val slot = width.toFloat() / count
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.WHITE else Color.argb(128, 255, 255, 255)
            // Each line fills the middle 60% of its slot: width 300 and count 3 give slots of 100,
            // and slot 1's line runs from x 120 to 180.
            canvas.drawLine(i * slot + slot * 0.2f, y, (i + 1) * slot - slot * 0.2f, y, paint)
        }
    }
}
