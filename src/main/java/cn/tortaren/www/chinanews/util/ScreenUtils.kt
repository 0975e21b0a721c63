/*
 * Static helpers that read the context's display metrics, plus one that looks up the platform's
 * status bar height dimension.
 */
package cn.tortaren.www.chinanews.util

import android.app.Activity
import android.content.Context

/**
 * 屏幕尺寸与单位换算
 */
object ScreenUtils {

    /**
     * dp转px
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int {
        // The nullable context is force-unwrapped, so null throws. Example: 15 dp at density 1.5
        // is 22.5, which rounds to 23 px.
        val density = context!!.resources.displayMetrics.density
        return Math.round(dp * density)
    }

    /**
     * 屏幕宽度(px)
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context!!.resources.displayMetrics.widthPixels

    /**
     * 屏幕高度(px)
     */
    @JvmStatic
    fun getScreenHeight(context: Context?): Int = context!!.resources.displayMetrics.heightPixels

    /**
     * 状态栏高度(px)
     */
    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Gives 0 when the platform has no dimension by that name.
        return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
    }
}
