/*
 * Defines the view/presenter contract for a home news list built from vlayout adapters stacked
 * with LinearLayoutHelper. The View supplies the adapter list, the composite adapter and a
 * callback-based requestTabData. The Presenter receives parsed entities of several kinds through
 * that callback, stores them in its fields, and turns them into adapters. A refresh (type 0)
 * clears the list and gathers HomePage, HotSelectionList and SubscribeList data; the full list is
 * built by addAdapter only when a MySubList arrives. A load-more (type 1) parses another HomePage
 * page and, if the loading footer is last, swaps it for the new items through addMoreAdapter.
 */
package cn.tortaren.www.revision.tangramList

import android.support.v7.widget.AppCompatImageView
import android.util.Log

import cn.tortaren.www.chinanews.adapter.news.BigImageAdapter
import cn.tortaren.www.chinanews.adapter.news.HotTextAdapter
import cn.tortaren.www.chinanews.adapter.news.IndexAdAdapter
import cn.tortaren.www.chinanews.adapter.news.InterestAdapter
import cn.tortaren.www.chinanews.adapter.news.RadioAdapter
import cn.tortaren.www.chinanews.adapter.news.RecommendBigImageAdapter
import cn.tortaren.www.chinanews.adapter.news.RecommendSubcribeAdapter
import cn.tortaren.www.chinanews.adapter.news.Text01Adapter
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragmentContract
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.base.ChineseLoadAdapter
import cn.tortaren.www.revision.data.HomePage
import cn.tortaren.www.revision.data.HotSelectionContent
import cn.tortaren.www.revision.data.HotSelectionList
import cn.tortaren.www.revision.data.NewLanguageContent
import cn.tortaren.www.revision.data.SubscribeList
import cn.tortaren.www.revision.data.Vo
import cn.tortaren.www.revision.follow.channel.fragment.adapter.NewSingleAdapter
import cn.tortaren.www.revision.tangramList.adapter.HomeHeadLLAdapter
import cn.tortaren.www.revision.tangramList.adapter.HomeHotTopicAdapter
import cn.tortaren.www.revision.tangramList.adapter.HomeSecondAdapter
import cn.tortaren.www.revision.tangramList.adapter.HomeSubjectAdapter
import cn.tortaren.www.thailand.adapter.MultiAdapter

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import java.util.ArrayList

import javax.inject.Inject

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.selectInterestIds as savedInterestIds
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

interface TangramFragmentContract {
    /**
     * Implemented by the fragment the presenter drives. The presenter reads mAdapterList and
     * mAdapter from here, rebuilds them, and uses mContext.activity to start screens, so the
     * fragment must be attached whenever a response or a click arrives.
     */
    interface View : CriListView<ChannelFragmentContract.Presenter>{
        val mStateImageView:AppCompatImageView?
        val mContext:TangramFragment
        val mMenuId:String
        fun setRequestApiLock()
        fun goToDetail(mNews: News, isShowBottom: Boolean)
        /**
         * The presenter's onResponse checks the delivered value with `is` against HomePage,
         * HotSelectionList, SubscribeList and MySubList, so one request may hand over several
         * entities. An onSuccess value of 0 makes the presenter call setRequestApiLock.
         */
        fun requestTabData(onResponse:(Any)->Unit, onSuccess:(Int)->Unit, onFail:(Int,Throwable)->Unit)
        /**
         * Called at the start of every addAdapter with the presenter's isEmpty flag.
         */
        fun showMyEmptyUI(isEmpty: Boolean)
        fun showErrorMeg(message: String)

    }

    /**
     * Injected per fragment with its View. It is also the click listener that
     * initItemOnCLickListener assigns to every adapter in the list, so item taps end up in onClick
     * below.
     */
    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, NewLanguageContent>, AppBaseAdapter.ItemOnClickListener{
        /**
         * Starts true. It turns false as soon as any HomePage block has a non-empty returnEntrie,
         * and goes back to true when a HomePage arrives with an empty voList.
         */
        private var isEmpty =true
        /**
         * Set from whether the latest HomePage voList is non-empty. addAdapter and addMoreAdapter
         * append the ChineseLoadAdapter footer only while this is true, and load-more only
         * continues while that footer is last.
         */
        private var isHasData =true//判断底部加载还有没有数据，没数据的时候就把加载刷移除
        /**
         * Assigned only by a refresh response. Check it with isMHomePageInitlazed before reading,
         * because a lateinit read before assignment throws.
         */
        lateinit var mHomePage : HomePage
        lateinit var ratio: String
        lateinit var percentage: String
        /**
         * Defaults to "1" and is overwritten from every HomePage. It is passed unchanged to
         * HomeHeadLLAdapter and NewSingleAdapter.
         */
        var displayreading = "1"
        /**
         * Holds the last block of type "1" or "18" seen. ratio and percentage are copied from that
         * same block.
         */
        lateinit var mNewsList: Vo
        lateinit var mBottomNewsList: Vo
        lateinit var mHotSelectionContent: HotSelectionContent
        lateinit var mSubscribeList: SubscribeList
        lateinit var mSubscribeNewsList: MySubList
        /**
         * voList2 is replaced on each non-empty refresh and feeds addAdapter. voList3 is replaced
         * on each non-empty load-more page and feeds addMoreAdapter. The two are never merged.
         */
        lateinit var voList2: MutableList<News>
        lateinit var voList3: MutableList<News>
        /**
         * Nullable, so addAdapter can skip the ad. It is not cleared on refresh, so an earlier
         * type "7" block stays until a new one replaces it.
         */
        var adData: Vo? = null
        lateinit var mBanner: Vo
        /**
         * Both lists are cleared on a non-empty refresh and only appended to on load-more.
         */
        var mTextList: ArrayList<Vo> = arrayListOf()
        var mHotList: ArrayList<Vo> = arrayListOf()
        val TAG ="TangramFragmentContract"
        private var isHaveBanner = false
        private var isHaveList = false
        private var isHaveAdver = false
        override fun onSuccess() {
        }
        /**
         * These checks let callers test the lateinit fields before reading them, since reading an
         * unset lateinit property throws.
         */
        fun isMBannerInitlazed():Boolean{
            return ::mBanner.isInitialized
        }
        fun isMNewsListInitlazed():Boolean{
            return ::mNewsList.isInitialized
        }
        fun isMBottomNewsListInitlazed():Boolean{
            return ::mBottomNewsList.isInitialized
        }
        fun isMHotSelectionContentInitlazed():Boolean{
            return ::mHotSelectionContent.isInitialized
        }
        fun isMSubscribeListInitlazed():Boolean{
            return ::mSubscribeList.isInitialized
        }
        fun isMHomePageInitlazed():Boolean{
            return ::mHomePage.isInitialized
        }

        override fun onCreate() {
        }

        override fun onFirstLoad(mEntity: NewLanguageContent, mDataTag: DataTag) {

        }

        override fun onRefresh(mEntity: NewLanguageContent, mDataTag: DataTag) {

        }

        override fun onLoadMore(mEntity: NewLanguageContent, mHolder: CriViewHolder) {
        }

        /**
         * The branch is chosen by the type of the holder's adapter. NewSingleAdapter,
         * BigImageAdapter and MultiAdapter rows open NewsDetailActivity with the News stored in
         * the row's view tag, under the key "newsData". Taps from any other adapter do nothing
         * here. The cast assumes the tag holds a News.
         */
        override fun onClick(position: Int, holder: CriViewHolder) {
            val mAdapter = holder.mAdapter
            if (mAdapter is NewSingleAdapter){
                mView.mContext.activity!!.startActivity<NewsDetailActivity>("newsData" to holder.itemView.tag as News)
            } else if (mAdapter is BigImageAdapter){
                mView.mContext.activity!!.startActivity<NewsDetailActivity>("newsData" to holder.itemView.tag as News)
            } else if (mAdapter is MultiAdapter){
                mView.mContext.activity!!.startActivity<NewsDetailActivity>("newsData" to holder.itemView.tag as News)
            }
        }

        /**
         * Builds the whole list in a fixed order: ad, first hot text entry, header, one
         * HomeSecondAdapter, one Text01Adapter per text block, then the news items with modules
         * interleaved, and finally the footer. It runs only after a MySubList response has set
         * mSubscribeNewsList.
         */
        fun addAdapter() {
            mView.showMyEmptyUI(isEmpty)
            // Both the plain list and the composite adapter are emptied, so repeated builds do not
            // stack duplicates.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            if (adData != null){
                mView.mAdapterList.add(IndexAdAdapter(LinearLayoutHelper(), adData!!.scale!!,adData!!.returnEntrie!!,true))
            }
            // Only the first hot block is used, and only its first entry, through subList(0,1).
            if (mHotList.isNotEmpty() &&mHotList[0].returnEntrie!!.isNotEmpty()){
                mView.mAdapterList.add(HotTextAdapter(LinearLayoutHelper(),mHotList[0].returnEntrie!!.subList(0,1),true).apply {
                    this.itemOnClickListener =object : AppBaseAdapter.ItemOnClickListener {
                        override fun onClick(position: Int, holder: CriViewHolder) {
                           mView.mContext.activity!!.startActivity<NewsDetailActivity>("newsData" to holder.itemView.tag as News)

                        }
                    }

                })
            }
            // mBanner is lateinit. If no type "2" block has arrived, the exception is caught and
            // the header is left out instead of stopping the build.
            try{
                val helper = LinearLayoutHelper()
                helper.itemCount = 1
                val adapter = HomeHeadLLAdapter(helper, mBanner,displayreading,mBanner.scale!!,true)
                adapter.getItemViewType(1)
                mView.mAdapterList.add(adapter)
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Only the first featruedList entry is scanned. The break adds a HomeSecondAdapter for
            // the first item whose select is "0" and ignores any later matches.
            if (isMHotSelectionContentInitlazed() && mHotSelectionContent.featruedList!!.isNotEmpty()){
                for (hotSelection in mHotSelectionContent.featruedList!![0].returnEntrie!!){
                    if (hotSelection.select =="0"){
                        mView.mAdapterList.add(HomeSecondAdapter(LinearLayoutHelper(),hotSelection,true))
                        break
                    }
                }
            }
            // Each text block with at least one entry adds a single adapter showing its first
            // entry. The whole mTextList is passed along too.
            for (text in mTextList){
                if (text.returnEntrie!!.isNotEmpty()){
                    mView.mAdapterList.add(Text01Adapter(LinearLayoutHelper(),text.returnEntrie!!.subList(0,1),text.featureName!!,true,mTextList))
                }
            }

            // Any exception inside this block, including an unset voList2, stops adding news rows.
            // The listeners, the footer and setAdapters below still run.
            try {
                //在新闻列表的固定位置插入热点、订阅、兴趣等模块
                voList2.forEachIndexed { i, news ->
                    if (i == 5 && isMHotSelectionContentInitlazed()) {
                        val helper = LinearLayoutHelper()
                        helper.itemCount = 1
                        Log.e("顺序", "三"+ isMNewsListInitlazed().toString())
                        third = true
                        mView.mAdapterList.add(HomeHotTopicAdapter(mView.mContext.activity!!,helper,mHotSelectionContent, true))
                    }
                    if (i == 8 && isMSubscribeListInitlazed()) {
                        mView.mAdapterList.add(HomeSubjectAdapter(mView.mContext.activity!!,LinearLayoutHelper(1).apply {
                            marginBottom = 1
                        },mSubscribeList, true))

                    }
                    if (i == 11 ){
                        // The saved value is a comma-separated string. The interest block is added
                        // only when that string is non-empty.
                        val selectInterestIds = savedInterestIds.split(",")
                        if (savedInterestIds.isNotEmpty()){
                            mView.mAdapterList.add(InterestAdapter(LinearLayoutHelper(1).apply {
                                marginBottom = 1
                            }, ONE, selectInterestIds))
                        }

                    }
                    if (i == 15 ) {
                        // mSubscribeNewsList is set in the MySubList branch right before
                        // addAdapter is called, so it is initialized on that path.
                        if (mSubscribeNewsList.voList.isNotEmpty()){
                            mView.mAdapterList.add(RecommendSubcribeAdapter(LinearLayoutHelper(1).apply {
                                marginBottom = 1
                            },mSubscribeNewsList.voList))
                        }
                    }
                    // Each item picks one adapter. featureType "19" gives
                    // RecommendBigImageAdapter. radioNum "0" with a type other than "18" goes to
                    // the image/text branches. Everything else, including every item from a type
                    // "18" block, gives RadioAdapter.
                    if (news.featureType == "19") {
                        mView.mAdapterList.add(
                                RecommendBigImageAdapter(LinearLayoutHelper(1).apply {
                                    marginBottom = 1
                                }, news)
                        )
                    } else if (news.radioNum == "0" && news.featureType != "18") {
                        // bigPhotoState "1" takes priority over the picture count.
                        if (news.bigPhotoState == "1") {
                            mView.mAdapterList.add(BigImageAdapter(news.scale!!,LinearLayoutHelper(1).apply {
                                marginBottom = 1
                            },news,true))
                            // The shared HomeActivity.favoriteNewsIds only grows here. Every
                            // rebuild adds the ids of collected items again.
                            if (news.iscollection == "1"){
                                HomeActivity.favoriteNewsIds.add(news.newsId!!)
                            }
                        } else {
                            if (news.picUrlList != null){
                                // The picture count is turned into a string and compared with
                                // ZERO, ONE and TWO. For example, 2 pictures become "2" and give
                                // NewSingleAdapter, while 3 become "3", fall to else, and give
                                // MultiAdapter.
                                when(news.picUrlList!!.size.toString()){
                                    ZERO,ONE,TWO->{
                                        mView.mAdapterList.add(NewSingleAdapter(news.percentage!!,news.scale!!,LinearLayoutHelper(1).apply {
                                            marginBottom = 0
                                        },news,displayreading,true))
                                        if (news.iscollection == "1"){
                                            HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                        }
                                    }
                                    else->{
                                        Log.e(TAG,"多图   $ratio")
                                        mView.mAdapterList.add(MultiAdapter(news.scale!!,LinearLayoutHelper(1).apply {
                                            marginBottom = 1
                                        },news,true))
                                        if (news.iscollection == "1"){
                                            HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                        }
                                    }
                                }
                            }else{
                                // A null picture list is treated the same as zero to two pictures.
                                mView.mAdapterList.add(NewSingleAdapter(news.percentage!!,news.scale!!,LinearLayoutHelper(1).apply {
                                    marginBottom = 0
                                },news,displayreading,true))
                                if (news.iscollection == "1"){
                                    HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                }
                            }
                        }
                    } else {
                        mView.mAdapterList.add(RadioAdapter(mView.mContext.activity!!,news.scale!!
                                ,LinearLayoutHelper(1).apply {
                            marginBottom = 0
                        },news,true))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after all rows are added, so it replaces any listener set earlier in this
            // method with the presenter itself.
            initItemOnCLickListener()
            if (isHasData){
                mView.mAdapterList.add(ChineseLoadAdapter(LinearLayoutHelper(),""))
            }
            // The composite adapter takes the whole list at once, and notifyDataSetChanged then
            // redraws it.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()

        }

        /**
         * Every entry must be an AppBaseAdapter, or the cast throws.
         */
        private fun initItemOnCLickListener() {
            for (i in mView.mAdapterList) {
                (i as AppBaseAdapter<*>).itemOnClickListener = this
            }
        }

        private var first = false
        private var second = false
        private var third = false
        private  var fourth = false
        private var fifth = false
        /**
         * These are compared against the picture count after it is converted to a string, not
         * against a number.
         */
        private val ZERO ="0"
        private val ONE ="1"
        private val TWO ="2"
        private val THREE ="3"

        /**
         * type 0 refreshes the whole list and type 1 appends a page. Other values get a response
         * that is ignored.
         */
        fun requestTabData(type: Int) {
            mView.requestTabData(onResponse = {
               when(type){
                   0->{
                       // Timers of RecommendSubcribeAdapter instances are stopped before those
                       // adapters are dropped by the clears below.
                       for (i in mView.mAdapterList){
                           if(i is RecommendSubcribeAdapter){
                               i.stopTimer()
                           }
                       }
                       mView.mAdapterList.clear()
                       mView.mAdapter.clear()
                       if (it is HomePage){
                           // Note that mHomePage is assigned even when voList is empty.
                           isHasData = it.voList!!.isNotEmpty()

                           mHomePage = it
                        displayreading = it.displayreading!!
                        if (it.voList!!.isNotEmpty()) {
                            // A fresh voList2 replaces the old one, and the text and hot lists
                            // restart, so a refresh never mixes in data from earlier pages.
                            voList2 = arrayListOf<News>()
                            mTextList.clear()
                            mHotList.clear()
                            it.voList!!.forEach {
                                if (it.returnEntrie!!.isNotEmpty()){
                                    isEmpty =false
                                }
                                // Routing is by block type. A block with an unlisted type is
                                // ignored, and a later block of the same single-value type
                                // overwrites an earlier one.
                                when(it.type){
                                    "2"->{
                                        mBanner = it
                                    }
                                    "5"->{
                                        mHotList.add(it)
                                    }
                                    "6"->{
                                        mTextList.add(it)
                                    }
                                    "1","18"->{
                                        // Block-level scale, percentage and type are copied onto
                                        // each news item, because the adapters are built per item.
                                        // For example, a block of type "18" marks its items
                                        // featureType "18", which later sends them to
                                        // RadioAdapter.
                                        mNewsList = it
                                        ratio = it.scale!!
                                        percentage = it.percentage!!

                                        it.returnEntrie!!.forEach {news->
                                            news.scale = it.scale
                                            news.percentage = it.percentage
                                            news.featureType = it.type
                                            voList2.add(news)
                                        }

                                    }
                                    "19"->{
                                        // A type "19" block becomes one synthetic News that holds
                                        // only the entries with pictures. Its featureType "19"
                                        // later selects RecommendBigImageAdapter. Each entry's
                                        // picUrlList must be non-null.
                                        voList2.add(News().apply {
                                            val arrayListOf: ArrayList<News> = arrayListOf()
                                            it.returnEntrie!!.forEach {
                                                if (it.picUrlList!!.isNotEmpty()){
                                                    arrayListOf.add(it)
                                                }
                                            }
                                            returnEntrie = arrayListOf
                                            featureType = it.type
                                        })
                                    }
                                    "7"->{
                                        adData = it
                                    }

                                }
                            }

                        }else{
                            isEmpty =true
                        }

                           }
                       // The loop assigns each element in turn, so the last one in voList is what
                       // is kept.
                       if (it is HotSelectionList){
                           if (it.voList!!.isNotEmpty()){
                               it.voList!!.forEach {
                                   mHotSelectionContent = it
                               }
                           }
                       }

                       if (it is SubscribeList){
                           mSubscribeList = it
                       }
                       // This response alone triggers the build. Entities that arrive after it are
                       // stored but not shown until the next addAdapter.
                       if (it is MySubList){
                           mSubscribeNewsList = it
                           addAdapter()
                       }
                   }
                   1->{//底部加载，加载更多
                       if (it is HomePage){
                           isHasData = it.voList!!.isNotEmpty()
                           displayreading = it.displayreading!!
                           if (it.voList!!.isNotEmpty()) {
                               // Only this page's items go into voList3, so addMoreAdapter appends
                               // just the new rows.
                               voList3 = arrayListOf()
                              it.voList!!.forEach {
                                   if (it.returnEntrie!!.isNotEmpty()){
                                       isEmpty =false
                                   }

                                   when(it.type){
                                       "2"->{
                                           mBanner = it
                                       }
                                       "5"->{
                                           mHotList.add(it)
                                       }
                                       "6"->{
                                           mTextList.add(it)
                                       }
                                       "1","18"->{
                                           it.returnEntrie!!.forEach {news->
                                               news.scale = it.scale
                                               news.percentage = it.percentage
                                               news.featureType = it.type
                                               voList3.add(news)
                                           }
                                           mNewsList = it
                                       }
                                       "19"->{
                                           voList3.add(News().apply {
                                               val arrayListOf: ArrayList<News> = arrayListOf()
                                               it.returnEntrie!!.forEach {
                                                   if (it.picUrlList!!.isNotEmpty()){
                                                       arrayListOf.add(it)
                                                   }
                                               }
                                               returnEntrie = arrayListOf
                                               featureType = it.type
                                           })
                                       }
                                   }
                                }
                               // The page is shown only while the loading footer is last. The
                               // footer is removed from both the composite adapter and the list
                               // before the new rows are appended. When the footer is missing, the
                               // page is parsed but not displayed.
                               if (mView.mAdapterList.get(mView.mAdapterList.size -1) is ChineseLoadAdapter){
                                   mView.mAdapter.removeLastAdapter()
                                   mView.mAdapterList.removeLast()
                                   addMoreAdapter()
                               }
                           }else{
                               isEmpty =true
                           }
                       }
                   }
                   else->{

                   }
               }
            },onSuccess = {
                if (it==0){
                    // Only the value 0 locks further API requests through the view.
                    mView.setRequestApiLock()
                }
            },onFail = TangramFragmentContractPresenterRequestTabDataClosure3 )

        }

        /**
         * Uses the same per-item adapter choice as addAdapter, but without the hot, subject,
         * interest and subscribe modules. It appends to the existing list, reassigns listeners
         * over the whole list, re-adds the footer while isHasData is true, and hands the full list
         * back to the composite adapter.
         */
        fun addMoreAdapter() {
                    voList3.forEach { news->
                        if (news.featureType == "19") {
                            mView.mAdapterList.add(
                                    RecommendBigImageAdapter(LinearLayoutHelper(1).apply {
                                        marginBottom = 1
                                    }, news)
                            )
                        } else if (news.radioNum == "0" && news.featureType != "18") {
                            if (news.bigPhotoState == "1") {
                                mView.mAdapterList.add(BigImageAdapter(news.scale!!,LinearLayoutHelper(1).apply {
                                    marginBottom = 1
                                },news,true))
                                if (news.iscollection == "1"){
                                    HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                }
                            } else {
                                if (news.picUrlList != null){
                                    when(news.picUrlList!!.size.toString()){
                                        ZERO,ONE,TWO->{
                                            mView.mAdapterList.add(NewSingleAdapter(news.percentage!!,news.scale!!,   LinearLayoutHelper(1).apply {
                                                marginBottom = 0
                                            },news,displayreading,true))
                                            if (news.iscollection == "1"){
                                                HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                            }
                                        }
                                        else->{
                                            Log.e(TAG,"多图   $ratio")
                                            mView.mAdapterList.add(MultiAdapter(news.scale!!, LinearLayoutHelper(1).apply {
                                                marginBottom = 1
                                            },news,true))
                                            if (news.iscollection == "1"){
                                                HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                            }
                                        }
                                    }
                                }else{
                                    mView.mAdapterList.add(NewSingleAdapter(news.percentage!!,news.scale!!,   LinearLayoutHelper(1).apply {
                                        marginBottom = 0
                                    },news,displayreading,true))
                                    if (news.iscollection == "1"){
                                        HomeActivity.favoriteNewsIds.add(news.newsId!!)
                                    }
                                }
                            }
                        } else {
                            mView.mAdapterList.add(RadioAdapter(mView.mContext.activity!!,news.scale!!, LinearLayoutHelper(1).apply {
                                marginBottom = 0
                            },news,true))
                        }
                    }
            initItemOnCLickListener()
            if (isHasData){
                mView.mAdapterList.add(ChineseLoadAdapter(LinearLayoutHelper(),""))
            }
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
            }
        }




}
