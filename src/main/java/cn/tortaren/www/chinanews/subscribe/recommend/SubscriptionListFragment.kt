/*
 * Shows either a first-run grid of recommended subscriptions or the user's own subscription list
 * in one RecyclerView, swapping its adapter and layout manager between the two. The isFirst flag
 * picks the mode. When it is true, initViewAndEvent and lazyLoadData request the recommendation
 * list and show the start, skip and title views. Tapping start (when logged in) or skip clears the
 * flag and loads the subscription list. Presenter callbacks fill the adapters and stop the refresh
 * spinner; list pages are either replaced on refresh or appended, using the last item's
 * publishTime as a cursor.
 */
package cn.tortaren.www.chinanews.subscribe.recommend

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.subscribe.BaseSubFragment
import cn.tortaren.www.chinanews.subscribe.adapter.SubscriptionGirdAdapter
import cn.tortaren.www.chinanews.subscribe.adapter.SubscriptionListAdapter
import cn.tortaren.www.chinanews.subscribe.base.IFavorite
import cn.tortaren.www.chinanews.subscribe.base.IPraise
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.extension.getViewHeight
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.MySubListBody
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.model.RecommendData
import cn.tortaren.www.chinanews.subscribe.model.RecommendResult
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration
import cn.tortaren.www.chinanews.util.ScreenUtils

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.fragment_subscription.*

import org.jetbrains.anko.support.v4.startActivity

import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.util.SpUtil

/**
 * @Description 订阅
 */

class SubscriptionListFragment : BaseSubFragment(),
    SubscriptionListContract.View, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Builds a fragment whose arguments bundle carries menuId under the key "menuId".
         */
        fun getInstance(menuId: String): SubscriptionListFragment {
            val fragment = SubscriptionListFragment()
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Injected presenter; because it is nullable, every call goes through ?. and is silently
     * skipped if injection has not happened.
     */
    @Inject
    @JvmField
    var mPresenter: SubscriptionListContract.Presenter? = null

    /**
     * Assigned only by resetRecyclerView, either a LinearLayoutManager or a four-column
     * GridLayoutManager.
     */
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    private lateinit var mFirstAdapter: SubscriptionGirdAdapter
    var mAdapter: SubscriptionListAdapter?= null
    /**
     * Delegated to SpUtil with a default of true; only resetLoadingView sets it to false, which
     * moves the fragment permanently into list mode.
     */
    private var isFirst by SpUtil("213sub_first123", true)

    override fun getFragmentTag(): String {
        return "ec97d6ecf3d249dfbdfadf0e42d089b"
    }

    override fun designUiWithXml(): Int = R.layout.fragment_subscription

    override fun showStartBtn() {
        mTextStart.visibility = View.VISIBLE
    }

    override fun hideStartBtn() {
        mTextStart.visibility = View.INVISIBLE
    }

    override fun showSubscriptionLoading() {
    }

    override fun showSubscriptionFail(msg: String) {
    }

    /**
     * Switches to the list only while the first-run group is still on screen, detected through the
     * start button's visibility. This lets a subscribe success reported while the grid is showing
     * move the user to their list.
     */
    override fun showSubscriptionSuccess() {
        if (mTextStart.visibility == View.VISIBLE) {
            firstGroupVisible(View.GONE)
            resetRecyclerView(1)
            mRefreshLayout.isRefreshing = true
            mPresenter?.loadMySubList(MySubListBody())
        }
    }

    override fun showFirstLoading() {
    }

    /**
     * Copies id, name, picUrl and status from each voList entry into a new RecommendData and
     * replaces the grid data wholesale, so the refresh flag makes no difference here.
     */
    override fun showFirstLoadSuccess(data: RecommendResult, refresh: Boolean) {
        mRefreshLayout.isRefreshing = false
        mRecyclerView.visibility = View.VISIBLE
        mImageLoading.visibility = View.GONE
        val dataList = arrayListOf<RecommendData>().apply {
            data.voList.forEach {
                add(RecommendData(it.id, it.name, it.picUrl, it.status))
            }
        }
        mFirstAdapter.mData = dataList
        mFirstAdapter.notifyDataSetChanged()
    }

    override fun showFirstLoadFail(msg: String) {
        mRefreshLayout.isRefreshing = false
    }

    override fun showListLoading() {
    }

    /**
     * With refresh true the page replaces the list and clears isLoadAll. Otherwise an empty page
     * sets isLoadAll and shows a snackbar, and a non-empty page is appended; for example, 10
     * loaded items plus a page of 10 gives 20. Pull-to-refresh is re-enabled at the end either
     * way.
     */
    override fun showMySubList(data: MySubList, refresh: Boolean) {
        mImageLoading.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
        if (refresh) {
            mAdapter?.isLoadAll = false
            mAdapter?.mData?.clear()
            mAdapter?.mData = data.voList

            if (data.voList.isNotEmpty()) {
                mImageLoading.visibility = View.GONE
            }
            mRecyclerView.visibility = View.VISIBLE
        } else {
            if (data.voList.size == 0) {
                mAdapter?.isLoadAll = true
                Snackbar.make(mRecyclerView, "没有更多的数据了", Snackbar.LENGTH_SHORT).show()
            } else {
                mAdapter?.isLoadAll = false
                mAdapter?.mData?.addAll(data.voList)
            }
        }
        mAdapter?.notifyDataSetChanged()
        mRefreshLayout.isRefreshing = false
        mRefreshLayout.isEnabled = true
    }

    override fun showLoadListFail(msg: String) {
        mRefreshLayout.isRefreshing = false
    }

    /**
     * Reloads both the recommendation grid and the subscription list whatever the current mode,
     * passing true so each callback treats the result as a refresh.
     */
    override fun onRefresh() {
        mPresenter?.loadFirstList(SearchBody("1", "40", "", "true"), true)
        mPresenter?.loadMySubList(MySubListBody(), true)
    }

    override fun showPraiseLoading() {
    }

    override fun showPraiseLoadSuccess() {
    }

    override fun showPraiseLoadFail(msg: String) {
    }

    override fun showAddFavLoading() {
    }

    override fun showAddFavFail(msg: String) {
    }

    override fun showAddFavSuccess(data: FavoriteData) {
    }

    override fun showCancelFavLoading() {
    }

    override fun showCancelFavFail(msg: String) {
    }

    override fun showCancelFavSuccess(data: FavoriteData) {
    }

    /**
     * Both adapters are created before resetRecyclerView runs, because that method installs one of
     * them on the RecyclerView.
     */
    override fun initViewAndEvent() {
        mRefreshLayout.setOnRefreshListener(this)
        mFirstAdapter = SubscriptionGirdAdapter(activity!!)
        //recyclerview创建并设置
        mAdapter = SubscriptionListAdapter(activity!!, false)
        if (isFirst) {
            // Reserves bottom padding equal to mTextStart's height so the grid's last row can
            // scroll clear of the start button; resetLoadingView sets it back to zero.
            mRecyclerView.setPadding(0, 0, 0, mTextStart.getViewHeight())
            firstGroupVisible(View.VISIBLE)
            mImageLoading.setBackgroundResource(R.drawable.loading_my_sub)
            resetRecyclerView(0)
        } else {
            firstGroupVisible(View.GONE)
            mImageLoading.setBackgroundResource(R.drawable.sub_list_loading)
            resetRecyclerView(1)
        }

        mAdapter?.setOnFavoriteListener(object : IFavorite {
            override fun addFavorite(body: FavouriteParameter) {
                mPresenter?.addFavorite(body)
            }

            override fun cancelFavorite(body: CancelFavoriteParameter) {
                mPresenter?.cancelFavorite(body)
            }
        })
        mAdapter?.setOnPraiseListener(object : IPraise {
            override fun praise(body: PraiseParameter) {
                mPresenter?.praise(body)
            }
        })
        mAdapter?.setOnSubscriptionListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.subscription(body)
            }

        })
        // Taps in the recommendation grid go to addSubscribeData with the topic id and status, not
        // to the subscription call the list adapter uses.
        mFirstAdapter.setOnSubscriptionListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.addSubscribeData(body.c_topic_id, body.c_topic_status)
            }

        })
        mRecyclerView.addOnScrollListener(object : XLoadMoreListener() {
            override fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder) {
                // The grid does not page; load-more only applies in list mode.
                if (isFirst) return
                // The publishTime of the last loaded item is the cursor for the next page, and
                // false marks the result as an append.
                val publishTime = mAdapter!!.mData[mAdapter!!.mData.size - 1].publishTime
                mPresenter?.loadMySubList(
                    MySubListBody(
                        publishTime
                    ), false
                )
            }

            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (mRecyclerView.layoutManager is LinearLayoutManager) {
                    val mLayoutManager = mRecyclerView.layoutManager as LinearLayoutManager?
                    mLayoutManager?.let {
                        // While a refresh is running its enabled state is left alone; otherwise
                        // pull-to-refresh is allowed only when item 0 is fully visible.
                        if (!mRefreshLayout.isRefreshing) {
                            mRefreshLayout.isEnabled =
                                    mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                        }
                    }
                }
                // GridLayoutManager extends LinearLayoutManager, so in grid mode the block above
                // runs as well, and this block then overrides isEnabled even during a refresh. The
                // title slides up by its own height over 400 ms once item 0 is no longer fully
                // visible, and slides back when it is.
                if (mRecyclerView.layoutManager is GridLayoutManager) {
                    val mLayoutManager = mRecyclerView.layoutManager as GridLayoutManager?
                    val firstPos = mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                    val tempHeight = mTextTitle.getViewHeight().toFloat()
                    mRefreshLayout.isEnabled = firstPos == 0
                    if (firstPos == 0) {
                        mTextTitle.animate().translationY(0F).setDuration(400)
                    } else {
                        mTextTitle.animate().translationY(-tempHeight).setDuration(400)
                    }
                }
            }
        })
        mTextStart.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Logged-out users are sent to LoginActivity and stay in the grid. Logged-in users
                // subscribe with DeleteSubscriptionBody("", "1") and switch to the list.
                if (!isLogin) {
                    startActivity<LoginActivity>()
                } else {
                    mPresenter?.subscription(DeleteSubscriptionBody("", "1"))
                    resetLoadingView()
                }
            }
        })
        // Skip switches to the list without sending any subscription request.
        mTextSkip.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                resetLoadingView()
            }
        })
        // Initial load. The spinner is started here and stopped by the matching show or fail
        // callback.
        mRefreshLayout.isRefreshing = true
        if (isFirst) {
            mPresenter?.loadFirstList(SearchBody("1", "40", "", "true"))
        } else {
            //获取数据
            mPresenter?.loadMySubList(
                MySubListBody(
                    "",
                    "1",
                    "10",
                    "true",
                    ""
                )
            )
        }
    }

    /**
     * isFirst is cleared before loading, so load-more, lazyLoadData and later launches all take
     * the list path. The bottom padding reserved for the start button is then removed and the list
     * loading image is shown.
     */
    private fun resetLoadingView() {
        isFirst = false
        mRecyclerView.setPadding(0, 0, 0, 0)
        mImageLoading.visibility = View.VISIBLE
        mImageLoading.setBackgroundResource(R.drawable.sub_list_loading)
        firstGroupVisible(View.GONE)
        resetRecyclerView(1)
        mRefreshLayout.isRefreshing = true
        mPresenter?.loadMySubList(MySubListBody())
    }

    /**
     * The safe call on mRefreshLayout skips the spinner if the synthetic view lookup returns null.
     * The request made matches the one in initViewAndEvent.
     */
    override fun lazyLoadData() {
        mRefreshLayout?.isRefreshing = true
        if (isFirst) {
            mPresenter?.loadFirstList(SearchBody("1", "40", "", "true"))
        } else {
            //获取数据
            mPresenter?.loadMySubList(
                MySubListBody(
                    "",
                    "1",
                    "10",
                    "true",
                    ""
                )
            )
        }
    }

    private fun firstGroupVisible(visible: Int) {
        mTextSkip.visibility = visible
        mTextStart.visibility = visible
        mTextTitle.visibility = visible
    }

    // 1: linear list of subscriptions, 0: four-column grid of recommendations
    private fun resetRecyclerView(spanSize: Int? = 1) {
        when (spanSize) {
            1 -> {
                mRecyclerView.adapter = mAdapter
                mLayoutManager = LinearLayoutManager(activity)
                // A 6 dp gap converted to pixels by ScreenUtils.dpToPx is used as the divider.
                mRecyclerView.addItemDecoration(
                    WDividerItemDecoration(
                        ScreenUtils.dpToPx(
                            activity, 6
                        ), 1
                    )
                )
            }
            0 -> {
                        mLayoutManager = GridLayoutManager(activity, 4)
                mRecyclerView.adapter = mFirstAdapter
            }
        }
        mRecyclerView.layoutManager = mLayoutManager
    }

    /**
     * The view is bound on every resume but unbound only in onDestroy, so presenter callbacks can
     * arrive while the fragment is paused.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 444 returning SubjectCommentActivity.RESULT_CODE. The returned
        // item replaces the adapter entry at KEY_EXTRA_POS, which defaults to -1 when the extra is
        // missing.
        if (resultCode == SubjectCommentActivity.RESULT_CODE && requestCode == 444) {
            data ?: return
            mAdapter?.apply {
                this.setNewItemStatus(
                    data.getIntExtra(SubjectCommentActivity.KEY_EXTRA_POS, -1),
                    data.getSerializableExtra(SubjectCommentActivity.KEY_EXTRA_DATA) as MySubListData
                )
            }
        }
    }
}
