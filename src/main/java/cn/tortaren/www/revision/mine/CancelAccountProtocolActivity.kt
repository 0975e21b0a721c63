/*
 * Shows the cancellation agreement screen that CancelAccountActivity opens. It only themes the
 * toolbar and lets the toolbar's navigation button close the screen.
 */
package cn.tortaren.www.revision.mine

import android.os.Bundle

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil

import kotlinx.android.synthetic.main.activity_cancel_account_protocol.*

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class CancelAccountProtocolActivity : CriUiActivity() {
    override fun designUiWithXml(): Int = R.layout.activity_cancel_account_protocol
    override fun darkStateBarEnable(): Boolean {
        // Uses the same rule as the cancellation screen: a dark status bar only with no custom
        // theme and the language "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }
    override fun useUiModel(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(
            this,
            appBarView,
            toolbar,tv_settab
        )
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
