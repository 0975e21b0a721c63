/*
 * The activity is the view of a presenter and view model that read its paging state through
 * isLoadMore() and mCurrentPage(). A first load resets that state in setRequestParameter. Each
 * further page goes through loadPage and loadMord, which move to the next page and request it. A
 * FAVORITE_CODE result from the news detail resets to page 1 and requests again. The empty view
 * and list are looked up lazily, so they are only touched after the content view is set.
 */
package cn.tortaren.www.revision.favorite

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.constants.FAVORITE_CODE
import cn.tortaren.www.chinanews.entity.FavoriteList
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.favorite.view.SwipeItemLayout
import cn.tortaren.www.chinanews.listener.LoadPageListener
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity
import cn.tortaren.www.chinanews.util.ThemeUtil

import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

/**
 * 我的收藏: the user's favourite news, page by page (the next page loads when the list is scrolled
 * to its end). A tap opens the news (a subject news in SubNewsDetailActivity); swiping an item
 * shows its delete button, which cancels the favourite. When a news detail opened from here
 * returns result 4, the list is loaded again from page 1.
 */
class NewFavoriteActivity : CriCoreActivity<FavoriteList, NewFavoriteContract.Presenter, NewFavoriteViewModel>(), NewFavoriteContract.View, LoadPageListener {

    /**
     * Gives the lazy property's JVM getter another name so it does not clash with getMEmptyView()
     * below, which would otherwise have the same signature.
     */
    @get:JvmName("mEmptyView")
    private val mEmptyView: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.emptyView)
    }

    @get:JvmName("mRecyclerView")
    private val mRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }

    /**
     * True while a next page is requested; false when the list is requested from page 1.
     */
    private var isLoadMore: Boolean = false

    /**
     * One-based page counter that load-more calls increment.
     */
    private var currentPage = 1

    override fun isLoadMore(): Boolean = isLoadMore

    override fun mCurrentPage(): Int = currentPage

    override fun getMActivity(): NewFavoriteActivity = this

    override fun getMEmptyView(): AppCompatImageView = mEmptyView

    override fun getMRecyclerView(): RecyclerView = mRecyclerView

    /**
     * The flag and page change before the parameter is set and the request sent, so isLoadMore()
     * and mCurrentPage() already report the new page while it loads; e.g. after the first page,
     * one call requests "2".
     */
    override fun loadMord() {
        isLoadMore = true
        currentPage++
        mViewModel.setParameter(currentPage.toString())
        mViewModel.requestData()
    }

    /**
     * The page string passed in is ignored; the next page always comes from currentPage.
     */
    override fun loadPage(mPage: String) {
        loadMord()
    }

    override fun showErrMessage(message: String) {
        // Messages containing "Failed to connect" show the no_net text instead; any other message
        // is shown as it is, on a red snackbar.
        val text = if (message.contains("Failed to connect")) getString(R.string.no_net) else message
        Snackbar.make(mParentView, text, Snackbar.LENGTH_LONG)
                .apply { view.setBackgroundResource(R.color.red) }
                .show()
    }

    override fun goToDetail(data: News) {
        // Subscribe news open SubNewsDetailActivity with the login state, certification state and
        // user id and expect no result; any other news opens NewsDetailActivity for FAVORITE_CODE
        // so its result can reload the list.
        if (data.newsType == "subscribe") {
            val intent = Intent(this, SubNewsDetailActivity::class.java)
            intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_ID, data.newsId)
            intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_PUSH, true)
            intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_LOGIN, isLogin)
            intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_CERT, certStatus)
            intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_USER_ID, www.tortaren.cn.library.language.userId)
            startActivity(intent)
        } else {
            startActivityForResult<NewsDetailActivity>(FAVORITE_CODE, "newsData" to data, "isFavorite" to true)
        }
    }

    override fun getViewModelClass(): Class<NewFavoriteViewModel> {
        return NewFavoriteViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        toolBar.title = ""
        findViewById<android.view.View>(R.id.appBarView).setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        setSupportActionBar(toolBar)
        toolBar.setNavigationIcon(R.drawable.arrow_white)
        toolBar.setNavigationOnClickListener { finish() }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    /**
     * Resets paging to page 1; unlike loadMord it only sets the parameter and does not call
     * requestData.
     */
    override fun setRequestParameter() {
        isLoadMore = false
        currentPage = 1
        mViewModel.setParameter("1")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result of FAVORITE_CODE for a request of FAVORITE_CODE reloads; any other pair
        // leaves the list as it is.
        if (requestCode == FAVORITE_CODE && resultCode == FAVORITE_CODE) {
            isLoadMore = false
            currentPage = 1
            mViewModel.setParameter("1")
            // Here page 1 is both set and requested in one step, since setRequestParameter alone
            // would not send the request.
            mViewModel.requestData("1")
        }
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_favorite
    }
}
