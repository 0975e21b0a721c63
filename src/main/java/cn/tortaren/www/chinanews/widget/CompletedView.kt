/*
 * Setting progress calls postInvalidate, so it may be set from any thread, and the ring redraws on
 * the next frame.
 */
package cn.tortaren.www.chinanews.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 下载进度的圆环，progress为0到100
 */
class CompletedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var progress: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#c32424")
    }

    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is a tenth of the smaller side, and the oval is inset by half a stroke so the
        // stroke stays inside the view. Example: 100×100 gives stroke 10, size 90, oval
        // (5,5,95,95), and progress 25 sweeps 90°.
        val stroke = Math.min(width, height) / 10f
        paint.strokeWidth = stroke
        val size = Math.min(width, height) - stroke
        oval.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        // The sweep starts at -90°, the top of the circle, and runs clockwise.
        canvas.drawArc(oval, -90f, progress * 360f / 100, false, paint)
    }
}
