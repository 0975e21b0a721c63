/*
 * Shows a fixed layout screen whose toolbar's navigation button closes it, and reports the page to
 * Umeng4Aplus analytics. CriUiActivity takes the layout from designUiWithXml, which lets onCreate
 * find the toolbar views right after super.onCreate. onResume opens the tracked page, and onPause
 * sets its properties and then ends it.
 */
package cn.tortaren.www.chinanews.protocol

import android.os.Bundle
import android.support.v7.widget.Toolbar
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class ProtocolActivity : CriUiActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ThemeUtil.changeToolBarColor(this, findViewById(R.id.appBarView), findViewById(R.id.toolBar), null)
    findViewById<Toolbar>(R.id.toolBar).title=""
    setSupportActionBar(findViewById(R.id.toolBar))
    findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { finish() }
  }

  override fun designUiWithXml(): Int {
    return  R.layout.activity_protocol
  }

  override fun darkStateBarEnable(): Boolean {
    // True only when ThemeUtil reports no open theme and mAppLanguage is exactly "zh".
    return !ThemeUtil.isOpenTheme() && mAppLanguage=="zh"
  }

  override fun useUiModel(): Boolean {
    return false
  }

  override fun onResume() {
    super.onResume()
    Umeng4Aplus.pageBegin(
      this,
      "page_6_vidset",
      "spm_url",
      mapOf(
        "title" to "用户协议"

      )
    )
  }

  override fun onPause() {
    super.onPause()
    Umeng4Aplus.setPageProperty(
      this,
      "page_6_vidset",
      mapOf(
        "title" to "用户协议"

      )
    )
    // setPageProperty runs first, while the page opened in onResume is still the current one.
    Umeng4Aplus.pageEnd(this)
  }


}
