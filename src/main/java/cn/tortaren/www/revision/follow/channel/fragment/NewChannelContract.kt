/*
 * Defines how a channel news fragment and its presenter work together to turn a tab's feed
 * features into a stack of row adapters. The presenter asks the view to fetch through
 * requestTabData with three callbacks. Given the features, addAdapter walks them in feed order and
 * appends banner, ad, subject, radio, learn, big-image, single or multi-picture adapters to the
 * view's shared mAdapterList. The choice depends on feature type, menu id, app language and fields
 * on each item. It then appends a load-more or no-more footer, may put a weather row on top,
 * pushes the list to the view's adapter and finishes the refresh. Finally it wires every adapter's
 * clicks back to the presenter, whose onClick opens the detail screen, and presenter flags such as
 * isHasSub carry over between calls.
 */
package cn.tortaren.www.revision.follow.channel.fragment

import android.support.v7.widget.AppCompatImageView
import android.util.Log

import cn.tortaren.www.chinanews.adapter.news.AdAdapter
import cn.tortaren.www.chinanews.adapter.news.BigImageAdapter
import cn.tortaren.www.chinanews.adapter.news.ChooseCityAdapter
import cn.tortaren.www.chinanews.adapter.news.LearnAdapter
import cn.tortaren.www.chinanews.adapter.news.RadioAdapter
import cn.tortaren.www.chinanews.adapter.news.SingleAdapter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsContent
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.base.ChineseLoadAdapter
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.changelanguages.NoMoreAdapter
import cn.tortaren.www.revision.data.SubscribeList
import cn.tortaren.www.revision.follow.channel.fragment.adapter.NewChannelBannerAdapter
import cn.tortaren.www.revision.follow.channel.fragment.adapter.NewLearnAdapter
import cn.tortaren.www.revision.follow.channel.fragment.adapter.NewSingleAdapter
import cn.tortaren.www.revision.tangramList.adapter.HomeSubjectAdapter
import cn.tortaren.www.thailand.adapter.MultiAdapter

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout

import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.locationCityName
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView
import www.tortaren.cn.library.util.SpUtil

interface NewChannelContract {

    /**
     * What the presenter needs from the fragment: which menu it shows, its refresh and state
     * widgets, navigation targets and a fetch method.
     */
    interface View : CriListView<Presenter> {

        /**
         * The presenter calls this when a fetch reports success code 0 and after every failure.
         */
        fun setRequestApiLock()

        /**
         * The presenter reads its activity with !! to build subject and radio rows, so the
         * fragment must be attached while rows are built.
         */
        val mContext: NewChannelFragment

        /**
         * On a first load (type 0), the value "4" makes addAdapter put a weather / choose-city row
         * at index 0.
         */
        val mMenuType: String

        /**
         * Compared against fixed ids in addAdapter to pick the row style: "222", "200", "201" and
         * one longer id change how entries render. For menu type "4", any id except "110" is
         * copied to Constant.city_menu_id.
         */
        val mMenuId: String

        /**
         * finishRefresh is called on it at the end of every addAdapter run.
         */
        val mRefreshLayout: RefreshLayout

        /**
         * Nullable in the contract, but addAdapter dereferences it with !!, so the view must
         * supply it before rows are built; it is shown exactly when the presenter's isEmpty is
         * true.
         */
        val mStateImageView: AppCompatImageView?

        fun goToChooseCity()

        /**
         * onClick passes false for rows of an AdAdapter and true for rows of every other adapter.
         */
        fun goToDetail(mNews: News, isShowBottom: Boolean)

        fun showErrorMeg(message: String)

        /**
         * onSuccess passes the presenter's isEmpty flag straight through.
         */
        fun showMyEmptyUI(isEmpty: Boolean)

        fun layoutAnim()

        /**
         * The presenter supplies one response handler plus two status callbacks; a success code of
         * 0 or any failure leads it to call setRequestApiLock.
         */
        fun requestTabData(onResponse: (Any) -> Unit,
                           onSuccess: (Int) -> (Unit)?,
                           onFail: (Int, Throwable) -> (Unit)?)
    }

    /**
     * Scoped per fragment and injected with its view; it also serves as the item click listener
     * that initItemOnCLickListener attaches to the row adapters.
     */
    @FragmentScope
    class Presenter @Inject constructor(internal val mView: View) : CriListPresenter<View, NewsList>, AppBaseAdapter.ItemOnClickListener {
        val TAG = "NewChannelContract"
        override fun onCreate() {}
        /**
         * Only forwards the current isEmpty to the view; it does not work out emptiness itself.
         */
        override fun onSuccess() {
            mView.showMyEmptyUI(isEmpty)
        }

        /**
         * These CriListPresenter entity callbacks do nothing; in this class, rows are added to
         * mAdapterList only inside addAdapter.
         */
        override fun onLoadMore(mEntity: NewsList, mHolder: CriViewHolder) {}

        override fun onRefresh(mEntity: NewsList, mDataTag: DataTag) {
        }

        override fun onFirstLoad(mEntity: NewsList, mDataTag: DataTag) {

        }

        /**
         * Set once a HomeSubjectAdapter has been inserted; nothing here resets it, so later first
         * loads on the same presenter add no second subject row.
         */
        var isHasSub = false
        private var isHaveAdver = false
        private var isHaveBanner = false
        private var isHaveList = false
        /**
         * Read and written through SpUtil under XLoadMoreListener's LOAD_TAG and CAN_LOAD keys
         * rather than held as a plain field; requestTabData sets it to true before each fetch.
         */
        private var isCanLoad: Boolean by SpUtil(XLoadMoreListener.LOAD_TAG, XLoadMoreListener.CAN_LOAD)
        /**
         * Starts true and is not changed in this class; it drives showMyEmptyUI and the state
         * image's visibility.
         */
        internal var isEmpty: Boolean = true
        /**
         * Passed as-is to banner rows and NewSingleAdapter rows.
         */
        var displayreading = "1"

        /**
         * Creates a fresh pair of empty holders for the feed and the subscription list on each
         * call, so every request gets its own slots. type goes to the response closure together
         * with this presenter.
         */
        fun requestTabData(type: Int) {
            isCanLoad = true
            Log.e(TAG, "locationCityName:" + locationCityName)
            val newsData = AtomicReference<List<NewsContent>?>(null)
            val subscribe = AtomicReference<SubscribeList?>(null)
            // The success callback locks only for code 0 and leaves other codes alone. The failure
            // callback builds the failure closure from the code and error, then always locks.
            mView.requestTabData(NewChannelContractPresenterRequestTabDataClosure(this, subscribe, type, newsData), {
                if (it == 0) {
                    mView.setRequestApiLock()
                }
            }, { i, e ->
                NewChannelContractPresenterRequestTabDataClosure3(i, e)
                mView.setRequestApiLock()
            })
        }

        /**
         * Both branches need the row's itemView tag to be a News with a non-empty newsHttp; any
         * other tag, or an empty link, is ignored.
         */
        override fun onClick(position: Int, holder: CriViewHolder) {
            if (holder.mAdapter is AdAdapter) {
                if (holder.itemView.tag is News) {
                    val news = holder.itemView.tag as News
                    if (news.newsHttp!!.length > 0) {
                        mView.goToDetail(news, false)
                    }
                }
            } else {
                if (holder.itemView.tag is News) {
                    val news = holder.itemView.tag as News
                    if (news.newsHttp!!.length > 0) {
                        mView.goToDetail(news, true)
                    }
                }
            }
        }

        /**
         * Picture counts are compared as strings. A size of 0, 1 or 2 becomes "0" to "2" and
         * selects a single-image row, while 3 or more (e.g. "3" or "7") falls through to
         * MultiAdapter.
         */
        private val ZERO = "0"
        private val ONE = "1"
        private val TWO = "2"
        private val THREE = "3"

        /**
         * Stays true unless some list feature in this call is short, and is reset at the start of
         * each addAdapter; together with isHaveList it picks the footer.
         */
        private var isHasData: Boolean = true
        /**
         * Appends to mView.mAdapterList without clearing it, one feature at a time in feed order,
         * so rows appear in that order. The weather row is the only insert at index 0.
         */
        internal fun addAdapter(mNewsData: MutableList<NewsContent>, mSub: SubscribeList, type: Int) {
            Log.e(TAG, "addAdapter")
            isHasData = true
            isHaveList = false
            mNewsData.forEach {
                val scale = it.scale
                // Types "5", "6" and "7" add no rows and do not count as list content. Every type
                // not matched here is handled like a list in the else branch.
                when (it.type) {
                    //滚动图
                    "2" -> {
                        isHaveBanner = true
                        // A banner feature with no entries adds no row but still sets
                        // isHaveBanner.
                        if (it.returnEntrie?.isNotEmpty()!!) {
                            mView.run {
                                mAdapterList.add(
                                        NewChannelBannerAdapter(
                                                LinearLayoutHelper().apply {
                                                    // The helper lays the whole banner out as one item,
                                                    // whatever the number of entries.
                                                    itemCount = 1
                                                },
                                                it.returnEntrie!!,
                                                displayreading,
                                                it.scale!!
                                        ).apply {
                                            getItemViewType(1)
                                        })
                            }
                        }
                    }
                    "5" -> {

                    }
                    "6" -> {

                    }
                    //广告
                    "3" -> {
                        isHaveAdver = true
                        mView.run {
                            // One ad adapter holds the feature's whole entry list; its rows open
                            // the detail screen with isShowBottom false.
                            mAdapterList.add(AdAdapter(LinearLayoutHelper(), it.scale!!, it.returnEntrie!!))
                        }
                    }
                    //默认列表新闻
                    "1" -> {
                        isHaveList = true
                        Log.e(TAG, "feature.scale = NEWS_LIST")
                        // Short-feed check: on menu "222" it counts the features in the whole
                        // feed, not entries, so 3 features of 20 entries each still clear
                        // isHasData. On other menus, a feature with 0 to 4 entries clears it. Once
                        // false, it stays false for this call.
                        when {
                            mView.mMenuId == "222" -> {
                                if (mNewsData.size < 5) {
                                    isHasData = false
                                }
                            }
                            it.returnEntrie!!.isNotEmpty() -> {
                                if (it.returnEntrie!!.size < 5) {
                                    isHasData = false
                                }
                            }
                            else -> isHasData = false
                        }
                        // Each entry is routed in order. mAppLanguage is lowercased first, so "ZH"
                        // and "zh" both take the Chinese path.
                        it.returnEntrie!!.forEachIndexed { index, news ->
                            if (mAppLanguage.toLowerCase(Locale.CHINA) == "zh") {
                                // The subject row is added before this entry's own row, so it
                                // lands between the third and fourth entry of the first such
                                // feature to reach index 3.
                                if (type == 0 && index == 3 && !isHasSub) {//重复刷新时不加订阅
                                    mView.run {
                                        mAdapterList.add(HomeSubjectAdapter(mContext.activity!!, LinearLayoutHelper(), mSub))
                                    }
                                    isHasSub = true
                                }

                                when {
                                    // Menu ids are checked before radioNum, so on menus "222",
                                    // "200", "201" and the long id, radio entries never get a
                                    // RadioAdapter.
                                    mView.mMenuId == "222" -> {
                                        // On menu "222", each entry is labelled with its feature's
                                        // name before its row is built.
                                        news.newsFrom = it.featureName
                                        mView.run {
                                            mAdapterList.add(NewSingleAdapter(it.percentage!!, scale!!, LinearLayoutHelper(), news, displayreading))
                                        }
                                        // Favourites go into HomeActivity.favoriteNewsIds only
                                        // from single, big-image and multi-picture rows; radio and
                                        // learn rows never add them.
                                        if (news.iscollection == "1") {
                                            HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                        }
                                    }
                                    mView.mMenuId == "200" -> {
                                        // this menu shows no list items
                                    }
                                    mView.mMenuId == "201" -> {
                                        mView.run {
                                            mAdapterList.add(NewLearnAdapter(scale!!, LinearLayoutHelper(), news))
                                        }
                                    }
                                    mView.mMenuId == "ec97d6ecf3d249dfbdfadf0e42d089b" -> {
                                        // this menu shows no list items
                                    }
                                    //有广播过滤视频
                                    news.radioNum != "0" -> {
                                        // Reached for any radioNum other than "0", including a
                                        // null one.
                                        mView.run {
                                            mAdapterList.add(RadioAdapter(mContext.activity!!, scale!!, LinearLayoutHelper(), news))
                                        }
                                    }
                                    else -> {
                                        Log.e("--suaobo---", news.bigPhotoState + "  " + news.newsTitle)
                                        // bigPhotoState "1" wins over the picture count.
                                        if (news.bigPhotoState == "1") {
                                            mView.run {
                                                mAdapterList.add(BigImageAdapter(scale!!, LinearLayoutHelper(), news))
                                            }
                                            if (news.iscollection == "1") {
                                                HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                            }
                                        } else {
                                            when {
                                                // A null picUrlList gets the same single row as 0 to
                                                // 2 pictures.
                                                news.picUrlList != null -> when (news.picUrlList!!.size.toString()) {
                                                    ZERO, ONE, TWO -> {
                                                        mView.run {
                                                            mAdapterList.add(NewSingleAdapter(it.percentage!!, scale!!, LinearLayoutHelper(), news, displayreading))
                                                        }
                                                        if (news.iscollection == "1") {
                                                            HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                                        }
                                                    }
                                                    else -> {
                                                        Log.e(TAG, "多图")
                                                        mView.run {
                                                            mAdapterList.add(MultiAdapter(scale!!, LinearLayoutHelper(), news))
                                                        }
                                                        if (news.iscollection == "1") {
                                                            HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                                        }
                                                    }
                                                }
                                                else -> {
                                                    mView.run {
                                                        mAdapterList.add(NewSingleAdapter(it.percentage!!, scale!!, LinearLayoutHelper(), news, displayreading))
                                                    }
                                                    if (news.iscollection == "1") {
                                                        HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {

                                // For languages other than "zh", menu ids are ignored, no subject
                                // row is added and newsFrom is not set. Only the radio, big-image
                                // and picture-count rules apply.
                                when {
                                    news.radioNum != "0" -> {
                                        mView.run {
                                            mAdapterList.add(RadioAdapter(mContext.activity!!, scale!!, LinearLayoutHelper(), news))
                                        }
                                    }

                                    news.bigPhotoState == "1" -> {
                                        mView.run {
                                            mAdapterList.add(BigImageAdapter(scale!!, LinearLayoutHelper(), news))
                                        }
                                        if (news.iscollection == "1") {
                                            HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                        }
                                    }
                                    else -> {
                                        when {
                                            news.picUrlList != null -> when (news.picUrlList!!.size.toString()) {
                                                ZERO, ONE, TWO -> {
                                                    mView.run {
                                                        mAdapterList.add(NewSingleAdapter(it.percentage!!, scale!!, LinearLayoutHelper(), news, displayreading))
                                                    }
                                                    if (news.iscollection == "1") {
                                                        HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                                    }
                                                }
                                                else -> {
                                                    Log.e(TAG, "多图")
                                                    mView.run {
                                                        mAdapterList.add(MultiAdapter(scale!!, LinearLayoutHelper(), news))
                                                    }
                                                    if (news.iscollection == "1") {
                                                        HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                                    }
                                                }
                                            }
                                            else -> {
                                                mView.run {
                                                    mAdapterList.add(NewSingleAdapter(it.percentage!!, scale!!, LinearLayoutHelper(), news, displayreading))
                                                }
                                                if (news.iscollection == "1") {
                                                    HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "18" -> {
                        // Radio features count as list content but never touch isHasData, and
                        // every entry becomes a RadioAdapter whatever its radioNum.
                        isHaveList = true
                        if (it.returnEntrie!!.isNotEmpty()) {
                            it.returnEntrie!!.forEach { news ->
                                mView.run {
                                    mAdapterList.add(RadioAdapter(mContext.activity!!, scale!!, LinearLayoutHelper(), news))
                                }
                            }
                        }
                    }
                    "7" -> {
                    }
                    else -> {
                        // Any unlisted type counts as a list but skips the short-feed check, the
                        // subject row and the long menu id. Menus "222" and "201" use
                        // SingleAdapter and LearnAdapter here instead of the New variants.
                        isHaveList = true
                        it.returnEntrie!!.forEach { news ->
                            when {
                                mView.mMenuId == "222" -> {
                                    news.newsFrom = it.featureName
                                    mView.run {
                                        mAdapterList.add(SingleAdapter(it.percentage!!, scale!!, LinearLayoutHelper(), news))
                                    }
                                    if (news.iscollection == "1") {
                                        HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                    }
                                }
                                mView.mMenuId == "200" -> {
                                    // this menu shows no list items
                                }
                                mView.mMenuId == "201" -> {
                                    mView.run {
                                        mAdapterList.add(LearnAdapter(scale!!, LinearLayoutHelper(), news))
                                    }
                                }
                                //有广播过滤视频
                                news.radioNum != "0" -> {
                                    mView.run {
                                        mAdapterList.add(RadioAdapter(mContext.activity!!, scale!!, LinearLayoutHelper(), news))
                                    }
                                }
                                else -> {
                                    if (news.bigPhotoState == "1") {
                                        mView.run {
                                            mAdapterList.add(BigImageAdapter(scale!!, LinearLayoutHelper(), news))
                                        }
                                        if (news.iscollection == "1") {
                                            HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                        }
                                    } else {
                                        when {
                                            news.picUrlList != null -> when (news.picUrlList!!.size.toString()) {
                                                ZERO, ONE, TWO -> {
                                                    mView.run {
                                                        mAdapterList.add(NewSingleAdapter(it.percentage!!, scale!!, LinearLayoutHelper(), news, displayreading))
                                                    }
                                                    if (news.iscollection == "1") {
                                                        HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                                    }
                                                }
                                                else -> {
                                                    Log.e(TAG, "多图")
                                                    mView.run {
                                                        mAdapterList.add(MultiAdapter(scale!!, LinearLayoutHelper(), news))
                                                    }
                                                    if (news.iscollection == "1") {
                                                        HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                                    }
                                                }
                                            }
                                            else -> {
                                                mView.run {
                                                    mAdapterList.add(NewSingleAdapter(it.percentage!!, scale!!, LinearLayoutHelper(), news, displayreading))
                                                }
                                                if (news.iscollection == "1") {
                                                    HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Log.e("-----", "  isHasData:" + isHasData + "   isHaveList:" + isHaveList + "  ")
            // Example: a single list feature with 8 entries gets ChineseLoadAdapter. With 4
            // entries, or with only banner and ad features, the footer is NoMoreAdapter.
            if (isHasData && isHaveList) {
                mView.run {
                    mAdapterList.add(ChineseLoadAdapter(LinearLayoutHelper(), ""))
                }
            } else {
                mView.run {
                    mAdapterList.add(NoMoreAdapter(LinearLayoutHelper(), ""))
                }
            }

            // Only on a first load of a type "4" menu. Weather text is taken from the first
            // feature only; a null or empty value, or an empty feed, shows a fixed placeholder
            // instead.
            if (type == 0 && mView.mMenuType == "4") {
                if (mNewsData.isNotEmpty()) {
                    if (mNewsData[0].weather == null || mNewsData[0].weather?.length == 0) {
                        mView.run {
                            mAdapterList.add(0, ChooseCityAdapter(LinearLayoutHelper(), "暂无天气情况"))
                        }
                    } else {
                        mView.run {
                            mAdapterList.add(0, ChooseCityAdapter(LinearLayoutHelper(), mNewsData[0].weather!!))
                        }
                    }
                } else {
                    mView.run {
                        mAdapterList.add(0, ChooseCityAdapter(LinearLayoutHelper(), "暂无天气情况"))
                    }
                }
                // Menu "110" does not update the shared city menu id.
                if (mView.mMenuId != "110") {
                    Constant.city_menu_id = mView.mMenuId
                }
            }

            Log.e(TAG, "mAdapterList1:" + mView.mAdapterList)
            // The whole list, earlier rows included, is handed to the adapter and redrawn in full.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
            // Together with the check after it, this leaves the state image visible exactly when
            // isEmpty is true, whatever type is.
            if (type == 0) {
                if (isEmpty) {
                    mView.mStateImageView!!.visibility = android.view.View.VISIBLE
                } else {
                    mView.mStateImageView!!.visibility = android.view.View.GONE
                }
            }
            if (isEmpty) {
                mView.mStateImageView!!.visibility = android.view.View.VISIBLE
            } else {
                mView.mStateImageView!!.visibility = android.view.View.GONE
            }
            // The refresh is finished only after the rows are in place.
            mView.mRefreshLayout.finishRefresh()
            // Must run after the rows are added, since it walks the current list; it reattaches
            // listeners to every adapter, earlier rows included.
            initItemOnCLickListener()
        }

        /**
         * Each ChooseCityAdapter gets a change-city listener routed to goToChooseCity. Every other
         * adapter must be an AppBaseAdapter, because it is cast without a check and given this
         * presenter as its click listener, which is how onClick receives taps.
         */
        private fun initItemOnCLickListener() {
            mView.mAdapterList.forEach {
                if (it is ChooseCityAdapter) {
                    Log.e(TAG, "ChooseCityAdapter")
                    (it as? ChooseCityAdapter)?.setOnChangeCityListener(object : ChooseCityAdapter.ChangeCityListener {
                        override fun changeCity() {
                            mView.goToChooseCity()
                        }
                    })
                } else {
                    Log.e(TAG, "其他Adapter")
                    (it as AppBaseAdapter<*>).setItemOnClickListener(this)
                }
            }
        }
    }
}
