/*
 * Shows a static protocol screen built from a layout, with a themed toolbar whose back arrow
 * closes it. It reports each visit to Umeng analytics between onResume and onPause.
 */
package cn.tortaren.www.revision.creatsubject

import android.os.Bundle
import android.support.v7.widget.Toolbar

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class CreateProtocolActivity : CriUiActivity() {
    override fun designUiWithXml(): Int {
        return R.layout.activity_create_protocol
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, findViewById(R.id.appBarView), findViewById(R.id.toolBar), findViewById(R.id.titleView))

        // The title is cleared before the toolbar becomes the action bar, so the activity label
        // does not show beside the layout's own title view.
        findViewById<Toolbar>(R.id.toolBar).title = ""
        setSupportActionBar(findViewById(R.id.toolBar))
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Opening the page record here pairs with the pageEnd call in onPause, so every visit is
        // opened and closed once.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "用户协议"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "用户协议"))
        Umeng4Aplus.pageEnd(this)
    }

    override fun darkStateBarEnable(): Boolean {
        //深色状态栏
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }
}
