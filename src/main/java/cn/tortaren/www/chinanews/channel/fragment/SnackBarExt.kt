package cn.tortaren.www.chinanews.channel.fragment

import android.app.Activity
import android.support.design.widget.Snackbar
import android.view.View

/**
 * 在view上显示的长提示条，由调用者设置样式后show
 */
fun Activity.snackBar(view: View, message: String): Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
