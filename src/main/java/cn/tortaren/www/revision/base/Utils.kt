/*
 * Styles an Activity's status bar and converts density-independent values to pixels. The methods
 * share no state, and each reads what it needs from the Activity or Context it is passed.
 */
package cn.tortaren.www.revision.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.support.annotation.RequiresApi
import android.util.TypedValue
import android.view.View
import android.view.WindowManager

open class Utils {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("ResourceAsColor")
    open fun setStatusColor(context: Activity) {
        // Clearing the translucent flag and adding the system-bar-background flag makes the window
        // draw the status bar itself, so the white color below takes effect.
        context.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context.window.statusBarColor = Color.parseColor("#ffffff")
        // ORing keeps the existing visibility flags and adds light mode, which gives the
        // status-bar icons a dark look against the white background.
        context.window.decorView.systemUiVisibility =
            context.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    open fun dip2px(
        context: Context,
        dipValue: Float
    ): Float {
        val m = context.resources.displayMetrics
        // Scales by the display density: for example, 10 dp at density 2.0 returns 20f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dipValue,
            m
        )
    }

    open fun setStatusTestColor(context: Activity) {
        context.window.decorView.systemUiVisibility =
            context.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }
}
