/*
 * Shows the current user's growth value and level, which the presenter writes into the mGrowView
 * and mLevelView text views that the contract requires. designUiWithXml and getViewModelClass give
 * CriCoreActivity the layout and the LevelViewModel class, and caching and the UI model are both
 * turned off. onCreate styles the toolbar and links one row to the growth rules web page and
 * another to GrowActivity. Errors come in through showErrMessage as a red Snackbar, and onResume
 * and onPause open and close an analytics page session.
 */
package cn.tortaren.www.chinanews.personal.level

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LevelIntegralData
import cn.tortaren.www.chinanews.personal.grow.GrowActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.chinanews.web.WebActivity

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import kotlinx.android.synthetic.main.activity_level.*

import org.jetbrains.anko.startActivity

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class LevelActivity : CriCoreActivity<LevelIntegralData, LevelContract.Presenter, LevelViewModel>(), LevelContract.View{
    /**
     * Read lazily, so mRootView is only fetched when the first Snackbar needs an anchor.
     */
    override val mParent: View by lazy { mRootView }
    /**
     * Lazy lookups put off findViewById until the presenter first sets text, so the layout must
     * already be inflated by then.
     */
    override val mGrowView: TextView by lazy { findViewById<TextView>(R.id.tv_grow) }
    override val mLevelView: TextView by lazy { findViewById<TextView>(R.id.tv_level) }

    override fun showErrMessage(message: String) {
        // A message containing "Failed to connect" shows the localized no-network text instead of
        // the raw message. Both branches show a long red Snackbar on mParent.
        if (message.contains("Failed to connect")){
            //没网络的情况下
            val snackbar = Snackbar.make(mParent, ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG)
            val snackBarView = snackbar.view
            snackBarView.setBackgroundResource(R.color.red)
            snackbar.show()
        }else{
            val snackbar = Snackbar.make(mParent, message, Snackbar.LENGTH_LONG)
            val snackBarView = snackbar.view
            snackBarView.setBackgroundResource(R.color.red)
            snackbar.show()
        }
    }
    override fun getViewModelClass(): Class<LevelViewModel> = LevelViewModel::class.java
    override fun designUiWithXml(): Int = R.layout.activity_level

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolbar,tv_toolbar)
        // The title is cleared before setSupportActionBar so the action bar shows no default
        // title.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        // The page URL is the Retrofit base URL with "growRules/index.html" appended, so the base
        // must end with a slash.
        tv_get_grow.setOnClickListener { startActivity<WebActivity>("webName" to "如何获得成长值", "webUrl" to (ChinaNewsApp.mInstance.retrofitUrl +"growRules/index.html")) }
        ll_grow.setOnClickListener {
            startActivity<GrowActivity>()
        }
    }

    override fun isOpenCache(): Boolean {
        return false
    }

    override fun useUiModel(): Boolean {
        return false
    }
    /**
     * Every pageBegin here is paired with the pageEnd in onPause.
     */
    override fun onResume() {
        super.onResume()
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "我的等级"))
    }

    override fun onPause() {
        super.onPause()
        // The title property is set before pageEnd so it is attached to the page session that is
        // ending.
        Umeng4Aplus.setPageProperty(this,"page_6_vidset",mapOf("title" to "我的等级"))
        Umeng4Aplus.pageEnd(this)
    }
}
