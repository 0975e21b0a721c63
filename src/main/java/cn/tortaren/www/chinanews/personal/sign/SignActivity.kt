/*
 * Shows the sign-in screen as the View side of SignContract, with the presenter and SignViewModel
 * managed by CriCoreActivity for LevelIntegralData. The grid, date, sign-icon and root views are
 * exposed to the contract as lazy properties. onCreate only styles the toolbar, and its arrow
 * closes the screen. onResume and onPause open and close one Umeng page record for each visible
 * period. Error messages from the presenter are shown as long red Snackbars.
 */
package cn.tortaren.www.chinanews.personal.sign

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LevelIntegralData
import cn.tortaren.www.chinanews.util.ThemeUtil
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import kotlinx.android.synthetic.main.activity_sign.*
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity
import www.crionline.cn.crilibrary.widget.XGridView

class SignActivity : CriCoreActivity<LevelIntegralData, SignContract.Presenter, SignViewModel>(), SignContract.View {

    override fun getViewModelClass() = SignViewModel::class.java

    /**
     * The lazy properties look up their views on first use, so the layout from designUiWithXml
     * must already be set by then.
     */
    override val mParent: View by lazy {
        mRootView
    }
    override fun getMGridView(): XGridView = run {
        findViewById<XGridView>(R.id.gv_sign_date)
    }

    override fun getMDateView(): TextView = run {
        findViewById<TextView>(R.id.tv_date)
    }

    override fun getMSignView(): ImageView = run {
        findViewById<ImageView>(R.id.iv_sign)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, findViewById(R.id.appBarView) as AppBarLayout,
                findViewById(R.id.toolBar) as Toolbar, findViewById(R.id.tv_toolbar) as TextView)
        findViewById<Toolbar>(R.id.toolBar).title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val map = mapOf("title" to "签到")
        // The page name matches the one in onPause, so each pageBegin pairs with the pageEnd that
        // follows it.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map)
    }

    override fun onPause() {
        super.onPause()
        val map = mapOf("title" to "签到")
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map)
        Umeng4Aplus.pageEnd(this)
    }

    override fun showErrMessage(message: String) {
        // A message containing "Failed to connect" is replaced with the app's no-network string.
        // Any other message is shown exactly as received.
        if (message.contains("Failed to connect")) {
            Snackbar.make(mParent, ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG).apply {
                view.setBackgroundResource(R.color.red)
                show()
            }
        } else {
            Snackbar.make(mParent, message, Snackbar.LENGTH_LONG).apply {
                view.setBackgroundResource(R.color.red)
                show()
            }
        }

    }

    override fun useUiModel() = false

    /**
     * Together with useUiModel, this turns off two switches of the base activity for this screen.
     */
    override fun isOpenCache() = false

    override fun designUiWithXml(): Int = R.layout.activity_sign
}
