/*
 * Shows one tab of the subscription screen: a four-column grid of topics to pick on first use, or
 * a paged list that is either the user's subscriptions (type "1") or recommendations (any other
 * type). An injected presenter does the network work and reports back through the View callbacks
 * here, such as showFirstLoadSuccess and showMySubList, which fill the two adapters. The isFirst
 * flag, read and written through SpUtil, picks the grid or the list. Constant.ishavesub is shared
 * with the rest of the app: showPage writes it and onResume reads it to choose between the list
 * and an empty-state prompt. The presenter is bound in onResume and showPage and unbound in
 * onDestroy.
 */
package cn.tortaren.www.revision.recommend

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.MyRecommendBody
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.subscribe.BaseSubFragment
import cn.tortaren.www.chinanews.subscribe.base.IFavorite
import cn.tortaren.www.chinanews.subscribe.base.IPraise
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.extension.getViewHeight
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.MySubListBody
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.model.MySubscription
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.RecommendData
import cn.tortaren.www.chinanews.subscribe.model.RecommendResult
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration
import cn.tortaren.www.chinanews.util.ScreenUtils
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.mine.NewLoginActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.fragment_new_subscription.*

import org.jetbrains.anko.support.v4.startActivity

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.util.SpUtil

/**
 * The tab type comes in through the constructor rather than the arguments bundle. Every branch
 * compares it with "1" (subscription list) and treats any other value as the recommend list.
 */
@SuppressLint("ValidFragment")
class NewSubscriptionListFragment(
        var type: String) : BaseSubFragment(), NewSubscriptionListContract.View,
        SwipeRefreshLayout.OnRefreshListener {
    var mAdapter: NewSubscriptionListAdapter? = null

    companion object {
        /**
         * Only menuId goes into the arguments bundle, under the key "menuId". type is held as a
         * plain constructor property.
         */
        fun getInstance(menuId: String, type: String): NewSubscriptionListFragment {
            val fragment = NewSubscriptionListFragment(type)
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * This is nullable and filled by injection, so every presenter call uses ?. and does nothing
     * until injection has happened.
     */
    @Inject
    @JvmField
    var mPresenter: NewSubscriptionListContract.Presenter? = null
    val TAG = "NewSubscriptionListFragment"
    /**
     * Defaults to false when nothing is stored. While true, the grid onboarding is shown and
     * paging is disabled. resetLoadingView is the only place that sets it back to false.
     */
    private var isFirst: Boolean by SpUtil("213sub_first123", false)
    private lateinit var mFirstAdapter: NewSubscriptionGirdAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Holds only the subscriptions made by showPage and is cleared in onDestroy. The request made
     * in selectSubscription is not added to it.
     */
    private val mPageDisposables = CompositeDisposable()


    override fun getFragmentTag(): String {
        return "ec97d6ecf3d249dfbdfadf0e42d089b"
    }

    override fun designUiWithXml(): Int {
        return R.layout.fragment_new_subscription
    }

    /**
     * Both adapters must exist before resetRecyclerView runs, because it attaches one of them to
     * rv_list.
     */
    override fun initViewAndEvent() {
        tv_login_follow.setOnClickListener {
            startActivity<NewLoginActivity>()
        }
        tv_gosub_follow.setOnClickListener {
            (activity as HomeActivity).showBottomFragment(2, 0)
        }
        rl_subscription.setOnRefreshListener(this)
        mFirstAdapter = NewSubscriptionGirdAdapter(activity!!)
        mAdapter = NewSubscriptionListAdapter(activity!!, false)
        // The bottom padding equals the height of tv_start, so the last grid row can scroll clear
        // of the start button that sits over the list.
        if (isFirst) {
            rv_list.setPadding(0, 0, 0, tv_start.getViewHeight())

            firstGroupVisible(View.VISIBLE)
            iv_loading.setBackgroundResource(R.drawable.loading_my_sub)
            resetRecyclerView(0)
        } else {
            firstGroupVisible(View.GONE)
            iv_loading.setBackgroundResource(R.drawable.sub_list_loading)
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
        // The grid adapter sends the topic id and status to addSubscribeData. The list adapter
        // instead sends the whole body to subscription.
        mFirstAdapter?.setOnSubscriptionListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.addSubscribeData(body.c_topic_id, body.c_topic_status)
            }

        })
        rv_list.addOnScrollListener(object : XLoadMoreListener() {
            override fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder) {
                // The onboarding grid has no paging, so load-more is ignored while isFirst is set.
                if (isFirst) {
                    return
                }
                // Paging is keyed on the publishTime of the last loaded item, passed as the body's
                // cursor. The false argument marks an append, so showMySubList adds the page
                // instead of replacing the data.
                val publishTime = mAdapter!!.mData.get(mAdapter!!.mData.size - 1)!!.publishTime
                if (type == "1") {
                    mPresenter?.loadMySubList(MySubListBody(publishTime), false)
                } else {
                    mPresenter?.loadMyRecommend(MyRecommendBody(publishTime), false)
                }
            }

            // Swipe-to-refresh is enabled only while item 0 is fully visible, so a pull gesture
            // does not fight normal scrolling. GridLayoutManager extends LinearLayoutManager, so
            // the grid passes both checks and the second block sets isEnabled regardless of the
            // refresh state. In the grid, the title slides up by its own height once item 0 is no
            // longer fully visible, and slides back to 1f when it is.
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = rv_list.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    if (!rl_subscription.isRefreshing) {
                        rl_subscription.isEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    }
                }
                if (layoutManager is GridLayoutManager) {
                    val completelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val navigationH = tv_title_subscription.getViewHeight()
                    rl_subscription.isEnabled = completelyVisibleItemPosition == 0
                    if (completelyVisibleItemPosition == 0) {
                        tv_title_subscription.animate().translationY(1f).setDuration(400)
                    } else {
                        tv_title_subscription.animate().translationY(-navigationH.toFloat()).setDuration(400)
                    }

                }
            }
        })
        // Logged-out users are sent to login and stay in onboarding. Otherwise a subscription with
        // an empty topic id and status "1" is sent, and the screen switches to the list at once
        // without waiting for the reply.
        tv_start.setOnClickListener {
            if (!isLogin) {
                startActivity<LoginActivity>()
                return@setOnClickListener
            }
            mPresenter?.subscription(DeleteSubscriptionBody("", "1"))
            resetLoadingView()
        }
        tv_skip.setOnClickListener {
            resetLoadingView()
        }

        // The refresh spinner is turned on before the first request. It is turned off in the
        // success or fail callbacks.
        rl_subscription.isRefreshing = true
        if (isFirst) {
            mPresenter?.loadFirstList(SearchBody("1", "40", "", "true"))
        } else {
            if (type == "1") {
                mPresenter?.loadMySubList(MySubListBody("", "1", "10", "true", ""))
            } else {
                mPresenter?.loadMyRecommend(MyRecommendBody("", "1", "10", "true", ""))
            }
        }
    }

    /**
     * Leaves onboarding for good by clearing isFirst. It removes the grid's bottom padding, shows
     * the list loading image, switches to the linear list, and reloads using the bodies' default
     * constructors.
     */
    private fun resetLoadingView() {
        isFirst = false
        rv_list.setPadding(0, 0, 0, 0)
        iv_loading.visibility = View.VISIBLE
        iv_loading.setBackgroundResource(R.drawable.sub_list_loading)
        firstGroupVisible(View.GONE)
        resetRecyclerView(1)
        rl_subscription.isRefreshing = true
        if (type == "1") {
            mPresenter?.loadMySubList(MySubListBody())
        } else {
            mPresenter?.loadMyRecommend(MyRecommendBody())
        }
    }

    /**
     * Sends the same first-page request as the end of initViewAndEvent. The null check lets it run
     * when the view has not been created yet; in that case only the request is sent.
     */
    override fun lazyLoadData() {
        println("SubscriptionListFragment.lazyLoadData --------------load")
        if (null != rl_subscription) {
            rl_subscription.isRefreshing = true
        }
        if (isFirst) {
            mPresenter?.loadFirstList(SearchBody("1", "40", "", "true"))
        } else {
            if (type == "1") {
                mPresenter?.loadMySubList(MySubListBody("", "1", "10", "true", ""))
            } else {
                mPresenter?.loadMyRecommend(MyRecommendBody("", "1", "10", "true", ""))
            }
        }
    }


    override fun showFirstLoading() {
    }

    /**
     * Each voList entry is copied into a RecommendData with its id, name, picUrl and status. The
     * result replaces the grid data rather than being appended. The refresh flag is not used here.
     */
    override fun showFirstLoadSuccess(data: RecommendResult, refresh: Boolean) {
        rl_subscription.isRefreshing = false
        iv_loading.visibility = View.GONE
        val list = ArrayList<RecommendData>()
        data.voList.forEach { it1 -> list.add(RecommendData(it1.id, it1.name, it1.picUrl, it1.status)) }
        mFirstAdapter.mData = list
        mFirstAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("LongLogTag")
    private fun firstGroupVisible(visible: Int) {
        tv_skip.visibility = visible
        tv_start.visibility = visible
        tv_title_subscription.visibility = visible
    }

    // 1: linear subscription list, 0: grid of topics for first use
    @SuppressLint("LongLogTag")
    private fun resetRecyclerView(orientation: Int? = 1) {
        when (orientation) {
            1 -> {
                rv_list.adapter = mAdapter
                mLayoutManager = LinearLayoutManager(activity)
                rv_list.addItemDecoration(WDividerItemDecoration(ScreenUtils.dpToPx(activity, 6), DividerItemDecoration.VERTICAL))
            }
            0 -> {
                mLayoutManager = GridLayoutManager(activity, 4)
                rv_list.adapter = mFirstAdapter
            }
        }
        rv_list.layoutManager = mLayoutManager
    }

    override fun showFirstLoadFail(msg: String) {
        rl_subscription.isRefreshing = false
    }

    /**
     * Re-checks the user's subscriptions through showPage, then reloads both the onboarding grid
     * and the current list with refresh set to true. Both adapters get fresh data whichever one is
     * attached.
     */
    override fun onRefresh() {
        showPage()
        mPresenter?.loadFirstList(SearchBody("1", "40", "", "true"), true)
        if (type == "1") {
            mPresenter?.loadMySubList(MySubListBody(), true)
        } else {
            mPresenter?.loadMyRecommend(MyRecommendBody(), true)
        }
    }


    override fun showPraiseLoading() {
    }

    override fun showPraiseLoadFail(msg: String) {
    }

    override fun showPraiseLoadSuccess() {
    }

    /**
     * On refresh, the page replaces the data and isLoadAll is reset. On append, an empty page
     * marks the list as fully loaded and shows a Snackbar; otherwise the page is added to the end.
     * In both cases the spinner stops and swipe is enabled again.
     */
    override fun showMySubList(data: MySubList, refresh: Boolean) {
        iv_loading.visibility = View.GONE
        if (refresh) {
            mAdapter?.isLoadAll = false
            mAdapter?.mData?.clear()
            mAdapter?.mData = data.voList
            if (data.voList.isNotEmpty()) {
                iv_loading.visibility = View.GONE
            }
        } else {
            // For example, if a load-more request returns 0 items, isLoadAll becomes true and no
            // rows are added.
            if (data.voList.size == 0) {
                mAdapter?.isLoadAll = true
                Snackbar.make(rv_list, "\u6ca1\u6709\u66f4\u591a\u7684\u6570\u636e\u4e86", Snackbar.LENGTH_SHORT).show()

            } else {
                mAdapter?.isLoadAll = false
                mAdapter?.mData?.addAll(data.voList)
            }
        }
        mAdapter?.notifyDataSetChanged()
        rl_subscription.isRefreshing = false
        rl_subscription.isEnabled = true
    }

    override fun showListLoading() {
    }

    override fun showLoadListFail(msg: String) {
        rl_subscription.isRefreshing = false
    }

    override fun showAddFavLoading() {
    }

    override fun showCancelFavFail(msg: String) {
    }

    override fun showCancelFavSuccess(data: FavoriteData) {
    }

    override fun showCancelFavLoading() {
    }

    override fun showAddFavFail(msg: String) {
    }

    override fun showAddFavSuccess(data: FavoriteData) {
    }

    override fun showSubscriptionLoading() {
    }

    override fun showStartBtn() {
        tv_start.visibility = View.VISIBLE
    }

    override fun hideStartBtn() {
        // Uses INVISIBLE rather than GONE, so the button keeps its space in the layout. Because it
        // is then not VISIBLE, showSubscriptionSuccess will not switch views.
        tv_start.visibility = View.INVISIBLE
    }


    /**
     * The visibility of tv_start serves as the "still in onboarding" flag. A success reported
     * while the button is hidden or gone leaves the current list alone.
     */
    override fun showSubscriptionSuccess() {
        if (tv_start.visibility == View.VISIBLE) {
            firstGroupVisible(View.GONE)
            resetRecyclerView(1)
            rl_subscription.isRefreshing = true
            if (type == "1") {
                mPresenter?.loadMySubList(MySubListBody())
            } else {
                mPresenter?.loadMyRecommend(MyRecommendBody())
            }
        }
    }

    override fun showSubscriptionFail(msg: String) {
    }


    @SuppressLint("LongLogTag")
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume")
        selectSubscription()
        mPresenter?.bindView(this)
        if (type == "1") {
            if (Constant.ishavesub) {
                iv_head_follow.visibility = View.GONE
                tv_login_follow.visibility = View.GONE
                tv_guide_subscription.visibility = View.GONE
                rv_list.visibility = View.VISIBLE
                tv_gosub_follow.visibility = View.GONE
                tv_guide_sub.visibility = View.GONE
                onRefresh()
            } else {
                iv_head_follow.visibility = View.VISIBLE
                tv_login_follow.visibility = View.GONE
                tv_guide_subscription.visibility = View.GONE
                rv_list.visibility = View.GONE
                tv_gosub_follow.visibility = View.VISIBLE
                tv_guide_sub.visibility = View.VISIBLE
            }
        } else {
            iv_head_follow.visibility = View.GONE
            tv_login_follow.visibility = View.GONE
            tv_guide_subscription.visibility = View.GONE
            rv_list.visibility = View.VISIBLE
            tv_gosub_follow.visibility = View.GONE
            tv_guide_sub.visibility = View.GONE
        }


    }

    /**
     * Drops the showPage requests still in flight and unbinds the presenter, so late callbacks do
     * not reach this fragment's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPageDisposables.clear()
        mPresenter?.unBindView()
    }


    /**
     * Only a result carrying SubjectCommentActivity.RESULT_CODE for request code 444 is handled.
     * The position (default -1) and the updated item from the extras are passed to the list
     * adapter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            SubjectCommentActivity.RESULT_CODE -> {
                when (requestCode) {
                    444 -> {
                        if (data == null) return
                        mAdapter?.apply {
                            val pos = data.getIntExtra(SubjectCommentActivity.KEY_EXTRA_POS, -1)
                            val newItem = data.getSerializableExtra(SubjectCommentActivity.KEY_EXTRA_DATA) as MySubListData
                            setNewItemStatus(pos, newItem)
                        }
                    }
                }
            }
        }
    }


    /**
     * Asks the service for the user's subscriptions on each resume. The subscribe, success, error
     * and completion callbacks are the named closure objects passed here. The returned disposable
     * is not kept.
     */
    fun selectSubscription() {
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectMySubscription(MySubscriptionBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(NewSubscriptionListFragmentSelectSubscriptionClosure)
                .subscribe(NewSubscriptionListFragmentSelectSubscriptionClosure2,
                        NewSubscriptionListFragmentSelectSubscriptionClosure3, NewSubscriptionListFragmentSelectSubscriptionClosure4)

    }

    /**
     * Binds the presenter, then for type "1" fetches the user's subscriptions. A non-empty voList
     * shows the list and sets Constant.ishavesub to true. An empty one shows the follow prompt and
     * sets it to false, and onResume reads that value the next time the tab returns.
     */
    fun showPage() {
        mPresenter?.bindView(this)
        if (type == "1") {
            mPageDisposables.add(BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .selectMySubscription(MySubscriptionBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(NewSubscriptionListFragmentShowPageClosure)
                    .subscribe(Consumer<MySubscription> {
                        // For example, a reply with three subscriptions hides the head image and
                        // the guide views and shows rv_list. A reply with none does the reverse.
                        if (it.voList.size != 0) {
                            Constant.ishavesub = true
                            iv_head_follow.visibility = View.GONE
                            tv_login_follow.visibility = View.GONE
                            tv_guide_subscription.visibility = View.GONE
                            rv_list.visibility = View.VISIBLE
                            tv_gosub_follow.visibility = View.GONE
                            tv_guide_sub.visibility = View.GONE
                        } else {
                            Constant.ishavesub = false
                            iv_head_follow.visibility = View.VISIBLE
                            tv_login_follow.visibility = View.GONE
                            tv_guide_subscription.visibility = View.GONE
                            rv_list.visibility = View.GONE
                            tv_gosub_follow.visibility = View.VISIBLE
                            tv_guide_sub.visibility = View.VISIBLE
                        }
                    }, NewSubscriptionListFragmentShowPageClosure3, NewSubscriptionListFragmentShowPageClosure4))
        } else {
            // Non-subscription tabs skip the request and always show the list.
            iv_head_follow.visibility = View.GONE
            tv_login_follow.visibility = View.GONE
            tv_guide_subscription.visibility = View.GONE
            rv_list.visibility = View.VISIBLE
            tv_gosub_follow.visibility = View.GONE
            tv_guide_sub.visibility = View.GONE
        }
    }

}
