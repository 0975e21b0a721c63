/*
 * Defines the screen contract for a news channel list: a view interface the fragment implements,
 * and an injected presenter that turns each NewsList response into a stack of sub-adapters laid
 * out with vlayout's LinearLayoutHelper. The presenter asks the view to fetch data through
 * requestTabData. On response, type 0 wipes both adapter collections and recomputes isEmpty, while
 * type 1 strips the trailing LoadAdapter footer so new rows can be appended. addAdapter then
 * builds one adapter per section or news item, re-adds the footer, hands the list to
 * mView.mAdapter, updates the state image, ends the refresh and wires click listeners. The isEmpty
 * flag is shared between the response handler, addAdapter and onSuccess.
 */
package cn.tortaren.www.chinanews.channel.fragment

import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView

import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.adapter.news.AdAdapter
import cn.tortaren.www.chinanews.adapter.news.BannerAdapter
import cn.tortaren.www.chinanews.adapter.news.BigImageAdapter
import cn.tortaren.www.chinanews.adapter.news.ChooseCityAdapter
import cn.tortaren.www.chinanews.adapter.news.LearnAdapter
import cn.tortaren.www.chinanews.adapter.news.SingleAdapter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsContent
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.thailand.adapter.MultiAdapter

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout

import java.util.Locale

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

/**
 * Groups the view and presenter so the fragment and its injection module refer to a single
 * contract type.
 */
interface ChannelFragmentContract {
    /**
     * Members the presenter reads or calls back into; mAdapterList and mAdapter are used below but
     * come from the CriListView parent rather than from this interface.
     */
    interface View : CriListView<Presenter> {
        val mContext: Fragment
        /**
         * Compared against fixed ids in addAdapter to choose which item adapter a news entry gets.
         */
        val mMenuId: String
        /**
         * When this equals "4", a fresh load puts a ChooseCityAdapter at the head of the list.
         */
        val mMenuType: String
        val mRefreshLayout: RefreshLayout
        /**
         * Nullable in the type, but addAdapter dereferences it with !! on every type 0 load, so a
         * view must supply it before that point.
         */
        val mStateImageView: AppCompatImageView?
        fun goToDetail(mNews: News, isShowBottom: Boolean)
        fun goToChooseCity()
        fun layoutAnim()
        fun showErrorMeg(message: String)
        /**
         * The presenter passes three callbacks: a response handler that builds adapters, a success
         * handler that receives an Int code, and a failure handler that receives a code and a
         * Throwable.
         */
        fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)
        fun setRequestApiLock()
        fun showMyEmptyUI(isEmpty: Boolean)
    }

    /**
     * FragmentScope lets a component of that scope reuse one presenter, and the Inject constructor
     * lets the injector supply the view it drives.
     */
    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, NewsList>,
        AppBaseAdapter.ItemOnClickListener {

        private var isHaveAdver = false
        private var isHaveBanner = false
        private var isHaveList = false
        /**
         * Starts true, is recomputed only on a type 0 response, and is read by onSuccess and by
         * the state-image toggle in addAdapter.
         */
        private var isEmpty = true

        /**
         * Picture counts are turned into strings and compared with these constants, so a match on
         * ZERO, ONE or TWO means fewer than three pictures.
         */
        private val ZERO = "0"
        private val ONE = "1"
        private val TWO = "2"
        private val THREE = "3"

        /**
         * Reset to true at the start of every addAdapter call. Only a type "1" section with
         * entries can change it, using its first item's isEnd.
         */
        private var isHasData = true

        /**
         * These list callbacks do nothing. In this presenter, adapters are built only from the
         * response handler in requestTabData.
         */
        override fun onFirstLoad(mEntity: NewsList, mDataTag: DataTag) {}

        override fun onRefresh(mEntity: NewsList, mDataTag: DataTag) {}

        override fun onLoadMore(mEntity: NewsList, mHolder: CriViewHolder) {}

        /**
         * Reports the flag as it currently stands. A type 1 response never recomputes it, so after
         * a load-more the view still gets the value from the last type 0 load.
         */
        override fun onSuccess() {
            mView.showMyEmptyUI(isEmpty)
        }

        override fun onCreate() {}
        /**
         * type 0 replaces the whole list and type 1 appends to it. Any other value skips both
         * branches and appends directly, with no footer check, no city row and no state-image
         * update.
         */
        fun requestTabData(type: Int) {
            mView.requestTabData({ m ->
                if (m is NewsList) {

                    when (type) {
                        0 -> {
                            // Both the raw list and the combined adapter are cleared, so the old
                            // rows are gone before setAdapters runs again.
                            mView.mAdapterList.clear()
                            mView.mAdapter.clear()
                            m.apply {
                                // The response counts as non-empty if any section has at least one
                                // entry. For example, sections with entries [] and [a] give
                                // isEmpty = false, and an empty voList gives true.
                                isEmpty = true
                                if (!this.voList!!.isEmpty()) {
                                    this.voList!!.forEach {
                                        if (!it.returnEntrie!!.isEmpty()) {
                                            isEmpty = false
                                        }
                                    }
                                } else {
                                    isEmpty = true
                                }
                            }
                        }
                        1 -> {
                            // Appending is allowed only when the footer added by the last
                            // addAdapter call is still in place. Otherwise the response is
                            // dropped: the labelled return leaves the lambda before addAdapter
                            // runs.
                            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                                // The footer is removed from both the adapter and the list. This
                                // keeps them in step, and the new items then land ahead of the
                                // footer that addAdapter re-adds at the end.
                                mView.mAdapter.removeLastAdapter()
                                mView.mAdapterList.removeLast()
                            } else {
                                return@requestTabData
                            }
                        }
                    }
                    // A response that is not a NewsList builds nothing and leaves the current list
                    // untouched.
                    addAdapter(m.voList!!, type)
                }
            }, { t ->
                when (t) {
                    // Only success code 0 sets the request lock. Every other code is ignored here.
                    0 -> mView.setRequestApiLock()
                }
            }, ChannelFragmentContractPresenterRequestTabDataClosure3)
        }

        /**
         * Opens the detail only when the clicked row's tag is a News with a non-empty newsHttp. Ad
         * rows pass isShowBottom = false, and every other adapter passes true.
         */
        override fun onClick(position: Int, holder: CriViewHolder) {
            if (holder.mAdapter is AdAdapter) {
                if (holder.itemView.tag is News) {
                    (holder.itemView.tag as News).apply {
                        if (newsHttp!!.isNotEmpty()) {
                            mView.goToDetail(this,false)
                        }
                    }
                }
            } else {
                if (holder.itemView.tag is News) {
                    (holder.itemView.tag as News).apply {
                        if (newsHttp!!.isNotEmpty()) {
                            mView.goToDetail(this,true)
                        }
                    }
                }
            }
        }

        /**
         * Each section's type string decides its adapters: "2" gives a banner, "3" gives an ad,
         * "5" and "6" are skipped, and "1" or any other value gives one adapter per news entry.
         */
        private fun addAdapter(mNewsData: List<NewsContent>, type: Int) {
            isHasData = true
            mNewsData.forEach { content ->
                val mAdapterType = content.type
                val mScale = content.scale
                when (mAdapterType) {
                //Banner
                    "2" -> {
                        isHaveBanner = true
                        // A banner is added only when it has entries. An ad section, by contrast,
                        // is added even when returnEntrie is empty.
                        if (content.returnEntrie!!.isNotEmpty()) {
                            // The scale is expected as "width:height", and the height-to-width
                            // ratio is passed on. For example, "16:9" splits into 16 and 9, giving
                            // 9 / 16 = 0.5625.
                            val ss = content.scale!!.split(":")
                            val mBanner = ss[0].toFloat()
                            val mBannerHeight = ss[1].toFloat()
                            val scale = mBannerHeight / mBanner
                            mView.mAdapterList.add(
                                BannerAdapter(
                                    { mView.goToDetail(it, true) },
                                    scale,
                                    LinearLayoutHelper(),
                                    content.returnEntrie!!,
                                    ""
                                )
                            )
                        }
                    }

                //AD
                    "3" -> {
                        isHaveAdver = true
                        mView.mAdapterList.add(
                            AdAdapter(
                               LinearLayoutHelper(),
                                mScale!!,
                                content.returnEntrie!!
                            )
                        )
                    }

                    "5", "6" -> return@forEach
                    "1" -> {
                        // Sections "5" and "6" act as a continue in the forEach and add nothing.
                        // Type "1" sections fall through to here.
                        content.returnEntrie!!.apply {
                            if (!isEmpty()) {
                                // Only the first entry decides the flag: true when its isEnd is
                                // "1", false otherwise.
                                isHasData = this[0].isEnd == "1"
                            }
                        }
                        content.returnEntrie!!.forEach { news ->
                            if (news.iscollection == "1") {
                                // Entries flagged iscollection "1" have their ids recorded in
                                // HomeActivity.favoriteNewsIds. This collection lives outside this
                                // presenter, so it keeps ids across loads.
                                HomeActivity.favoriteNewsIds.add(news.newsId!!)
                            }
                            // The language is lowercased with a fixed locale, so the match does
                            // not depend on the device locale. Only "zh" takes the menu-specific
                            // branches.
                            when (mAppLanguage.toLowerCase(Locale.CHINA)) {
                                "zh" -> {
                                    // For menu "222", the section's featureName becomes each
                                    // item's newsFrom, and every item uses SingleAdapter
                                    // regardless of its pictures.
                                    if (mView.mMenuId == "222") {
                                        news.newsFrom = content.featureName
                                        mView.mAdapterList.add(
                                            SingleAdapter(
                                                content.percentage!!,
                                                mScale!!,
                                                LinearLayoutHelper(),
                                                news
                                            )
                                        )
                                    } else if (mView.mMenuId == "200") {
                                        // no item adapter for this menu
                                    } else if (mView.mMenuId == "201") {
                                        // Menu "201" shows every entry with LearnAdapter. Menu
                                        // "200" and the long id above add no row for an entry.
                                        mView.mAdapterList.add(
                                            LearnAdapter(
                                                mScale!!,
                                                LinearLayoutHelper(),
                                                news
                                            )
                                        )
                                    } else if (mView.mMenuId == "ec97d6ecf3d249dfbdfadf0e42d089b") {
                                        // no item adapter for this menu
                                    } else {
                                        /**
                                         * 重要文件：bigPhotoState 为"1"是大图新闻
                                         */
                                        if (news.bigPhotoState == "1") {
                                            // A big-photo entry goes to BigImageAdapter before its
                                            // picture count is checked.
                                            mView.mAdapterList.add(
                                                BigImageAdapter(
                                                    mScale!!,
                                                    LinearLayoutHelper(),
                                                    news
                                                )
                                            )
                                        } else {
                                            // A null list or 0 to 2 pictures gives SingleAdapter.
                                            // With 3 pictures, size.toString() is "3", which
                                            // matches none of the constants, so MultiAdapter is
                                            // used.
                                            if ((news.picUrlList == null) || (news.picUrlList!!.size.toString() == ZERO) || (news.picUrlList!!.size.toString() == ONE) || (news.picUrlList!!.size.toString() == TWO)) {
                                                mView.mAdapterList.add(
                                                    SingleAdapter(
                                                        content.percentage!!,
                                                        mScale!!,
                                                        LinearLayoutHelper(),
                                                        news
                                                    )
                                                )
                                            } else {
                                                mView.mAdapterList.add(
                                                    MultiAdapter(
                                                        mScale!!,
                                                        LinearLayoutHelper(),
                                                        news
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // For every language other than "zh", the menu id and
                                    // bigPhotoState are ignored and only the picture count picks
                                    // the adapter.
                                    if ((news.picUrlList == null) || (news.picUrlList!!.size.toString() == ZERO) || (news.picUrlList!!.size.toString() == ONE) || (news.picUrlList!!.size.toString() == TWO)) {
                                        mView.mAdapterList.add(
                                            SingleAdapter(
                                                content.percentage!!,
                                                mScale!!,
                                                LinearLayoutHelper(),
                                                news
                                            )
                                        )
                                    } else {
                                        mView.mAdapterList.add(
                                            MultiAdapter(
                                                mScale!!,
                                                LinearLayoutHelper(),
                                                news
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                //List
                    else -> {
                        // This mirrors the "zh" path of type "1" but skips the language check, the
                        // favorites and isHasData. Here the long menu id gets no special case and
                        // falls to the picture-based choice.
                        content.returnEntrie!!.forEach { news ->
                            if (mView.mMenuId == "222") {
                                news.newsFrom = content.featureName
                                mView.mAdapterList.add(
                                    SingleAdapter(
                                        content.percentage!!,
                                        mScale!!,
                                        LinearLayoutHelper(),
                                        news
                                    )
                                )
                            } else if (mView.mMenuId == "200") {
                                // no item adapter for this menu
                            } else if (mView.mMenuId == "201") {
                                mView.mAdapterList.add(
                                    LearnAdapter(
                                        mScale!!,
                                        LinearLayoutHelper(),
                                        news
                                    )
                                )
                            } else {
                                if (news.bigPhotoState == "1") {
                                    mView.mAdapterList.add(
                                        BigImageAdapter(
                                            mScale!!,
                                            LinearLayoutHelper(),
                                            news
                                        )
                                    )
                                } else {
                                    if ((news.picUrlList == null) || (news.picUrlList!!.size.toString() == ZERO) || (news.picUrlList!!.size.toString() == ONE) || (news.picUrlList!!.size.toString() == TWO)) {
                                        mView.mAdapterList.add(
                                            SingleAdapter(
                                                content.percentage!!,
                                                mScale!!,
                                                LinearLayoutHelper(),
                                                news
                                            )
                                        )
                                    } else {
                                        mView.mAdapterList.add(
                                            MultiAdapter(
                                                mScale!!,
                                                LinearLayoutHelper(),
                                                news
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A fresh footer is appended on every call. requestTabData type 1 relies on this
            // footer being last to accept the next page.
            mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
            if (type == 0) {
                if (mView.mMenuType == "4") {
                    // Index 0 puts the city chooser above all banners and items, and it is added
                    // only on a full load.
                    mView.mAdapterList.add(0, ChooseCityAdapter(LinearLayoutHelper(), ""))
                }
            }
            mView.mAdapter.apply {
                // The whole list is handed over again, including rows from earlier pages, and then
                // the data set is redrawn.
                setAdapters(mView.mAdapterList)
                notifyDataSetChanged()
            }
            if (type == 0) {
                if (isEmpty) {
                    // On a full load, the state image is shown when isEmpty is set and hidden
                    // otherwise. Appends leave it as it is.
                    mView.mStateImageView!!.visibility = android.view.View.VISIBLE
                } else {
                    mView.mStateImageView!!.visibility = android.view.View.GONE
                }
            }
            // Ends the pull-to-refresh animation whether this was a refresh or an append.
            mView.mRefreshLayout.finishRefresh()
            // Runs after setAdapters, so listeners cover the adapters just added as well as those
            // from earlier calls, which are registered again.
            initItemOnCLickListener()
        }

        /**
         * The city row gets a listener that opens city selection. Every other adapter, including
         * the LoadAdapter footer, is cast to AppBaseAdapter and routes clicks to this presenter's
         * onClick.
         */
        private fun initItemOnCLickListener() {
            mView.mAdapterList.forEach {
                if (it is ChooseCityAdapter) {
                    it.setOnChangeCityListener(object : ChooseCityAdapter.ChangeCityListener {
                        override fun changeCity() {
                            mView.goToChooseCity()
                        }
                    })
                } else {
                    (it as AppBaseAdapter<*>).setItemOnClickListener(this@Presenter)
                }
            }
        }

    }
}
