/*
 * Builds the about screen: it themes the toolbar and installs it as the action bar, where the back
 * arrow closes the screen. It also fills the version label, opens ProtocolActivity when the
 * licence view is tapped and shows the description only for Chinese. onResume and onPause bracket
 * the visit with Umeng4Aplus pageBegin and pageEnd under the same page id.
 */
package cn.tortaren.www.chinanews.about

import android.os.Bundle
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.protocol.ProtocolActivity
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import java.util.Locale

import kotlinx.android.synthetic.main.activity_about.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class AboutActivity : CriUiActivity() {
    //判断主题，设置状态栏
    override fun darkStateBarEnable(): Boolean {
       // True only when ThemeUtil.isOpenTheme() is false and the language is exactly "zh"; this
       // check does not lowercase the language first.
       return (!ThemeUtil.isOpenTheme() && mAppLanguage == "zh")
    }

    override fun designUiWithXml(): Int = R.layout.activity_about

    override fun useUiModel(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, tv_toolbar)
        // Blanked before the toolbar becomes the action bar, so no title text appears on it.
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { finish() }
        // Flags 0 asks for no extra package data; only versionName is read.
        val packageInfo = packageManager.getPackageInfo(packageName,0)
        version.text = packageInfo.versionName

        licence.setOnClickListener {
            startActivity<ProtocolActivity>()
        }

        // Lowercased first, so "ZH" and "zh" both show tv_desc, and any other value hides it.
        when(mAppLanguage.toLowerCase(Locale.CHINA)){
            "zh" -> tv_desc.visibility = View.VISIBLE
            else -> tv_desc.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "关于我们"))
    }

    override fun onPause() {
        super.onPause()
        //带参数自定义页面
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "关于我们"))
        Umeng4Aplus.pageEnd(this)
    }

}
