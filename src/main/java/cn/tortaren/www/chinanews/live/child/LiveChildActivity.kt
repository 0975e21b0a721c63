/*
 * Shows the news list for one live-channel menu entry passed in the launching intent, under a
 * collapsing header that shows the menu's icon, name and intro. The base list activity drives
 * loading: setDefault and setLoadPage send the menu id and page to the view model, and the
 * presenter reads menuData through the View interface and calls goToDetail when an item is tapped.
 * While the header is collapsed, the toolbar title shows the menu name; otherwise it is blank.
 * onResume and onPause open and close an analytics page visit tagged with the menu name.
 */
package cn.tortaren.www.chinanews.live.child

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.live.listener.AppBarStateChangeListener
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import org.jetbrains.anko.startActivityForResult

import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class LiveChildActivity : CriListActivity<NewsList, LiveChildContract.Presenter, LiveChildViewModel>(),
    LiveChildContract.View {
    /**
     * Lazy, so the intent is read on first use rather than at construction. The launching intent
     * must carry a LiveChildMenuData under "menuData", or the cast fails.
     */
    override val menuData: LiveChildMenuData by lazy {
        intent.getSerializableExtra("menuData") as LiveChildMenuData
    }

    override fun goToDetail(mNews: News) {
        // Uses request code 1 and passes the tapped news with the live flag set to true.
        startActivityForResult<NewsDetailActivity>(1, "newsData" to mNews, "isLive" to true)
    }

    override fun getNewParentUiXml(): Int {
        return R.layout.adapter_live_child_header
    }

    override fun useDefaultUi(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<LiveChildViewModel> {
        return LiveChildViewModel::class.java
    }

    override fun isOpenCache(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarColor is only available from Lollipop on, so older devices keep their default
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.WHITE
        }
        // Stops the collapsing layout from drawing its own title, because titleView is set by hand
        // in the listener below.
        findViewById<CollapsingToolbarLayout>(R.id.mCollapsingToolbarLayout).isTitleEnabled = false
        findViewById<AppBarLayout>(R.id.appBarView).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                // The title is only shown in the toolbar once the header has collapsed
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    findViewById<TextView>(R.id.titleView).text = menuData.cMenuName
                } else {
                    findViewById<TextView>(R.id.titleView).text = ""
                }
            }
        })
        findViewById<SimpleDraweeView>(R.id.sdv_image).setImageURI(menuData.menuIcon)
        findViewById<TextView>(R.id.tv_program_title).text = menuData.cMenuName
        findViewById<TextView>(R.id.tv_program_desc).text = menuData.menuIntro
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun useBlackNavigationIcon(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // cMenuName must be non-null here, or the !! throws when the screen resumes.
        val map = mapOf("title" to menuData.cMenuName!!)
        // Opens the page visit with the menu name as a property; pageEnd in onPause closes it.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map)
    }

    override fun onPause() {
        super.onPause()
        val map = mapOf("title" to menuData.cMenuName!!)
        // The property is set before pageEnd so that it belongs to the visit being closed.
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map)
        Umeng4Aplus.pageEnd(this)
    }

    /**
     * The first load and a refresh ask for page "0": the channel-content call counts pages from 0,
     * as the list fragments send it; later pages send the scroll listener's 1, 2, ...
     */
    override fun setDefault(mPage: String) {
        mViewModel.setParameter(menuData.cMenuId!!, "0")
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setParameter(menuData.cMenuId!!, mPage)
    }
}
