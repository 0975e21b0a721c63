/*
 * Forwards any click to the activity held by modelUi and calls its onBackPressed, just as the back
 * key would.
 */
package www.crionline.cn.library.mvp.ui.activity

import android.view.View

/**
 * 返回按钮的点击监听事件
 * @param modelUi 当前页面的父Ui 通过它获取当前页面
 * */
internal class CriUiActivityCriActivityModelUiCreateViewInlinedWithLambda1(private val modelUi: CriUiActivity.CriActivityModelUi) : View.OnClickListener {
    override fun onClick(view: View) {
        modelUi.activity.onBackPressed()
    }
}
