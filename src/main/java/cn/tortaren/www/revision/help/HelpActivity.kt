/*
 * Shows a help screen whose layout comes from an XML resource, with a themed toolbar whose
 * navigation button goes back.
 */
package cn.tortaren.www.revision.help

import android.os.Bundle

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil

import kotlinx.android.synthetic.main.activity_help.*

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class HelpActivity : CriUiActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolbar, tv_settab)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getMiddleTitle(): String? {
        return "帮助中心"
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_help
    }

    override fun useUiModel(): Boolean {
        return false
    }

    /**
     * Dark status bar styling is requested only when the custom theme is off and the app language
     * is "zh"; an active theme or any other language turns it off.
     */
    override fun darkStateBarEnable() = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
}
