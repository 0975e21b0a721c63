/*
 * Shows the subscription items of one category, with pull-to-refresh and paged loading, through a
 * presenter that calls back into the load methods. When started with an id extra it loads that
 * category's first page directly; otherwise it loads the category list into a horizontal strip,
 * then loads the first category's items. mIndex holds the current page and steers every callback:
 * on page 1 the loading view is shown, the list hidden and the adapter data replaced. isCanLoad is
 * set false while a request runs and true afterwards, which gates the scroll listener's load-more
 * calls.
 */
package cn.tortaren.www.chinanews.subscribe.sort.detail

import android.graphics.Color
import android.os.Build
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.MenuItem
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.adapter.IOnItemClick
import cn.tortaren.www.chinanews.subscribe.adapter.SearchTypeListAdapter
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectSort
import cn.tortaren.www.chinanews.subscribe.model.SubjectSortBody
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener

import javax.inject.Inject

import www.tortaren.cn.library.util.SpUtil

class TypeDetailActivity : BaseSubActivity(), TypeDetailContract.View {


    /**
     * Page number sent to the presenter, starting at 1; reset to 1 by refresh or a category click
     * and increased by load-more.
     */
    private var mIndex = 1
    private val mSize = "10"

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAllTypeRecyclerView: RecyclerView
    private lateinit var mTypeRefreshLayout: SwipeRefreshLayout

    /**
     * Makes the automatic load of the first category happen only after the first successful
     * category-list load.
     */
    private var mRefresh = true

    private lateinit var mAdapter: TypeDetailAdapter
    private lateinit var mSearchTypeListAdapter: SearchTypeListAdapter

    /**
     * The full loading view appears only for a first-page load; isCanLoad blocks load-more until a
     * result arrives.
     */
    override fun showSortLoading() {
        if (mIndex == 1) {
            showLoadingView()
        }
        isCanLoad = false
    }

    /**
     * Categories are appended and the first one is selected; e.g. a first success with [a, b]
     * loads page 1 of a and clears mRefresh, so later successes only append. The refresh spinner
     * set here is turned off by the type-load callbacks.
     */
    override fun showSortLoadSuccess(data: Classify) {
        if (mIndex == 1) {
            hideLoadingView()
        }
        isCanLoad = true
        mSearchTypeListAdapter.mData.addAll(data.voList)
        mSearchTypeListAdapter.mSelectPos = 0
        mSearchTypeListAdapter.notifyDataSetChanged()

        if (data.voList.isNotEmpty() && mRefresh) {
            currentTypeId = data.voList[0].id
            mPresenter?.loadSortDetail(SubjectSortBody(data.voList[0].id, "1", "10"))
            mRefresh = false
        }
        mTypeRefreshLayout.isRefreshing = true
    }

    override fun showSortLoadFail(msg: String) {
        isCanLoad = true
        if (mIndex == 1) {
            hideLoadingView()
        }
    }

    /**
     * Category whose items are listed; empty until set from the id extra, the first category or a
     * click, and reused by refresh and load-more.
     */
    private var currentTypeId = ""

    /**
     * Swipe is disabled so a second refresh cannot start during this request; the loading view is
     * used only when a name extra was given.
     */
    override fun showTypeLoading() {
        mTypeRefreshLayout.isEnabled = false
        isCanLoad = false
        if (mIndex == 1) {
            mRecyclerView.visibility = View.GONE
        }

        if (intent.getStringExtra(KEY_EXTRA_NAME) != null && mIndex == 1) {
            showLoadingView()
        }
    }

    override fun showTypeLoadSuccess(data: SubjectSort) {
        mTypeRefreshLayout.isEnabled = true
        isCanLoad = true
        if (mIndex == 1) {
            mRecyclerView.visibility = View.VISIBLE
        }

        if (intent.getStringExtra(KEY_EXTRA_NAME) != null && mIndex == 1) {
            hideLoadingView()
        }

        if (data.voList.size == 0 && mIndex == 1) {
            Snackbar.make(findViewById(android.R.id.content), "该分类没有数据", Snackbar.LENGTH_SHORT)
                    .show()
        }

        // Fewer than 10 items marks the last page; e.g. 7 items on page 3 set isShowAll and stop
        // further load-more, while page 1 keeps loading allowed.
        mAdapter.isShowAll = data.voList.size < 10
        if (mAdapter.isShowAll && mIndex != 1) {
            isCanLoad = false
        }

        // Page 1 replaces the list and later pages append to it.
        if (mIndex == 1) {
            mAdapter.mData.clear()
        }
        mAdapter.mData.addAll(data.voList)
        mAdapter.notifyDataSetChanged()
        mTypeRefreshLayout.isRefreshing = false
    }

    /**
     * Flags are restored but mIndex is not changed back, so the next load-more asks for the page
     * after the failed one.
     */
    override fun showTypeLoadFail(msg: String) {
        isCanLoad = true
        mTypeRefreshLayout.isEnabled = true
        if (mIndex == 1) {
            mRecyclerView.visibility = View.VISIBLE
        }
        mTypeRefreshLayout.isRefreshing = false

        if (intent.getStringExtra(KEY_EXTRA_NAME) != null && mIndex == 1) {
            hideLoadingView()
        }
    }

    override fun showSubLoading() {
    }

    override fun showSubSuccess() {
    }

    override fun showSubFail() {
    }

    /**
     * Calls go through ?. so no requests are sent when injection leaves this null.
     */
    @Inject
    @JvmField var mPresenter: TypeDetailContract.Presenter? = null

    companion object {
        val KEY_EXTRA_ID = "key_extra_id"
        val KEY_EXTRA_NAME = "key_extra_name"
    }

    /**
     * Falls back to "分类" when no name extra is present.
     */
    override fun getToolbarTitle(): String = intent.getStringExtra(KEY_EXTRA_NAME) ?: "分类"

    override fun getLayoutId(): Int = R.layout.activity_type_detail

    override fun initViewAndEvents() {

        mRecyclerView = findViewById(R.id.type_search_list)
        mAllTypeRecyclerView = findViewById(R.id.type_all_type_list)
        mTypeRefreshLayout = findViewById(R.id.type_swipe_refresh)

        isCanLoad = true
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = TypeDetailAdapter(this, true, true)
        mRecyclerView.adapter = mAdapter
        mAdapter.setSubListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.subscription(body)
            }
        })

        // One-row horizontal staggered grid used as the scrollable category strip.
        mAllTypeRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        mSearchTypeListAdapter = SearchTypeListAdapter(this)
        mAllTypeRecyclerView.adapter = mSearchTypeListAdapter
        // A click scrolls the strip to the item and restarts paging at page 1 of the clicked
        // category id.
        mSearchTypeListAdapter.setOnItemClickListener(object : IOnItemClick<String> {
            override fun onItemClick(t: String, position: Int) {
                mAllTypeRecyclerView.smoothScrollToPosition(position)
                mAdapter.isShowAll = false
                currentTypeId = t
                mTypeRefreshLayout.isRefreshing = true
                mIndex = 1
                mPresenter?.loadSortDetail(SubjectSortBody(t, "$mIndex", mSize))
            }
        })
        // Refresh reloads page 1 of the current category with the shared page size.
        mTypeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mTypeRefreshLayout.isRefreshing = true
                mIndex = 1
                mPresenter?.loadSortDetail(SubjectSortBody(currentTypeId, "$mIndex", mSize))
            }
        })


        mToolbar.setNavigationIcon(R.drawable.back_black)
        mToolbar.setBackgroundColor(Color.parseColor("#FFFFFF"))
        mToolbarTitle.setTextColor(Color.parseColor("#000000"))
        // Toolbar elevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            mToolbar.elevation = 0f
        }

        // Each load-more request asks for the next page of the current category.
        mRecyclerView.addOnScrollListener(object : XLoadMoreListener() {
            override fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder) {
                mIndex += 1
                mPresenter?.loadSortDetail(SubjectSortBody(currentTypeId, "$mIndex", mSize))
            }
        })

        // The view is bound before the first request so callbacks have a target.
        mPresenter?.bindView(this)
        // An id extra skips the category list; without it the category strip is filled first.
        if (intent.getStringExtra(KEY_EXTRA_ID) != null) {
            currentTypeId = intent.getStringExtra(KEY_EXTRA_ID)
            mPresenter?.loadSortDetail(SubjectSortBody(currentTypeId, "1", "10"))
        } else {
            mPresenter?.loadClassify(ClassifyBody("subscribe_sort_01"))
        }
    }

    /**
     * Home finishes the activity, and the item is still passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun addToolbar(): Boolean = true

    override fun getLoadingView(): Int = R.id.type_search_list

    override fun getLoadingImageRes(): Int = R.drawable.type_detail_loading

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding here keeps late presenter callbacks from reaching the destroyed activity.
        mPresenter?.unBindView()
    }

    // Load-more gate shared with XLoadMoreListener through preferences
    private var isCanLoad by SpUtil(XLoadMoreListener.LOAD_TAG, XLoadMoreListener.CAN_LOAD)
}
