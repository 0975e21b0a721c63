/*
 * Drives a subscription search screen that switches between an idle view (search-history tags, a
 * topic grid and a channel news list), a search-result view and a paged category list, all inside
 * one NestedScrollView. Searches start from the Enter key or a history tag and go through the
 * injected presenter. Results come back in showSearchResult or newShowSearchResult, which fetch a
 * second news list directly through ChinaNewsService before filling the group, message and news
 * adapters and refreshing the history tags. The screen's state lives only in view visibility:
 * helpers such as historyGroup, searchEmpty and showTypeList toggle sections, and back() reads
 * that visibility to step back to the idle view before finishing. The presenter is bound in
 * onResume and unbound in onDestroy, and initViewAndEvents must create every lateinit adapter
 * before any listener that uses it can fire.
 */
package cn.tortaren.www.revision.newsearch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.design.widget.Snackbar
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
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
import cn.tortaren.www.chinanews.api.ChannelContentParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.NewSearchBody
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.api.SearchParameter
import cn.tortaren.www.chinanews.api.SearchTopicInfoParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.entity.SearchNews
import cn.tortaren.www.chinanews.subscribe.adapter.NewIOnItemClick
import cn.tortaren.www.chinanews.subscribe.adapter.NewSearchTypeListAdapter
import cn.tortaren.www.chinanews.subscribe.adapter.NewTypeListAdapter
import cn.tortaren.www.chinanews.subscribe.adapter.SubscriptionListAdapter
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
import cn.tortaren.www.chinanews.subscribe.model.RecommendResultData
import cn.tortaren.www.chinanews.subscribe.model.SearchResult
import cn.tortaren.www.chinanews.subscribe.model.SubjectSort
import cn.tortaren.www.chinanews.subscribe.model.SubjectSortBody
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import cn.tortaren.www.chinanews.subscribe.widget.TagGroup
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.chinanews.widget.FullyGridLayoutManager
import cn.tortaren.www.chinanews.widget.FullyLinearLayoutManager
import cn.tortaren.www.revision.data.NewSearchList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_newsearch_subject.*

import org.jetbrains.anko.toast
import org.jetbrains.anko.internals.AnkoInternals

import www.tortaren.cn.library.api.HttpBaseUrlManager
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.util.SpUtil

class NewSearchSubjectActivity : BaseSubActivity(), NewSearchSubjectContract.View {
    val TAG = "NewSearchSubjectActivity"

    @Inject
    @JvmField
    var mPresenter: NewSearchSubjectContract.Presenter? = null
    /**
     * True only when initViewAndEvents found more than 10 stored history entries; historyGroup
     * then lets the "more" link follow the history block's visibility, otherwise it leaves the
     * link alone.
     */
    var isHaveMoreHistory: Boolean = false

    private lateinit var mTextBack: TextView
    private lateinit var mTextCreate: TextView
    private lateinit var mEditSearch: EditText
    private lateinit var mClearHistory: ImageView
    private lateinit var mSearchFailRoot: LinearLayout
    private lateinit var mCurrentTypeList: RecyclerView
    private lateinit var mRefreshCurrent: SwipeRefreshLayout
    private lateinit var mTagGroup: TagGroup
    private lateinit var mTextHistoryRoot: LinearLayout
    private lateinit var mTextGroupTitle: TextView
    private lateinit var mGroupList: RecyclerView
    private lateinit var mTextMsgTitle: TextView
    private lateinit var mMsgList: RecyclerView
    private lateinit var mScrollView: NestedScrollView

    private var mSearchTypeListAdapter: NewSearchTypeListAdapter? = null
    /**
     * Paged list of one category's subjects, filled by showSortDLoadSuccess and shown by
     * showTypeList.
     */
    private lateinit var mCurrentTypeAdapter: NewTypeListAdapter
    /**
     * Subscription-group results of a search; its showAllType and isShowAll flags are cleared
     * before each search starts.
     */
    private lateinit var mTypeAdapter: NewTypeListAdapter
    /**
     * Full news results, shown only under the news tab; m10NewsAdapter gets the same list plus the
     * search word and is shown under the summary tab.
     */
    private lateinit var mNewsAdapter: NewSearchNewsListAdapter
    private lateinit var m10NewsAdapter: NewSearch10ListAdapter
    private lateinit var mMsgAdapter: SubscriptionListAdapter

    private var mRecyclerPool: RecyclerView.RecycledViewPool? = null
    /**
     * 1-based page number for category paging: item clicks and pull-to-refresh reset it to 1, and
     * reaching the bottom of the scroll view increments it. showSortDLoadSuccess replaces the rows
     * on page 1 and appends them on later pages.
     */
    private var mCurrentIndex: Int = 1
    /**
     * Page size sent with each category request, as a string like the other request fields.
     */
    private val mCurrentSize = "10"
    /**
     * Category id for paging; it stays empty until a category item is clicked, and refresh and
     * scroll requests reuse whatever value it holds.
     */
    private var mCurrentTypeId: String = ""
    /**
     * Guards the scroll listener so that only one page request is in flight; the listener sets it,
     * and both showSortDLoadSuccess and showSortDLoadFail clear it.
     */
    private var isLoadingSort: Boolean = false
    /**
     * Delegated to SpUtil under XLoadMoreListener.LOAD_TAG with CAN_LOAD as the default, so the
     * value is kept outside this activity; it is set true at start-up and after each loaded
     * category page.
     */
    private var isCanLoad: Boolean by SpUtil(XLoadMoreListener.LOAD_TAG, XLoadMoreListener.CAN_LOAD)

    /**
     * An empty title and addToolbar returning false leave the title bar to this layout's own
     * titleLayout, whose colours are set at the end of initViewAndEvents.
     */
    override fun getToolbarTitle(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_newsearch_subject
    }

    override fun getLoadingImageRes(): Int {
        return 0
    }

    override fun getLoadingView(): Int {
        return 0
    }

    override fun addToolbar(): Boolean {
        return false
    }

    override fun showSortLoadSuccess(data: Classify) {
        // The cast requires voList to be an ArrayList of ClassifyData at runtime; the list comes
        // from the loadClassify request made in initViewAndEvents.
        mSearchTypeListAdapter?.mData = data.voList as ArrayList<ClassifyData>
        mSearchTypeListAdapter?.notifyDataSetChanged()
    }

    override fun showSortLoading() {
    }

    override fun showSortLoadFail(msg: String) {
    }

    override fun showSortDLoading() {
    }

    /**
     * Handles one page of category detail. Each SubjectSort item is copied field by field into a
     * RecommendResultData; page 1 replaces the adapter's rows and later pages append to them. For
     * example, page 1 with 10 items shows 10 rows, and page 2 with 10 more shows 20. It ends by
     * switching the screen to the category list.
     */
    override fun showSortDLoadSuccess(data: SubjectSort) {
        closeLoadDialog()
        mRefreshCurrent.isRefreshing = false
        // Clearing the flag lets the scroll listener request the next page.
        isLoadingSort = false
        val list = ArrayList<RecommendResultData>()
        isCanLoad = true
        for (data1 in data.voList) {
            list.add(RecommendResultData(data1.cCount, data1.id, data1.cName, data1.cPicUrl, data1.uStatus))
        }
        if (mCurrentIndex == 1) {
            mCurrentTypeAdapter.mData = list
        } else {
            mCurrentTypeAdapter.mData.addAll(list)
        }
        mCurrentTypeAdapter.notifyDataSetChanged()
        showTypeList()
    }

    /**
     * On failure only the dialog, the refresh spinner and the loading flag are reset; rows already
     * shown stay, and mCurrentIndex keeps its value.
     */
    override fun showSortDLoadFail(msg: String) {
        closeLoadDialog()
        mRefreshCurrent.isRefreshing = false
        isLoadingSort = false
    }

    override fun showSubLoading() {
    }

    /**
     * A status of "1" toasts the success text; any other value, including an empty one, toasts the
     * cancel text.
     */
    override fun showSubLoadSuccess(c_topic_status: String) {
        if (c_topic_status.equals("1")) toast(getString(R.string.success))
        else toast(getString(R.string.cancel))
    }

    override fun showSubLoadFail() {
    }

    /**
     * Called with the presenter's search result. It then runs a second request for news on the
     * current edit-box text, with the fixed arguments "10" and "0", and draws the results only
     * when that request answers, so the load dialog stays up across both requests. Topics and
     * messages come from the first element of data.voList; if that list is empty, the index throws
     * inside onNext, which RxJava 2's lambda observer hands to the error handler, ending in
     * searchEmpty.
     */
    @SuppressLint("LongLogTag")
    override fun showSearchResult(data: SearchResult) {
        val service = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
        val searchWord = mEditSearch.text.toString()
        service.searchNewsList(SearchParameter(searchWord, "10", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newses ->
                    closeLoadDialog()
                    newShowSearchSuccess(data.voList[0].topicList,
                            data.voList[0].newsList, newses.voList!!, mEditSearch.text.toString())
                    // History is reloaded here because the search paths add the term to SearchDao
                    // before searching. The first 10 entries go to mTagGroup and the rest to the
                    // overflow group; for example, 13 entries give tags 0–9 and 10–12, and with 10
                    // or fewer the "more" link is hidden.
                    val dao = SearchDao.getInstance(this@NewSearchSubjectActivity)
                    val oldHistories = dao.getSearchHistory() as ArrayList<String>
                    val sub10News = if (oldHistories.size >= 10) oldHistories.subList(0, 10) else oldHistories
                    if (oldHistories.size < 11) {
                        tv_search_more.setVisibility(View.GONE)
                    } else {
                        val subMoreNews = oldHistories.subList(10, oldHistories.size)
                        search_moretag_group.setTags(subMoreNews)
                    }
                    mTagGroup.setTags(sub10News)
                }, { closeLoadDialog(); searchEmpty() }, { })
    }

    /**
     * Same two-request flow as showSearchResult, for the NewSearchList response type; keep the two
     * bodies in step when changing either.
     */
    @SuppressLint("LongLogTag")
    override fun newShowSearchResult(data: NewSearchList) {
        val service = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
        val searchWord = mEditSearch.text.toString()
        service.searchNewsList(SearchParameter(searchWord, "10", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newses ->
                    closeLoadDialog()
                    newShowSearchSuccess(data.voList[0].topicList,
                            data.voList[0].newsList, newses.voList!!, mEditSearch.text.toString())
                    val dao = SearchDao.getInstance(this@NewSearchSubjectActivity)
                    val oldHistories = dao.getSearchHistory() as ArrayList<String>
                    val sub10News = if (oldHistories.size >= 10) oldHistories.subList(0, 10) else oldHistories
                    if (oldHistories.size < 11) {
                        tv_search_more.setVisibility(View.GONE)
                    } else {
                        val subMoreNews = oldHistories.subList(10, oldHistories.size)
                        search_moretag_group.setTags(subMoreNews)
                    }
                    mTagGroup.setTags(sub10News)
                }, { closeLoadDialog(); searchEmpty() }, { })
    }

    @SuppressLint("LongLogTag")
    override fun showSearchError(msg: String) {
        closeLoadDialog()
        searchEmpty()
    }

    /**
     * Hides all four result sections before the request, so the previous search's results are not
     * visible behind the load dialog.
     */
    override fun showSearchLoading() {
        showLoadDialog()
        searchSucGroup(View.GONE)
        searchSucMsg(View.GONE)
        searchSucNews(View.GONE)
        searchSuc10News(View.GONE)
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

    @SuppressLint("LongLogTag")
    override fun initViewAndEvents() {
        // Reset on every start, whatever value was stored.
        isCanLoad = true

        // These views are looked up explicitly; others such as tv_search_more, ll_sum and rvTopic
        // are reached through the Kotlin synthetic imports for activity_newsearch_subject.
        mTagGroup = findViewById(R.id.search_tag_group) as TagGroup
        mTextBack = findViewById(R.id.search_subject_back) as TextView
        mEditSearch = findViewById(R.id.search_edit) as EditText
        mEditSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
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
        mScrollView = findViewById(R.id.search_sub_scroll_view) as NestedScrollView

        // Requests the category list; the answer arrives in showSortLoadSuccess.
        mPresenter?.loadClassify(ClassifyBody("subscribe_sort_01"))
        //获取搜索历史记录
        val dao = SearchDao.getInstance(this)
        val oldHistories = dao.getSearchHistory()
        Log.e(TAG, "tags111111:" + oldHistories.toString())
        // Splits history into the first 10 shown tags and an overflow. For example, 12 entries
        // give 10 tags plus 2 hidden behind tv_search_more, while exactly 10 entries give 10 tags
        // and no link.
        val tags: List<String> = if (oldHistories.size >= 10) oldHistories.subList(0, 10) else oldHistories
        if (oldHistories.size < 11) {
            tv_search_more.setVisibility(View.GONE)
        } else {
            val subMoreNews = oldHistories.subList(10, oldHistories.size)

            tv_search_more.setVisibility(View.VISIBLE)
            isHaveMoreHistory = true
            search_moretag_group.setTags(subMoreNews)
        }
        mTagGroup.setTags(tags)
        // With no history the idle block is hidden, which also hides the topic and news sections;
        // getTopic and getNews make those sections visible again when their data arrives.
        if (oldHistories.isEmpty()) {
            historyGroup(View.GONE)
        }
        // Before any search the three tabs only move the indicator; typeOnClick replaces these
        // listeners after the first result so that they also switch result sections.
        ll_sum.setOnClickListener {
            iv_sum.setVisibility(View.VISIBLE)
            iv_sub.setVisibility(View.GONE)
            iv_news.setVisibility(View.GONE)
        }
        ll_sub.setOnClickListener {
            iv_sum.setVisibility(View.GONE)
            iv_sub.setVisibility(View.VISIBLE)
            iv_news.setVisibility(View.GONE)
        }
        ll_news.setOnClickListener {
            iv_sum.setVisibility(View.GONE)
            iv_sub.setVisibility(View.GONE)
            iv_news.setVisibility(View.VISIBLE)
            search_news_group_list.scrollToPosition(0)
        }
        // 点击搜索历史记录
        mTagGroup.setOnTagClickListener(object : TagGroup.OnTagClickListener {

            @SuppressLint("LongLogTag")
            override fun onTagClick(tag: String) {
                // Both adapter flags are cleared before every search, whether it starts from this
                // path, the overflow-tag path or the Enter key.
                mTypeAdapter.showAllType = false
                mTypeAdapter.isShowAll = false

                // Puts the tag in the edit box and moves the cursor to its end, because the search
                // and the result callbacks read the term from mEditSearch.
                mEditSearch.setText(tag.toCharArray(), 0, tag.length)
                mEditSearch.setSelection(tag.length)
                // The tag is added to history again before searching, so the reload in the result
                // callback reflects it; how an existing term is handled is up to SearchDao.
                SearchDao.getInstance(this@NewSearchSubjectActivity).addSearchHistory(tag)
                // Same request arguments as the Enter-key search; only the term varies.
                mPresenter?.newSearch(NewSearchBody("1", "20", mEditSearch.getText().toString(), "false"))
            }
        })
        // Overflow tags behave exactly like the main history tags.
        search_moretag_group.setOnTagClickListener(object : TagGroup.OnTagClickListener {

            @SuppressLint("LongLogTag")
            override fun onTagClick(tag: String) {
                mTypeAdapter.showAllType = false
                mTypeAdapter.isShowAll = false

                mEditSearch.setText(tag.toCharArray(), 0, tag.length)
                mEditSearch.setSelection(tag.length)
                SearchDao.getInstance(this@NewSearchSubjectActivity).addSearchHistory(tag)
                mPresenter?.newSearch(NewSearchBody("1", "20", mEditSearch.getText().toString(), "false"))
            }
        })

        // Reveals the overflow tags and hides the link itself.
        tv_search_more.setOnClickListener {
            search_moretag_group.setVisibility(View.VISIBLE)
            tv_search_more.setVisibility(View.GONE)
        }
        mTextBack.setOnClickListener { back() }
        // Starts InputSubjectActivity for a result; onActivityResult reacts only when both the
        // request code and the result code equal REQUEST_CODE_CREATE_SUBJECT.
        mTextCreate.setOnClickListener { AnkoInternals.internalStartActivityForResult(this, InputSubjectActivity::class.java, REQUEST_CODE_CREATE_SUBJECT, emptyArray()) }

        // Hides every history view, empties the history table and clears the tag list; the empty
        // tag list makes historyGroup keep the history views hidden on later calls.
        mClearHistory.setOnClickListener {
            search_moretag_group.setVisibility(View.GONE)
            tv_search_more.setVisibility(View.GONE)
            mTextHistoryRoot.visibility = View.GONE
            mTagGroup.setVisibility(View.GONE)

            SearchDao.getInstance(this@NewSearchSubjectActivity).emptyTable("table_search_history")
            mTagGroup.setTags(ArrayList())
        }

        // Must run before the listener below; otherwise mSearchTypeListAdapter is still null and
        // ?. would drop the listener silently.
        setupTypeList()

        mSearchTypeListAdapter?.setOnItemClickListener(object : NewIOnItemClick<String> {
            // A category tap starts paging afresh at page 1 for the tapped id, so
            // showSortDLoadSuccess replaces the list.
            override fun onItemClick(t: String, position: Int) {
                showLoadDialog()
                mCurrentIndex = 1
                mCurrentTypeId = t
                mPresenter?.loadSortDetail(SubjectSortBody(mCurrentTypeId, mCurrentIndex.toString(), mCurrentSize))
            }
        })

        setupCurrentTypeList()
        // Pull-to-refresh reloads page 1 of the current category, replacing the rows.
        mRefreshCurrent.setOnRefreshListener {
            mCurrentIndex = 1
            mPresenter?.loadSortDetail(SubjectSortBody(mCurrentTypeId, mCurrentIndex.toString(), mCurrentSize))
        }
        mEditSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // The key listener sees both the down and the up event of Enter; acting only on
                // ACTION_UP makes one press start one search. False is returned in every case, so
                // the event is never consumed here.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        if (!TextUtils.isEmpty(mEditSearch.getText().toString())) {
                            //执行搜索功能
                            mTypeAdapter.showAllType = false
                            mTypeAdapter.isShowAll = false
                            // The term is stored in history and the keyboard is hidden before the
                            // request is sent.
                            SearchDao.getInstance(this@NewSearchSubjectActivity).addSearchHistory(mEditSearch.getText().toString())

                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.windowToken, 0)
                            mPresenter?.newSearch(NewSearchBody("1", "20", mEditSearch.getText().toString(), "false"))
                        } else {
                            // An empty box shows a short Snackbar instead of searching.
                            Snackbar.make(mEditSearch, "搜索内容不能为空！", Snackbar.LENGTH_SHORT).show()
                        }
                        return false
                    }
                }
                return false
            }
        })

        // mTypeAdapter is lateinit and created in setupGroupList, so that call must come before
        // setSubListener and before any tag or Enter search, since those touch the adapter.
        setupGroupList()
        // Subscribe taps in search results and in the category list both go to
        // presenter.subscription; the outcome is toasted by showSubLoadSuccess.
        mTypeAdapter.setSubListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.subscription(body)
            }
        })

        setupNewsList()

        // mMsgAdapter is created in setupMsgList, so the three listener registrations must follow
        // it.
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
        // Infinite scroll for the category list: the child's height is compared with the viewport
        // height plus scrollY. For example, content of 3000 px, a viewport of 1000 px and scrollY
        // of 2000 reach the bottom and request the next page. Requests are made only while the
        // category list is visible and no page is loading; the inner lists cannot scroll
        // themselves, so this outer scroll drives paging.
        mScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (v?.getChildAt(0)?.getMeasuredHeight()!! <= v?.measuredHeight!! + scrollY) {
                    if (mCurrentTypeList.visibility == View.VISIBLE && !isLoadingSort) {
                        isLoadingSort = true
                        mCurrentIndex++
                        mPresenter?.loadSortDetail(SubjectSortBody(mCurrentTypeId, mCurrentIndex.toString(), mCurrentSize))
                    }
                }
            }
        })
        // Title bar colours: with the theme off, Chinese gets a white bar with grey back text,
        // while other languages use the theme toolbar colour with white text; with the theme on,
        // every language uses the theme colour.
        if (!ThemeUtil.isOpenTheme) {
            if (mAppLanguage.toLowerCase() == "zh") {
                titleLayout.setBackgroundColor(Color.WHITE)
                search_subject_back.setTextColor(Color.parseColor("#666666"))
            } else {
                titleLayout.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
                search_subject_back.setTextColor(Color.WHITE)
            }
        } else {
            titleLayout.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
            search_subject_back.setTextColor(Color.WHITE)
        }

        // Both requests run independently; their error handlers are empty, so a failure leaves the
        // topic or news section as it is.
        getTopic()
        getNews()
    }

    /**
     * Loads topics into a 4-column grid; the title and grid are made visible only when at least
     * one topic comes back.
     */
    private fun getTopic() {
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).searchTopicInfo(SearchTopicInfoParameter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sub ->
                    rvTopic.layoutManager = FullyGridLayoutManager(this, 4)
                    rvTopic.adapter = NewSearchTopicAdapter(this, sub.voList)
                    if (sub.voList.isNotEmpty()) {
                        topicTitle.visibility = View.VISIBLE
                        rvTopic.visibility = View.VISIBLE
                    }
                }, { }, { })

    }

    /**
     * Loads a channel's content for the idle news list, using the user id and the app language for
     * both language fields.
     */
    private fun getNews() {
        val service = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
        val parameter = ChannelContentParameter()
        parameter.c_user_id = www.tortaren.cn.library.language.userId
        parameter.system_language_id = mAppLanguage
        parameter.c_language_id = mAppLanguage
        // The menu id depends on which base URL the app's retrofit instance uses: one value when
        // it equals the DOMAIN base URL, the other for any other URL.
        if (ChinaNewsApp.mInstance.retrofitUrl == HttpBaseUrlManager.getBaseUrl(HttpBaseUrlManager.BASEURL.DOMAIN)) { // 正式域名访问用的 正式id
            parameter.c_menu_id = "41f47892b19b48ef9414314c8768063a"
        } else {    //测试域名 c_menu_id 需要不同
            parameter.c_menu_id = "e2dbf3777c9f470f812d5d43a7642803"
        }
        // The index is fixed at "0", so this list is not paged.
        parameter.index = "0"
        service.getChannelContent(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    rvNews.layoutManager = FullyLinearLayoutManager(this)
                    if (list.voList!!.isNotEmpty()) {
                        // Only the first channel entry's returnEntrie is shown, and the section
                        // becomes visible only for a non-empty voList.
                        rvNews.adapter = NewSearchNewsAdapter(this@NewSearchSubjectActivity, list.voList!![0].returnEntrie!!)
                        newsTitle.visibility = View.VISIBLE
                        rvNews.visibility = View.VISIBLE
                    }
                }, { }, { })
    }

    /**
     * Creates the category adapter that initViewAndEvents attaches the item-click listener to; the
     * println only logs the pool reference.
     */
    private fun setupTypeList() {
        println("SearchSubjectActivity.initViewAndEvents    $mRecyclerPool")
        mSearchTypeListAdapter = NewSearchTypeListAdapter(this)
    }

    /**
     * Vertical scrolling is turned off, so the list lays out inside the NestedScrollView and the
     * outer scroll listener decides when to page. The adapter's subscribe taps go to the
     * presenter, like those of mTypeAdapter.
     */
    private fun setupCurrentTypeList() {
        val mCurrentTypeListLayoutManager = object : LinearLayoutManager(this@NewSearchSubjectActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mCurrentTypeList.setLayoutManager(mCurrentTypeListLayoutManager)
        mCurrentTypeList.setRecycledViewPool(mRecyclerPool)
        println("SearchSubjectActivity.initViewAndEvents    $mRecyclerPool")
        mCurrentTypeList.addItemDecoration(WDividerItemDecoration(2, 1))
        mCurrentTypeAdapter = NewTypeListAdapter(this, true, true)
        mCurrentTypeAdapter.setSubListener(object : ISubscription {
            override fun sub(body: DeleteSubscriptionBody) {
                mPresenter?.subscription(body)
            }
        })
        mCurrentTypeList.setAdapter(mCurrentTypeAdapter)

    }

    /**
     * Result list for subscription groups; isSearch marks mTypeAdapter as serving search results,
     * and like the other lists it does not scroll by itself.
     */
    private fun setupGroupList() {
        mGroupList.addItemDecoration(WDividerItemDecoration(2, 1))
        mGroupList.setLayoutManager(object : LinearLayoutManager(this@NewSearchSubjectActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        mGroupList.setRecycledViewPool(mRecyclerPool)
        println("SearchSubjectActivity.initViewAndEvents    $mRecyclerPool")

        mTypeAdapter = NewTypeListAdapter(this, false, false)

        mTypeAdapter.isSearch = true
        mGroupList.adapter = mTypeAdapter

    }

    /**
     * Result list for messages with its header turned off; isLoadAll is set each time
     * newShowSearchSuccess fills it.
     */
    private fun setupMsgList() {
        mMsgList.addItemDecoration(WDividerItemDecoration(24, 1))
        mMsgList.setLayoutManager(object : LinearLayoutManager(this@NewSearchSubjectActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        mMsgList.setRecycledViewPool(mRecyclerPool)
        mMsgAdapter = SubscriptionListAdapter(this)
        mMsgAdapter.showHeader = false
        mMsgList.setAdapter(mMsgAdapter)

    }

    /**
     * Sets up the full news list and the summary news list with separate non-scrolling layout
     * managers, since a layout manager can be attached to only one RecyclerView; both adapters
     * later receive the same data.
     */
    private fun setupNewsList() {
        val mNewsListLayoutManager = object : LinearLayoutManager(this@NewSearchSubjectActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        val m10NewsListLayoutManager = object : LinearLayoutManager(this@NewSearchSubjectActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        search_news_group_list.setLayoutManager(mNewsListLayoutManager)
        search_news_10group_list.setLayoutManager(m10NewsListLayoutManager)
        search_news_group_list.setRecycledViewPool(mRecyclerPool)
        search_news_10group_list.setRecycledViewPool(mRecyclerPool)

        mNewsAdapter = NewSearchNewsListAdapter(this)
        m10NewsAdapter = NewSearch10ListAdapter(this, false, false)

        search_news_group_list.setAdapter(mNewsAdapter)
        search_news_10group_list.setAdapter(m10NewsAdapter)

    }

    /**
     * Failure view: results and the category list are hidden and the idle block is shown.
     * historyGroup may hide mSearchFailRoot when there are no tags, so the last line shows it
     * again in every case.
     */
    private fun searchEmpty() {
        searchSucGroup(View.GONE)
        searchSucMsg(View.GONE)
        searchSucNews(View.GONE)
        searchSuc10News(View.GONE)
        mCurrentTypeList.setVisibility(View.GONE)
        mRefreshCurrent.visibility = View.GONE
        historyGroup(View.VISIBLE)
        mSearchFailRoot.visibility = View.VISIBLE
    }

    private fun showSearchSuccess(data: ArrayList<RecommendResultData>, data2: ArrayList<MySubListData>) {
        mCurrentTypeList.setVisibility(View.GONE)
        mRefreshCurrent.visibility = View.GONE
        historyGroup(View.GONE)
        mSearchFailRoot.visibility = View.GONE
        searchSucGroup(View.VISIBLE)
        if (data2.isEmpty()) {
            searchSucMsg(View.GONE)
        } else {
            searchSucMsg(View.VISIBLE)
        }

        mTypeAdapter.mData = data
        mTypeAdapter.notifyDataSetChanged()
        mMsgAdapter.mData = data2
        mMsgAdapter.isLoadAll = true
        mMsgAdapter.notifyDataSetChanged()
    }

    /**
     * Shows each result section only when its list is non-empty. The exception is the full news
     * section, which starts hidden because the summary tab shows the short news list instead.
     * After filling the adapters, it rebinds the tabs through typeOnClick.
     */
    private fun newShowSearchSuccess(data: ArrayList<RecommendResultData>, data2: ArrayList<MySubListData>, data3: List<SearchNews>, searchWord: String) {
        mCurrentTypeList.setVisibility(View.GONE)
        mRefreshCurrent.visibility = View.GONE
        historyGroup(View.GONE)
        mSearchFailRoot.visibility = View.GONE

        if (data.isEmpty()) {
            searchSucGroup(View.GONE)
        } else {
            searchSucGroup(View.VISIBLE)
        }
        searchSucNews(View.GONE)
        if (data2.isEmpty()) {
            searchSucMsg(View.GONE)
        } else {
            searchSucMsg(View.VISIBLE)
        }
        if (data3.isEmpty()) {
            searchSuc10News(View.GONE)
        } else {
            searchSuc10News(View.VISIBLE)
        }

        mTypeAdapter.mData = data
        mTypeAdapter.notifyDataSetChanged()
        mMsgAdapter.mData = data2
        mMsgAdapter.isLoadAll = true
        mMsgAdapter.notifyDataSetChanged()

        mNewsAdapter.setMData(data3)
        mNewsAdapter.notifyDataSetChanged()

        // The summary list gets the same news list as the full list, plus the search term.
        m10NewsAdapter.setMData(data3)
        m10NewsAdapter.setSearchWork(searchWord)
        m10NewsAdapter.notifyDataSetChanged()
        typeOnClick()
    }

    /**
     * Switches to the category list: the failure panel, the history block and the result sections
     * are hidden first, then the list and its refresh layout are shown.
     */
    private fun showTypeList() {
        mSearchFailRoot.visibility = View.GONE
        historyGroup(View.GONE)
        searchSucGroup(View.GONE)
        searchSucMsg(View.GONE)
        searchSuc10News(View.GONE)
        mCurrentTypeList.setVisibility(View.VISIBLE)
        mRefreshCurrent.visibility = View.VISIBLE
    }

    /**
     * Each of these four helpers sets one result section's title and list to the same visibility.
     */
    private fun searchSucGroup(visible: Int) {
        mTextGroupTitle.visibility = visible
        mGroupList.visibility = visible

    }

    private fun searchSucMsg(visible: Int) {
        mTextMsgTitle.visibility = visible
        mMsgList.visibility = visible

    }

    private fun searchSucNews(visible: Int) {
        search_news_group.visibility = visible
        search_news_group_list.visibility = visible


    }

    private fun searchSuc10News(visible: Int) {
        search_news_10group.visibility = visible
        search_news_10group_list.visibility = visible


    }

    /**
     * Sets the whole idle block (history, failure panel, topics and channel news) to one
     * visibility; the "more" link follows only when there is overflow history. When no tags
     * remain, the history views and the failure panel are forced GONE whatever was asked; for
     * example, after clearing history, historyGroup(VISIBLE) shows topics and news but no history.
     */
    private fun historyGroup(visible: Int) {
        mSearchFailRoot.visibility = visible
        mTextHistoryRoot.visibility = visible
        topicTitle.visibility = visible
        rvTopic.visibility = visible
        newsTitle.visibility = visible
        rvNews.visibility = visible
        if (isHaveMoreHistory) {
            tv_search_more.visibility = visible
        }

        mTagGroup.setVisibility(visible)
        search_moretag_group.setVisibility(visible)
        if (mTagGroup.getTags().isEmpty()) {
            mClearHistory.visibility = View.GONE
            mSearchFailRoot.visibility = View.GONE
            mTextHistoryRoot.visibility = View.GONE
            tv_search_more.setVisibility(View.GONE)
            mTagGroup.setVisibility(View.GONE)
            search_moretag_group.setVisibility(View.GONE)
        }
    }

    /**
     * The system back key takes the same path as the title bar's back button.
     */
    override fun onBackPressed() {
        back()

    }

    /**
     * Steps back one level: from results, the failure panel or the category list it returns to the
     * idle view, and it finishes the activity only from the idle view. All three branches do the
     * same work; historyGroup(VISIBLE) is followed by hiding mSearchFailRoot because historyGroup
     * turns it on.
     */
    private fun back() {
        if (mTextGroupTitle.visibility == View.VISIBLE
                || mTextMsgTitle.visibility == View.VISIBLE
                || search_news_group.visibility == View.VISIBLE
                || search_news_10group.visibility == View.VISIBLE
        ) {
            historyGroup(View.VISIBLE)
            mSearchFailRoot.visibility = View.GONE
            mCurrentTypeList.setVisibility(View.GONE)
            mRefreshCurrent.visibility = View.GONE
            searchSucGroup(View.GONE)
            searchSucMsg(View.GONE)
            searchSucNews(View.GONE)
            searchSuc10News(View.GONE)
        } else if (mSearchFailRoot.visibility == View.VISIBLE) {
            historyGroup(View.VISIBLE)
            mSearchFailRoot.visibility = View.GONE
            mCurrentTypeList.setVisibility(View.GONE)
            mRefreshCurrent.visibility = View.GONE
            searchSucGroup(View.GONE)
            searchSucMsg(View.GONE)
            searchSucNews(View.GONE)
            searchSuc10News(View.GONE)
        } else if (mCurrentTypeList.getVisibility() == View.VISIBLE) {
            historyGroup(View.VISIBLE)
            mSearchFailRoot.visibility = View.GONE
            mCurrentTypeList.setVisibility(View.GONE)
            mRefreshCurrent.visibility = View.GONE
            searchSucGroup(View.GONE)
            searchSucMsg(View.GONE)
            searchSucNews(View.GONE)
            searchSuc10News(View.GONE)
        } else {
            finish()
        }

    }

    /**
     * Returning from InputSubjectActivity with the matching result resets the screen to the idle
     * view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CREATE_SUBJECT && resultCode == REQUEST_CODE_CREATE_SUBJECT) {
            mCurrentTypeList.setVisibility(View.GONE)
            mRefreshCurrent.visibility = View.GONE
            searchSucGroup(View.GONE)
            searchSucMsg(View.GONE)
            searchSucNews(View.GONE)
            searchSuc10News(View.GONE)
            historyGroup(View.VISIBLE)
            mSearchFailRoot.visibility = View.GONE
        }
    }

    /**
     * The presenter is rebound on every resume and unbound only in onDestroy.
     */
    override fun onResume() {
        super.onResume()

        mPresenter?.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }

    //查询结果点击事件
    private fun typeOnClick() {
        // Replaces the tab listeners set in initViewAndEvents once a result exists. The summary
        // tab shows groups, messages and the short news list, the subscription tab shows only
        // groups, and the news tab shows only the full news list, scrolled to the top. Sections
        // are shown here even when their lists are empty.
        ll_sum.setOnClickListener {
            searchSucGroup(View.VISIBLE)
            searchSucMsg(View.VISIBLE)
            searchSucNews(View.GONE)
            searchSuc10News(View.VISIBLE)

            iv_sum.setVisibility(View.VISIBLE)
            iv_sub.setVisibility(View.GONE)
            iv_news.setVisibility(View.GONE)
        }
        ll_sub.setOnClickListener {
            searchSucGroup(View.VISIBLE)
            searchSucMsg(View.GONE)
            searchSucNews(View.GONE)
            searchSuc10News(View.GONE)

            iv_sum.setVisibility(View.GONE)
            iv_sub.setVisibility(View.VISIBLE)
            iv_news.setVisibility(View.GONE)
        }
        ll_news.setOnClickListener {
            searchSucGroup(View.GONE)
            searchSucMsg(View.GONE)
            searchSucNews(View.VISIBLE)
            searchSuc10News(View.GONE)

            iv_sum.setVisibility(View.GONE)
            iv_sub.setVisibility(View.GONE)
            iv_news.setVisibility(View.VISIBLE)
            search_news_group_list.scrollToPosition(0)
        }

    }

    companion object {

        /**
         * Used as both the request code and the expected result code for InputSubjectActivity.
         */
        val REQUEST_CODE_CREATE_SUBJECT = 890
    }

}
