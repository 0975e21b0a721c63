/*
 * Runs a subject search screen that switches one content area among four view states: a start
 * state with search-history tags, hot-search tags and a sideways category strip; a category detail
 * list with pull-to-refresh and paged loading; a result state with topic and news lists; and a
 * failure state. User actions such as the enter key, tag clicks, category clicks and scrolling to
 * the bottom call the injected presenter, which answers through the show callbacks of
 * SearchSubjectContract.View. Those callbacks fill the adapters and change visibilities. Paging
 * depends on mCurrentIndex, mCurrentTypeId and the isCanLoad flag, which blocks repeat page
 * requests while one is pending.
 */
package cn.tortaren.www.chinanews.subscribe.search

import android.content.Context
import android.content.Intent
import android.support.design.widget.Snackbar
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.subscribe.adapter.IOnItemClick
import cn.tortaren.www.chinanews.subscribe.adapter.SearchTypeListAdapter
import cn.tortaren.www.chinanews.subscribe.adapter.SubscriptionListAdapter
import cn.tortaren.www.chinanews.subscribe.adapter.TypeListAdapter
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.base.IFavorite
import cn.tortaren.www.chinanews.subscribe.base.IPraise
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.db.SearchDao
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectActivity
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.ClassifyData
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.model.RankItemBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemModel
import cn.tortaren.www.chinanews.subscribe.model.RecommendResultData
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.model.SearchResult
import cn.tortaren.www.chinanews.subscribe.model.SubjectSort
import cn.tortaren.www.chinanews.subscribe.model.SubjectSortBody
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration

import co.lujun.androidtagview.TagView

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_search_subject.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.util.SpUtil

class SearchSubjectActivity : BaseSubActivity(), SearchSubjectContract.View {
    
    companion object {
        /**
         * Used both as the request code when InputSubjectActivity is started and as the result
         * code onActivityResult expects, so the created activity must return this same value for
         * the screen to reset.
         */
        val REQUEST_CODE_CREATE_SUBJECT = 890
    }
    
    private lateinit var mTextBack: TextView
    private lateinit var mEditSearch: EditText
    private lateinit var mTextTypeSearch: TextView
    private lateinit var mTextTypeRank: TextView
    private lateinit var mTextType: TextView
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Nullable because setupTypeList creates it, so the item-click listener below can only be
     * registered after setupTypeList has run.
     */
    private var mSearchTypeListAdapter: SearchTypeListAdapter? = null
    
    /**
     * 热搜内容显示
     */
    private lateinit var mTopRoot: LinearLayout
    /**
     * 搜索失败
     */
    private lateinit var mSearchFailRoot: LinearLayout
    private lateinit var mTextCreate: TextView
    private lateinit var mClearHistory: ImageView
    
    /**
     * 当前搜索类型
     */
    private lateinit var mCurrentTypeList: RecyclerView
    private lateinit var mRefreshCurrent: SwipeRefreshLayout
    
    /**
     * Rows of the category detail list; page 1 replaces its data and later pages append to it.
     */
    private lateinit var mCurrentTypeAdapter: TypeListAdapter
    
    /**
     * 历史搜索
     */
    private lateinit var mTextHistoryRoot: LinearLayout
    
    /**
     * 群组
     */
    private lateinit var mTextGroupTitle: TextView
    private lateinit var mGroupList: RecyclerView
    /**
     * Topic results of a search; its showAllType and isShowAll flags are cleared before every new
     * search starts.
     */
    private lateinit var mTypeAdapter: TypeListAdapter
    
    /**
     * 消息
     */
    private lateinit var mTextMsgTitle: TextView
    private lateinit var mMsgList: RecyclerView
    /**
     * News results of a search, shown under the topic results.
     */
    private lateinit var mMsgAdapter: SubscriptionListAdapter
    
    /**
     * Taken from the category strip in setupTypeList and handed to the three vertical lists so
     * they share one view-holder pool; setupTypeList must therefore run before the other setup
     * methods.
     */
    private var mRecyclerPool: RecyclerView.RecycledViewPool? = null
    
    private lateinit var mScrollView: NestedScrollView
    
    // 当前专题列表的下标
    private var mCurrentIndex = 1
    /**
     * Page size sent as a string with every category detail request.
     */
    private val mCurrentSize = "10"
    /**
     * Id of the category clicked last; pull-to-refresh and load-more reuse it, so both depend on a
     * prior category click.
     */
    private var mCurrentTypeId = ""
    
    /**
     * Delegated to SpUtil under the XLoadMoreListener keys, so each read and write goes through
     * SpUtil; it is set false when a next-page request starts and true again when that page
     * succeeds or fails.
     */
    private var isCanLoad: Boolean by SpUtil(XLoadMoreListener.LOAD_TAG, XLoadMoreListener.CAN_LOAD)
    
    /**
     * Must be a non-private field for field injection; every call goes through ?., so calls are
     * skipped while it is null.
     */
    @Inject
    @JvmField
    var mPresenter: SearchSubjectContract.Presenter? = null
    
    override fun getLayoutId(): Int {
        return R.layout.activity_search_subject
    }
    
    override fun addToolbar(): Boolean {
        return false
    }
    
    /**
     * Binds the views, requests category and hot-search data, loads history tags and wires every
     * listener; each adapter listener is attached only after the setup method that creates that
     * adapter.
     */
    override fun initViewAndEvents() {
        // Reset on entry so a false value left in storage by an earlier unfinished load cannot
        // block the first load-more here.
        isCanLoad = true
        mTextBack = findViewById(R.id.search_subject_back) as TextView
        mRecyclerView = findViewById(R.id.search_type_list) as RecyclerView
        mEditSearch = findViewById(R.id.search_edit) as EditText
        // Only changes the keyboard's action button; the search itself runs from the key listener
        // below, which checks for KEYCODE_ENTER.
        mEditSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        
        mTopRoot = findViewById(R.id.search_top_root) as LinearLayout
        mSearchFailRoot = findViewById(R.id.search_fail_root) as LinearLayout
        mTextCreate = findViewById(R.id.search_subject_create) as TextView
        mClearHistory = findViewById(R.id.search_clear_history) as ImageView
        
        mCurrentTypeList = findViewById(R.id.current_type_list) as RecyclerView
        mRefreshCurrent = findViewById(R.id.current_swipe_refresh) as SwipeRefreshLayout
        
        mTextHistoryRoot = findViewById(R.id.text_search_history) as LinearLayout
        
        mTextGroupTitle = findViewById(R.id.search_suc_group) as TextView
        mGroupList = findViewById(R.id.search_suc_group_list) as RecyclerView
        
        mTextMsgTitle = findViewById(R.id.search_suc_msg) as TextView
        mMsgList = findViewById(R.id.search_suc_msg_list) as RecyclerView
        
        
        mTextTypeSearch = findViewById(R.id.text_type_search) as TextView
        mTextTypeRank = findViewById(R.id.text_type_rank) as TextView
        mTextType = findViewById(R.id.text_type_type) as TextView
        
        mScrollView = findViewById(R.id.search_sub_scroll_view) as NestedScrollView
        
        // 查询分类
        mPresenter?.loadClassify(ClassifyBody("subscribe_sort_01"))
        
        // With no stored history, historyGroup hides the whole history block, including the clear
        // button.
        val searchHistory = SearchDao.getInstance(this).searchHistory
        tagLayout.tags = searchHistory
        if (searchHistory.isEmpty()) {
            historyGroup(View.GONE)
        }
        // 查询热搜
        mPresenter?.loadRankData(RankItemBody("7"))
        
        // A history tag click clears the topic adapter's expand flags, puts the tag text in the
        // box with the cursor at its end, records it in history again, hides the hot tags and
        // requests page "1" of size "20".
        tagLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
                mTypeAdapter.showAllType = false
                mTypeAdapter.isShowAll = false
                mEditSearch.setText(text)
                mEditSearch.setSelection(text!!.length)
                SearchDao.getInstance(this@SearchSubjectActivity).addSearchHistory(text)
                hotSearchGroup(View.GONE)
                mPresenter?.search(SearchBody("1", "20", mEditSearch.text.toString(), "false"))
            }
            
            override fun onTagCrossClick(position: Int) {
            }
            
            override fun onTagLongClick(position: Int, text: String?) {
            }
            
        })
        
        mTextTypeRank.setOnClickListener {
            startActivity<SubRankingActivity>()
        }
        
        mTextBack.setOnClickListener { back() }
        
        // The result comes back through onActivityResult.
        mTextCreate.setOnClickListener {
            startActivityForResult<InputSubjectActivity>(REQUEST_CODE_CREATE_SUBJECT)
        }
        
        // Setting an empty tag list matters: historyGroup checks tagLayout.tags, so later calls
        // with VISIBLE keep the history block hidden.
        mClearHistory.setOnClickListener {
            mTextHistoryRoot.visibility = View.GONE
            tagLayout.visibility = View.GONE
            hotSearchGroup(View.GONE)
            SearchDao.getInstance(this@SearchSubjectActivity).emptyTable("table_search_history")
            tagLayout.tags = arrayListOf()
        }
        
        mTextTypeSearch.setOnClickListener {
            startActivity<TypeSearchActivity>()
        }
        
        mTextType.setOnClickListener {
            startActivity<TypeDetailActivity>()
        }
        
        setupTypeList()
        
        // A category click scrolls the strip to the item, resets paging to page 1 with loading
        // allowed, remembers the id and requests the first page; showSortDLoadSuccess then shows
        // the list.
        mSearchTypeListAdapter?.setOnItemClickListener(object : IOnItemClick<String> {
            override fun onItemClick(t: String, position: Int) {
                mRecyclerView.smoothScrollToPosition(position)
                showLoadDialog()
                mCurrentIndex = 1
                isCanLoad = true
                mCurrentTypeId = t
                mPresenter?.loadSortDetail(SubjectSortBody(mCurrentTypeId, mCurrentIndex.toString(), mCurrentSize))
            }
        })
        
        setupCurrentTypeList()
        
        // Refresh reloads page 1 of the current category; because the index is 1,
        // showSortDLoadSuccess replaces the rows and stops the spinner.
        mRefreshCurrent.setOnRefreshListener {
            mCurrentIndex = 1
            isCanLoad = true
            mPresenter?.loadSortDetail(SubjectSortBody(mCurrentTypeId, mCurrentIndex.toString(), mCurrentSize))
        }
        
        
        // 点击回车键进行搜索
        mEditSearch.setOnKeyListener { _, keyCode, event ->
            val ret = false
            // Enter arrives as both a down and an up event, and only ACTION_UP searches, so one
            // key press starts one search; history stores the trimmed text while the request sends
            // the text as typed.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    if (!TextUtils.isEmpty(mEditSearch.text.toString())) {
                        mTypeAdapter.showAllType = false
                        mTypeAdapter.isShowAll = false
                        hotSearchGroup(View.GONE)
                        SearchDao.getInstance(this@SearchSubjectActivity).addSearchHistory(mEditSearch.text.toString().trim())
                        // 隐藏键盘
                        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hides the soft keyboard so the results are not covered.
                        inputManager.hideSoftInputFromWindow(this@SearchSubjectActivity.window.decorView.windowToken, 0)
                        mPresenter?.search(SearchBody("1", "20", mEditSearch.text.toString(), "false"))
                    } else {
                        Snackbar.make(mEditSearch, "搜索内容不能为空！", Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it.
            ret
        }
        
        setupGroupList()
        
        // Subscribing from a topic result goes to the presenter; the subscription callbacks below
        // leave the screen unchanged.
        mTypeAdapter.setSubListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.subscription(body)
            }
        })
        setupMsgList()
        
        mMsgAdapter.setOnFavoriteListener(object : IFavorite {
            override fun addFavorite(body: FavouriteParameter) {
                mPresenter?.addFavorite(body)
            }
            
            override fun cancelFavorite(body: CancelFavoriteParameter) {
                mPresenter?.cancelFavorite(body)
            }
        })
        
        mMsgAdapter.setOnPraiseListener(object : IPraise {
            override fun praise(body: PraiseParameter) {
                mPresenter?.praise(body)
            }
        })
        
        mMsgAdapter.setOnSubscriptionListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.subscription(body)
            }
        })
        
        // The bottom is reached when scrollY is at least the content height minus the viewport
        // height, e.g. content 3000 and view 1200 triggers at scrollY 1800. A page is requested
        // only while the category list is shown and isCanLoad is true. The flag is cleared and the
        // index raised before the call, so further scroll events do not send duplicates, and
        // showSortDLoadFail undoes the raise.
        mScrollView.setOnScrollChangeListener { view: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            val measuredHeight = view?.getChildAt(0)?.measuredHeight ?: throw NullPointerException()
            if (scrollY >= measuredHeight - view!!.measuredHeight) {
                // 滑到底部加载更多
                if (mCurrentTypeList.visibility == View.VISIBLE && isCanLoad) {
                    isCanLoad = false
                    mCurrentIndex++
                    mPresenter?.loadSortDetail(SubjectSortBody(mCurrentTypeId, mCurrentIndex.toString(), mCurrentSize))
                }
            }
        }
    }
    
    private fun setupTypeList() {
        // One span laid out horizontally makes the category strip a single row that scrolls
        // sideways.
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        mRecyclerPool = mRecyclerView.recycledViewPool
        println("SearchSubjectActivity.initViewAndEvents    $mRecyclerPool")
        mSearchTypeListAdapter = SearchTypeListAdapter(this)
        mRecyclerView.adapter = mSearchTypeListAdapter
    }
    
    private fun setupCurrentTypeList() {
        // Vertical scrolling is turned off so the NestedScrollView does all the scrolling; its
        // scroll listener is what drives paging.
        mCurrentTypeList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mCurrentTypeList.setRecycledViewPool(mRecyclerPool)
        println("SearchSubjectActivity.initViewAndEvents    $mRecyclerPool")
        mCurrentTypeList.addItemDecoration(WDividerItemDecoration(2, 1))
        mCurrentTypeAdapter = TypeListAdapter(this, true, true)
        mCurrentTypeAdapter.setSubListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.subscription(body)
            }
        })
        mCurrentTypeList.adapter = mCurrentTypeAdapter
    }
    
    private fun setupGroupList() {
        mGroupList.addItemDecoration(WDividerItemDecoration(2, 1))
        mGroupList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mGroupList.setRecycledViewPool(mRecyclerPool)
        println("SearchSubjectActivity.initViewAndEvents    $mRecyclerPool")
        // Marked as the search result adapter; it also receives the topic list in
        // showSearchSuccess.
        mTypeAdapter = TypeListAdapter(this, false, false)
        mTypeAdapter.isSearch = true
        mGroupList.adapter = mTypeAdapter
    }
    
    private fun setupMsgList() {
        mMsgList.addItemDecoration(WDividerItemDecoration(24, 1))
        mMsgList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mMsgList.setRecycledViewPool(mRecyclerPool)
        mMsgAdapter = SubscriptionListAdapter(this)
        // The news results are shown without the adapter's header.
        mMsgAdapter.showHeader = false
        mMsgList.adapter = mMsgAdapter
    }
    
    /**
     * Builds the failure state. The fail view is set visible after historyGroup because
     * historyGroup hides it whenever there are no history tags.
     */
    private fun searchEmpty() {
        searchSucGroup(View.GONE)
        searchSucMsg(View.GONE)
        mTopRoot.visibility = View.GONE
        mRecyclerView.visibility = View.GONE
        mCurrentTypeList.visibility = View.GONE
        mRefreshCurrent.visibility = View.GONE
        historyGroup(View.VISIBLE)
        mSearchFailRoot.visibility = View.VISIBLE
    }
    
    /**
     * Each result section is shown only if its list is non-empty. Both adapters get their data
     * replaced, not appended, so a new search never mixes with older results.
     */
    private fun showSearchSuccess(data: ArrayList<RecommendResultData>, data1: ArrayList<MySubListData>) {
        mCurrentTypeList.visibility = View.GONE
        mRefreshCurrent.visibility = View.GONE
        mRecyclerView.visibility = View.GONE
        mTopRoot.visibility = View.GONE
        mSearchFailRoot.visibility = View.GONE
        historyGroup(View.GONE)
        searchSucGroup(if (data.isEmpty()) View.GONE else View.VISIBLE)
        
        if (data1.isEmpty()) {
            searchSucMsg(View.GONE)
        } else {
            searchSucMsg(View.VISIBLE)
        }
        mTypeAdapter.mData = data
        mTypeAdapter.notifyDataSetChanged()
        mMsgAdapter.mData = data1
        mMsgAdapter.isLoadAll = true
        mMsgAdapter.notifyDataSetChanged()
    }
    
    /**
     * Builds the category detail state; the strip stays visible so another category can be picked.
     */
    private fun showTypeList() {
        mTopRoot.visibility = View.GONE
        mSearchFailRoot.visibility = View.GONE
        historyGroup(View.GONE)
        hotSearchGroup(View.GONE)
        searchSucGroup(View.GONE)
        searchSucMsg(View.GONE)
        
        mCurrentTypeList.visibility = View.VISIBLE
        mRefreshCurrent.visibility = View.VISIBLE
        mRecyclerView.visibility = View.VISIBLE
    }
    
    private fun searchSucGroup(visible: Int) {
        mTextGroupTitle.visibility = visible
        mGroupList.visibility = visible
    }
    
    private fun searchSucMsg(visible: Int) {
        mTextMsgTitle.visibility = visible
        mMsgList.visibility = visible
    }
    
    /**
     * Shows or hides the history block together with the fail view. With no tags, it forces all
     * four views to GONE whatever is passed. For example, after history is cleared, back() calling
     * this with VISIBLE leaves them hidden, so callers that need the fail view set it afterwards.
     */
    private fun historyGroup(visible: Int) {
        mClearHistory.visibility = visible
        mSearchFailRoot.visibility = visible
        mTextHistoryRoot.visibility = visible
        tagLayout.visibility = visible
        if (tagLayout.tags.isEmpty()) {
            mClearHistory.visibility = View.GONE
            mSearchFailRoot.visibility = View.GONE
            mTextHistoryRoot.visibility = View.GONE
            tagLayout.visibility = View.GONE
        }
    }
    
    /**
     * Both views come from the synthetic layout import, not from findViewById.
     */
    private fun hotSearchGroup(visible: Int) {
        tagHotLayout.visibility = visible
        search_hot_text.visibility = visible
    }
    
    /**
     * Clears the old result sections while the loading dialog is up.
     */
    override fun showSearchLoading() {
        showLoadDialog()
        searchSucGroup(View.GONE)
        searchSucMsg(View.GONE)
    }
    
    /**
     * Treats the result as empty when voList is empty or its first entry has no topics and no
     * news; only that first entry is shown. History tags are read again so the term just added
     * appears.
     */
    override fun showSearchResult(data: SearchResult) {
        closeLoadDialog()
        if (data.voList.isEmpty() || (data.voList[0].topicList.isEmpty() && data.voList[0].newsList.isEmpty())) {
            searchEmpty()
        } else {
            showSearchSuccess(data.voList[0].topicList, data.voList[0].newsList)
        }
        val searchHistory = SearchDao.getInstance(this).searchHistory
        tagLayout.tags = searchHistory as ArrayList<String>
    }
    
    /**
     * A failed search shows the same state as an empty one.
     */
    override fun showSearchError(msg: String) {
        closeLoadDialog()
        searchEmpty()
    }
    
    /**
     * Uses at most the first three names as hot tags: five items give the first three, two items
     * give both. The click listener is set again each time rank data arrives and does the same as
     * a history tag click.
     */
    override fun showRankLoadSuccess(data: RankItemModel) {
        if (data.voList.size >= 3) {
            val arrayListOf = arrayListOf(
                    data.voList[0].name,
                    data.voList[1].name,
                    data.voList[2].name)
    
    
            tagHotLayout.tags = arrayListOf
        } else {
            val arrayListOf = ArrayList<String>()
            for (datum in data.voList) {
                arrayListOf.add(datum.name)
            }
            tagHotLayout.tags = arrayListOf
        }
        tagHotLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
                mTypeAdapter.showAllType = false
                mTypeAdapter.isShowAll = false
                mEditSearch.setText(text)
                mEditSearch.setSelection(text!!.length)
                SearchDao.getInstance(this@SearchSubjectActivity).addSearchHistory(text)
                mPresenter?.search(SearchBody("1", "20", mEditSearch.text.toString(), "false"))
                hotSearchGroup(View.GONE)
            }
    
            override fun onTagCrossClick(position: Int) {
            }
    
            override fun onTagLongClick(position: Int, text: String?) {
            }
        })
    }
    
    /**
     * The callbacks from here down to the praise ones are empty, so those outcomes leave the
     * screen as it is.
     */
    override fun showRankLoadFail(msg: String) {
    }
    
    override fun showSortLoading() {
    }
    
    /**
     * Fills the sideways category strip and makes it visible.
     */
    override fun showSortLoadSuccess(data: Classify) {
        mRecyclerView.visibility = View.VISIBLE
        mSearchTypeListAdapter?.mData = data.voList as ArrayList<ClassifyData>
        mSearchTypeListAdapter?.notifyDataSetChanged()
    }
    
    override fun showSortLoadFail(msg: String) {
    }
    
    override fun showSortDLoading() {
    }
    
    /**
     * Maps each item to RecommendResultData so the same adapter type serves categories and
     * searches. Page 1 replaces the rows and later pages append: a first click loads 10 rows, and
     * one scroll to the bottom brings 20. isCanLoad is set true again to allow the next page.
     */
    override fun showSortDLoadSuccess(data: SubjectSort) {
        closeLoadDialog()
        mRefreshCurrent.isRefreshing = false
        val arrayList = ArrayList<RecommendResultData>()
        isCanLoad = true
        data.voList.forEach {
            arrayList.add(
                    RecommendResultData(
                            it.cCount,
                            it.id,
                            it.cName,
                            it.cPicUrl,
                            it.uStatus))
            
        }
        if (mCurrentIndex == 1) {
            mCurrentTypeAdapter.mData = arrayList
        } else {
            mCurrentTypeAdapter.mData.addAll(arrayList)
        }
        mCurrentTypeAdapter.notifyDataSetChanged()
        showTypeList()
    }
    
    /**
     * Rolls back the raise made before the request so the next scroll asks for the same page: a
     * failed page 3 sets the index to 2, and the next scroll tries 3 again. Page 1 is never
     * lowered.
     */
    override fun showSortDLoadFail(msg: String) {
        closeLoadDialog()
        mRefreshCurrent.isRefreshing = false
        if (mCurrentIndex > 1) mCurrentIndex--
        isCanLoad = true
    }
    
    override fun showSubLoading() {
    }
    
    override fun showSubLoadSuccess() {
    }
    
    override fun showSubLoadFail() {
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
    
    override fun showPraiseLoading() {
    }
    
    override fun showPraiseLoadSuccess() {
    }
    
    override fun showPraiseLoadFail() {
    }
    
    /**
     * The system back key follows the same steps as the on-screen back text.
     */
    override fun onBackPressed() {
        back()
    }
    
    /**
     * From the result, failure or category detail state, back returns to the start state and stays
     * on this screen; only in the start state does it finish. historyGroup may set the fail view
     * visible, so it is hidden again afterwards.
     */
    private fun back() {
        if (mTextGroupTitle.visibility == View.VISIBLE || mTextMsgTitle.visibility == View.VISIBLE) {
            // 搜索状态
            historyGroup(View.VISIBLE)
            hotSearchGroup(View.VISIBLE)
            mTopRoot.visibility = View.VISIBLE
            mRecyclerView.visibility = View.VISIBLE
            // 返回初始状态
            mSearchFailRoot.visibility = View.GONE
            mCurrentTypeList.visibility = View.GONE
            mRefreshCurrent.visibility = View.GONE
            searchSucGroup(View.GONE)
            searchSucMsg(View.GONE)
        } else if (mSearchFailRoot.visibility == View.VISIBLE) {
            // 无数据状态
            historyGroup(View.VISIBLE)
            hotSearchGroup(View.VISIBLE)
            mTopRoot.visibility = View.VISIBLE
            mRecyclerView.visibility = View.VISIBLE
            // 返回初始状态
            mSearchFailRoot.visibility = View.GONE
            mCurrentTypeList.visibility = View.GONE
            mRefreshCurrent.visibility = View.GONE
            searchSucGroup(View.GONE)
            searchSucMsg(View.GONE)
        } else if (mCurrentTypeList.visibility == View.VISIBLE) {
            historyGroup(View.VISIBLE)
            hotSearchGroup(View.VISIBLE)
            mTopRoot.visibility = View.VISIBLE
            mRecyclerView.visibility = View.VISIBLE
            // 返回初始状态
            mSearchFailRoot.visibility = View.GONE
            mCurrentTypeList.visibility = View.GONE
            mRefreshCurrent.visibility = View.GONE
            searchSucGroup(View.GONE)
            searchSucMsg(View.GONE)
        } else {
            finish()
        }
    }
    
    /**
     * After a subject is created, the screen returns to the start state without changing the
     * hot-search tags.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CREATE_SUBJECT && resultCode == REQUEST_CODE_CREATE_SUBJECT) {
            mCurrentTypeList.visibility = View.GONE
            mRefreshCurrent.visibility = View.GONE
            searchSucGroup(View.GONE)
            searchSucMsg(View.GONE)
            historyGroup(View.VISIBLE)
            mTopRoot.visibility = View.VISIBLE
            mRecyclerView.visibility = View.VISIBLE
            mSearchFailRoot.visibility = View.GONE
        }
    }
    
    override fun getLoadingImageRes(): Int {
        return 0
    }
    
    override fun getLoadingView(): Int {
        return 0
    }
    
    override fun getToolbarTitle(): String {
        return ""
    }
    
    /**
     * The presenter is bound on every resume and unbound in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.bindView(this)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }
    
}
