package cn.tortaren.www.revision.base

import android.content.Context

/**
 * dp to pixel conversion for margins set in code.
 */
object UIUtil {
    fun dip2px(context: Context, dpValue: Double): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5).toInt()
    }
}
