/*
 * Shows one ranking list, for the day count held in its TAB_ID argument, and lets the user
 * subscribe from its rows. An injected presenter drives it: it is bound and asked for data when
 * the fragment becomes visible or resumes while visible, and unbound when hidden or destroyed. The
 * presenter then calls back into showLoading, showRankData, showError and the subscription
 * callbacks. Pull-to-refresh and the adapter's subscribe listener both forward to the same
 * presenter.
 */
package cn.tortaren.www.chinanews.subscribe.ranking

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemModel
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.jetbrains.anko.toast

class RankingItemFragment @Inject constructor() : DaggerFragment(), RankItemContract.View {

    companion object {
        val TAB_ID = "sub_ranking"
        /**
         * Shared by every instance, and each getInstance call overwrites it, so the last call
         * wins.
         */
        var mDay = "7"

        /**
         * The tab id is stored in the arguments because every later load reads it back from there;
         * a fragment built without TAB_ID arguments fails at the arguments!! reads.
         */
        fun getInstance(tabId: String): RankingItemFragment {
            val fragment = RankingItemFragment()
            val bundle = Bundle()
            mDay = tabId
            bundle.putString(TAB_ID, tabId)
            fragment.arguments = bundle
            return fragment
        }

    }

    @Inject
    @JvmField
    var mPresenter: RankItemContract.Presenter? = null

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mLoadingView: ImageView
    private lateinit var mAdapter: TypeRankAdapter
    private lateinit var mRefreshLayout: SwipeRefreshLayout

    /**
     * Records the last visibility hint so onResume knows whether to bind and reload.
     */
    private var mIsVisible: Boolean = false
    /**
     * Once set it is never reset, so the full-screen loading image appears only on the first load;
     * later loads show only the refresh indicator.
     */
    private var mFirstLoad = false

    override fun showLoading() {
        if (!mFirstLoad) {
            mLoadingView.visibility = View.VISIBLE
            mFirstLoad = true
        }
    }

    /**
     * Both indicators are cleared so neither stays spinning after a failed load.
     */
    override fun showError(msg: String) {
        mRefreshLayout.isRefreshing = false
        mLoadingView.visibility = View.GONE
        Snackbar.make(mRecyclerView, msg, Snackbar.LENGTH_SHORT).show()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, which is why the lint warning is suppressed.
        val view = LayoutInflater.from(activity!!).inflate(R.layout.fragment_rank_item, null)
        mRecyclerView = view.findViewById(R.id.rank_item_list) as RecyclerView
        mLoadingView = view.findViewById(R.id.rank_item_loading) as ImageView
        mRefreshLayout = view.findViewById(R.id.type_rank_refresh_layout) as SwipeRefreshLayout
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.addItemDecoration(WDividerItemDecoration(2, 1))
        mAdapter = TypeRankAdapter(activity!!)
        mRecyclerView.adapter = mAdapter
        mAdapter.setSubListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.subscription(body)
            }
        })

        mRefreshLayout.setOnRefreshListener {
            mPresenter?.loadRankData(RankItemBody(arguments!!.getString(TAB_ID)))
        }

        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before the fragment is attached; the activity check skips binding
        // then, and onResume performs the bind and load later using mIsVisible.
        if (isVisibleToUser) {
            mIsVisible = true
            println("RankingItemFragment.setUserVisibleHint RankItemPresenter")

            if (activity != null) {
                mPresenter?.bindView(this)
                mPresenter?.loadRankData(RankItemBody(arguments!!.getString(TAB_ID)))
            }
        } else if (!isVisibleToUser) {
            mPresenter?.unBindView()
            mIsVisible = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }

    override fun onResume() {
        super.onResume()
        println("RankingItemFragment.onResume   $mIsVisible     RankItemPresenter")
        if (mIsVisible) {
            mPresenter?.bindView(this)
            mPresenter?.loadRankData(RankItemBody(arguments!!.getString(TAB_ID)))
        }
    }

    override fun showRankData(t: RankItemModel) {
        mRefreshLayout.isRefreshing = false
        mLoadingView.visibility = View.GONE
        // The adapter's list is replaced as a whole, not merged, so a refresh discards the
        // previous rows.
        mAdapter.mData = t.voList
        mAdapter.notifyDataSetChanged()
    }

    override fun showSubLoading() {

    }

    override fun showSubLoadFail() {

    }

    override fun showSubLoadSuccess(c_topic_status: String) {
        // Status "1" shows the success text; every other value, including empty, shows the cancel
        // text.
        if ("1" == c_topic_status)
            activity.toast(getString(R.string.success))
        else
            activity.toast(getString(R.string.cancel))
    }

}
