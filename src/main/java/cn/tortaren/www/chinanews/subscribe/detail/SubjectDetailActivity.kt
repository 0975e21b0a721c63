/*
 * A subject's page: the subject's news (selectSubjectList, ten a page, the next page from the last
 * item's publish time) in the subject list adapter without its header, pulled to refresh and
 * loaded further at the end. The buttons above subscribe to or unsubscribe from the subject (login
 * needed) and ask for its push. Praise and favourites of the items go through the presenter; an item
 * changed in its detail or comment page comes back with request code 444.
 */
package cn.tortaren.www.chinanews.subscribe.detail

import android.content.Intent
import android.graphics.Color
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.subscribe.adapter.SubscriptionListAdapter
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.base.IFavorite
import cn.tortaren.www.chinanews.subscribe.base.IPraise
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.model.SubPushBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectListBody
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration
import cn.tortaren.www.chinanews.util.ScreenUtils

import javax.inject.Inject

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import www.tortaren.cn.library.language.isLogin

/**
 * Implements every SubjectDetailContract.View callback. Only the list, subscribe and push ones
 * change the screen; the praise, favourite and loading ones are left empty.
 */
class SubjectDetailActivity : BaseSubActivity(), SubjectDetailContract.View {

    /**
     * Intent extra keys a caller sets: the topic id goes into every request and the title fills
     * the toolbar. Either one, when absent, becomes an empty string.
     */
    companion object {
        val KEY_EXTRA_TOPIC_ID = "key_extra_topic_id"
        val KEY_EXTRA_SUBJECT_TITLE = "key_extra_subject_title"
    }

    @Inject
    @JvmField
    var mPresenter: SubjectDetailPresenter? = null

    /**
     * Read lazily, so the intent is touched only on first use. An absent extra yields "", which is
     * then sent as the topic.
     */
    private val mTopicId: String by lazy { intent.getStringExtra(KEY_EXTRA_TOPIC_ID) ?: "" }
    /**
     * The number of the last requested page, starting at 1. Load-more raises it before the
     * request, and a failed request lowers it again.
     */
    private var mIndex = 1
    /**
     * A string because the request body takes one; showSubList parses it to detect a short, final
     * page.
     */
    private val mSize = "10"
    /**
     * False at start. Only showSubSuccess changes it, and the subscribe button reads it to pick
     * the value to send.
     */
    private var isSubscribed = false

    private lateinit var mRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSubscribeView: TextView
    private lateinit var mAdapter: SubscriptionListAdapter

    override fun getLayoutId(): Int = R.layout.activity_subject_detail

    override fun getLoadingView(): Int = 0

    override fun getLoadingImageRes(): Int = 0

    override fun addToolbar(): Boolean = true

    override fun getToolbarTitle(): String = intent.getStringExtra(KEY_EXTRA_SUBJECT_TITLE) ?: ""

    override fun initViewAndEvents() {
        mPresenter?.bindView(this)
        mToolbar.setNavigationIcon(R.drawable.back_black)
        mToolbar.setBackgroundColor(Color.WHITE)
        mToolbarTitle.setTextColor(Color.BLACK)

        mRefreshLayout = findViewById(R.id.sub_detail_refresh)
        mRecyclerView = findViewById(R.id.sub_detail_list)
        mSubscribeView = findViewById(R.id.sub_detail_subscribe)

        mAdapter = SubscriptionListAdapter(this, true)
        mAdapter.showHeader = false
        // Favourite and praise requests from items go straight to the presenter. Their result
        // callbacks here are empty, so an item shows whatever the adapter's own click handling
        // set.
        mAdapter.setOnFavoriteListener(object : IFavorite {
            override fun addFavorite(body: FavouriteParameter) {
                mPresenter?.addFavorite(body)
            }

            override fun cancelFavorite(body: CancelFavoriteParameter) {
                mPresenter?.cancelFavorite(body)
            }
        })
        mAdapter.setOnPraiseListener(object : IPraise {
            override fun praise(body: PraiseParameter) {
                mPresenter?.praise(body)
            }
        })
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // A 6dp gap below each item; the 1 passed as orientation equals
        // LinearLayoutManager.VERTICAL.
        mRecyclerView.addItemDecoration(WDividerItemDecoration(ScreenUtils.dpToPx(this, 6), 1))
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addOnScrollListener(object : XLoadMoreListener() {
            override fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder) {
                // No further page is requested once the last page came back short, or while the
                // list is empty, since there is no last item to continue from.
                if (mAdapter.isLoadAll || mAdapter.mData.isEmpty()) return
                mIndex += 1
                loadList()
            }
        })
        // Refresh returns to page 1, so loadList sends an empty time and showSubList clears the
        // old items.
        mRefreshLayout.setOnRefreshListener {
            mIndex = 1
            loadList()
        }

        mSubscribeView.setOnClickListener {
            if (!isLogin) {
                startActivity<LoginActivity>()
            } else {
                // Sends "0" when subscribed and "1" otherwise; the flag and label change only in
                // showSubSuccess.
                mPresenter?.subscription(DeleteSubscriptionBody(mTopicId, if (isSubscribed) "0" else "1"))
            }
        }
        findViewById<TextView>(R.id.sub_detail_push).setOnClickListener {
            mPresenter?.push(SubPushBody(mTopicId))
        }

        // The spinner is turned on by hand for the first load; showSubList and showLoadListFail
        // turn it off.
        mRefreshLayout.isRefreshing = true
        loadList()
    }

    private fun loadList() {
        // Page 1 or an empty list sends an empty time. E.g. asking for page 2 after ten items
        // sends the publishTime of mData[9].
        val lastTime = if (mIndex == 1 || mAdapter.mData.isEmpty()) "" else mAdapter.mData[mAdapter.mData.size - 1].publishTime
        // The topic id fills the first two fields, and the last field is "true" only for page 1.
        mPresenter?.loadSubList(SubjectListBody(mTopicId, mTopicId, lastTime, "$mIndex", mSize, if (mIndex == 1) "true" else "false"))
    }

    override fun showSubLoading() {
    }

    /**
     * Flips the local flag instead of reading a state from the reply, so the label alternates with
     * each successful request.
     */
    override fun showSubSuccess() {
        isSubscribed = !isSubscribed
        mSubscribeView.text = if (isSubscribed) "已订阅" else "订阅"
    }

    override fun showSubFail() {
        toast("订阅失败")
    }

    override fun showPraiseLoading() {
    }

    override fun showPraiseLoadSuccess() {
    }

    override fun showPraiseLoadFail() {
    }

    override fun showListLoading() {
    }

    /**
     * Page 1 replaces the list and later pages append. E.g. 10 items keeps load-more on, while 7
     * items sets isLoadAll and stops it.
     */
    override fun showSubList(data: MySubList) {
        mRefreshLayout.isRefreshing = false
        if (mIndex == 1) {
            mAdapter.mData.clear()
        }
        mAdapter.mData.addAll(data.voList)
        mAdapter.isLoadAll = data.voList.size < mSize.toInt()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Undoes the raise made by load-more, so the next scroll asks for the same page again; page 1
     * stays 1.
     */
    override fun showLoadListFail(msg: String) {
        mRefreshLayout.isRefreshing = false
        if (mIndex > 1) mIndex -= 1
        toast(msg)
    }

    override fun showPushLoading() {
    }

    override fun showPushSuccess(msg: String) {
        // Shows fixed text and ignores msg.
        toast("已开启推送")
    }

    override fun showPushFail(msg: String) {
        toast(msg)
    }

    override fun showAddFavLoading() {
    }

    override fun showAddFavSuccess(t: FavoriteData) {
    }

    override fun showAddFavFail() {
    }

    override fun showCancelFavLoading() {
    }

    override fun showCancelFavSuccess(t: FavoriteData) {
    }

    override fun showCancelFavFail() {
    }

    /**
     * Only a result with request code 444 and SubjectCommentActivity.RESULT_CODE is used. The
     * position falls back to -1 when absent and is handed to setNewItemStatus with the returned
     * item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == SubjectCommentActivity.RESULT_CODE && requestCode == 444 && data != null) {
            mAdapter.setNewItemStatus(
                    data.getIntExtra(SubjectCommentActivity.KEY_EXTRA_POS, -1),
                    data.getSerializableExtra(SubjectCommentActivity.KEY_EXTRA_DATA) as MySubListData)
        }
    }

    /**
     * Home finishes the activity but still passes the item to super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }
}
