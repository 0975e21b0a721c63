/*
 * Draws four evenly spaced rings and, while scanning, a sweep-gradient disc rotated by degrees. A
 * runnable that reposts itself advances the angle and redraws, and it runs only while the view is
 * attached.
 */
package cn.tortaren.www.chinanews.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * 附近新闻雷达的扫描动画：同心圆上一道旋转的扫描光，stopAnim后停止转动
 */
class RadarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.parseColor("#33c32424")
    }
    private val sweepPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var degrees = 0f
    /**
     * Starts true, so scanning begins as soon as the view is attached. Once stopAnim clears it,
     * nothing in this class sets it again.
     */
    private var isScanning = true

    private val scanRunnable = object : Runnable {
        override fun run() {
            if (!isScanning) return
            // Example: 3° per step every 16 ms is one turn in 120 steps, about 1.9 s. The modulo
            // keeps the angle between 0 and 360.
            degrees = (degrees + 3) % 360
            invalidate()
            postDelayed(this, 16)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first step is posted on attach, and detaching removes the pending step, which ends
        // the loop while the view is off the window.
        if (isScanning) post(scanRunnable)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scanRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * 停止扫描
     */
    fun stopAnim() {
        isScanning = false
        // No invalidate is made here, so the last sweep stays on screen until the view next
        // redraws.
        removeCallbacks(scanRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius is half the smaller side, and the rings sit at quarters of it. Example:
        // 200×300 gives radius 100 and rings of 25, 50, 75 and 100.
        val radius = Math.min(cx, cy)
        for (i in 1..4) {
            canvas.drawCircle(cx, cy, radius * i / 4, circlePaint)
        }
        if (isScanning) {
            // The gradient goes from transparent to tinted around the centre, and rotating the
            // canvas turns its bright edge.
            sweepPaint.shader = SweepGradient(cx, cy, Color.TRANSPARENT, Color.parseColor("#66c32424"))
            canvas.save()
            canvas.rotate(degrees, cx, cy)
            canvas.drawCircle(cx, cy, radius, sweepPaint)
            canvas.restore()
        }
    }
}
