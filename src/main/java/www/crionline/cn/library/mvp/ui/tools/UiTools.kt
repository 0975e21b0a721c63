/*
 * Small Android UI helpers: a branch on the device SDK level, a CollapsingToolbarLayout
 * layout-params builder with a pin-mode initializer, long Snackbar alerts coloured from a resource
 * id or an app colour, and a colour lookup resolved against BaseApp.instance.
 */
package www.crionline.cn.library.mvp.ui.tools

import android.content.Context
import android.os.Build
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.view.View

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.wrapContent

import www.tortaren.cn.library.app.BaseApp
import www.crionline.cn.powerlibary.R

/**
 * 安卓系统版本判断
 */
fun doThingWithSdk(mSdkVersion: Int, noLessThan: () -> Unit, lessThan: () -> Unit) {
    // The comparison is inclusive, so noLessThan runs when SDK_INT equals mSdkVersion, and exactly
    // one of the two lambdas runs on each call.
    if (Build.VERSION.SDK_INT >= mSdkVersion) {
        noLessThan()
    } else {
        lessThan()
    }
}

/**
 * 对CollapsingToolbarLayout进行扩展
 */
fun <T : View> T.collapsingToolbarlparams(width: Int = wrapContent,
                                          height: Int = wrapContent,
                                          init: CollapsingToolbarLayout.LayoutParams.() -> Unit = {}) = apply {
    // Replaces any existing layoutParams with new CollapsingToolbarLayout params after init has
    // run on them, and returns the receiver so calls can chain; passing collapseModePin() as init
    // pins the view.
    layoutParams = CollapsingToolbarLayout.LayoutParams(width, height).apply(init)
}

/**
 * Toolbar的固定滑动
 */
fun collapseModePin(): CollapsingToolbarLayout.LayoutParams.() -> Unit = { collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN }

/**
 * 提醒消息界面，该功能是系统的Snackbar
 *      mView ： 显示的view界面
 *      mHintMessage : 提示消息
 *      mColorResId ： 颜色的Id信息
 */

private fun <T : Context> T.alertUserMessage(mView: View, mHintMessage: String, mColorResId: Int) {
    Snackbar.make(mView, mHintMessage, Snackbar.LENGTH_LONG).apply {
        // backgroundResource takes a resource id, not a resolved colour int.
        getView().backgroundResource = mColorResId
        show()
    }
}

/**
 * 提醒消息界面，该功能是系统的Snackbar
 *      mView ： 显示的view界面
 *      mHintMessage : 提示消息
 *      mIsAppColor ： 颜色的Id信息 ， 是否为程序的颜色，若是则使用程序的颜色，否则为红色
 */
private fun <T : Context> T.alertUserMessage(mView: View, mHintMessage: String, mIsAppColor: Boolean) {
    Snackbar.make(mView, mHintMessage, Snackbar.LENGTH_LONG).apply {
        if (mIsAppColor)
            // backgroundColor needs a resolved colour int, so the resource id is converted through
            // getAppColor first.
            getView().backgroundColor = R.color.colorPrimary.getAppColor()
        else
            getView().backgroundColor = R.color.red.getAppColor()
        show()
    }
}

/**
 * 提醒消息界面，该功能是系统的Snackbar
 *      mView ： 显示的view界面
 *      mMessageResId : 提示消息
 *      mColorResId ： 颜色的Id信息
 */
private fun <T : Context> T.alertUserMessage(mView: View, mMessageResId: Int, mColorResId: Int) {
    Snackbar.make(mView, mMessageResId, Snackbar.LENGTH_LONG).apply {
        getView().backgroundResource = mColorResId
        show()
    }
}

/**
 * 获得程序中的颜色
 *      this : 颜色的Id信息
 */
fun Int.getAppColor(): Int = ContextCompat.getColor(BaseApp.instance, this)
