/*
 * Settings screen that hosts SettingFragment in R.id.fl_set under a themed toolbar whose
 * navigation button acts as Back.
 */
package cn.tortaren.www.revision.mine

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.Toolbar
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class SettingActivity : CriUiActivity() {

    override fun darkStateBarEnable(): Boolean {
        // Uses a dark status bar only when the custom theme is off and the app language is "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override fun useUiModel(): Boolean = false

    override fun designUiWithXml(): Int = R.layout.activity_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            initFragment()
        }
        // Recolours the app bar, toolbar and title view together through ThemeUtil, so all three
        // IDs must exist in activity_setting.
        ThemeUtil.changeToolBarColor(this, findViewById<AppBarLayout>(R.id.appBarView), findViewById<Toolbar>(R.id.toolbar), findViewById<TextView>(R.id.tv_settab))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun initFragment() {
        val fragment = SettingFragment()
        supportFragmentManager.beginTransaction().add(R.id.fl_set, fragment).show(fragment).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the settings screen only when both the request code and the result code are 273;
        // any other result is ignored.
        if (requestCode == 273 && resultCode == 273) {
            onBackPressed()
        }
    }

}
