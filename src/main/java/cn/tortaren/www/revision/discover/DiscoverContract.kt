/*
 * Runs the discover screen: a View contract exposes the widgets, and the Presenter fills them from
 * data the view fetches. requestTabData receives three list types through one callback. A banner
 * list is stored for the looping header pager. A menu list is stored and triggers initHead, which
 * wires the header pager, its 3-second auto-advance and the horizontal menu row. A subscription
 * list rebuilds the parallel titles and fragment lists and then calls initFragments to attach the
 * pager, navigator and indicator. currentFragment, set by the fragment adapter, lets header clicks
 * scroll the visible list, and every step appends a breadcrumb to the view's sb buffer.
 */
package cn.tortaren.www.revision.discover

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.Menu03Parameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.revision.data.BannerList
import cn.tortaren.www.revision.data.Menu03List
import cn.tortaren.www.revision.data.SubscribeSort01List
import cn.tortaren.www.revision.data.TangramList
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment
import cn.tortaren.www.revision.tangramList.adapter.HomeHotTopicAdapter
import cn.tortaren.www.revision.tangramList.adapter.ZoomOutPageTransformer

import com.facebook.drawee.view.SimpleDraweeView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.locationCityName
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * Groups the view contract and its presenter for the discover screen.
 */
public class DiscoverContract {
    /**
     * Widgets and callbacks the presenter drives; requestTabData delivers each fetched list
     * through onResponse, and isHideHeaderLayout is the flag that the activity-area click sets and
     * visibilityHead clears.
     */
    interface View : CriBaseView<Presenter> {
        val sb:StringBuffer
        fun requestTabData(onResponse:(Any)->Unit,onSuccess: (Int)->Unit,onFail:(Int,Throwable)->Unit)
        fun goToDetail(mNews:News,isShowBottom:Boolean)
        val mAppBarLayout:AppBarLayout
        val creatSubject:LinearLayout
        val llActivityarea:LinearLayout
        val llList:LinearLayout
        val mFragmentViewPager:ViewPager
        val commonNavigator:CommonNavigator
        val mBack: TextView
        val mHeadViewPager:ViewPager
        var isHideHeaderLayout:Boolean
        fun changeActivityText(tag:Int)
        fun goToActivity()
        val mHeaderLayout:LinearLayout
        val choiceRecyclerView:RecyclerView
        val mchildFragmentManager:FragmentManager
        fun showErrorMeg(message:String)
        val context:Fragment
        val magicIndicator: MagicIndicator
    }

    /**
     * Presenter scoped to the fragment and injected with its view; holds the fetched lists and the
     * adapters built from them, and the empty data callbacks do nothing.
     */
    @FragmentScope
    public class Presenter @Inject constructor(private val mView:DiscoverContract.View) : CriBasePresenter<DiscoverContract.View,TangramList>,AppBaseAdapter.ItemOnClickListener{
        override fun onDestroy() {

        }

        override fun onFail(e:Throwable) {

        }

        override fun onRequest(entity:TangramList,mDataTag:DataTag) {

        }

        override fun onSuccess() {

        }

        val TAG="DiscoverContract"
        /**
         * Registers the app bar offset listener once the presenter is created.
         */
        override fun onCreate() {
            HeadGone()
        }
        /**
         * Assigned only when a banner response has a non-empty list; VpHeadAdapter checks
         * isMBannerListInitLazed before reading it, so pages created earlier show no image.
         */
        lateinit var mBannerList: BannerList
        fun isMBannerListInitLazed():Boolean{
            return ::mBannerList.isInitialized
        }

        /**
         * initHead reads this without a check, so initHead may only run after it is assigned, as
         * requestTabData does.
         */
        lateinit var mMenu03List: Menu03List
        fun isMenu03ListInitLazed():Boolean{
            return ::mMenu03List.isInitialized
        }
        private val headPageChangeListener = object :ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(p0: Int) {
                mView.mHeadViewPager.removeCallbacks(null)
            }
        }
        /**
         * Keeps the auto-advance subscription so a later initHead disposes the old timer instead
         * of running two at once.
         */
        private var headDisposable: Disposable? = null
        /**
         * Called on each non-empty menu response, so every step here must tolerate being repeated.
         */
        fun initHead(){
            mView.creatSubject.setOnClickListener {
                mView.goToDetail(News(newsTitle = null,newsTime = null,digest = "Voices",picUrl = "", workFlowInstanceId = ""),false)
            }
            // Hides the header and sets isHideHeaderLayout, which visibilityHead later reverses
            // when the back view is clicked.
            mView.llActivityarea.setOnClickListener {
                mView.changeActivityText(1)
                mView.isHideHeaderLayout = true
                // Does nothing until the fragment adapter has made a page primary, because
                // currentFragment is still null then.
                currentFragment?.rv_list?.scrollToPosition(0)
                mView.mHeaderLayout.visibility = android.view.View.GONE
                mView.goToActivity()
            }
            mView.llList.setOnClickListener {
                val list:Fragment = mFragments[0]
                currentFragment?.rv_list?.scrollToPosition(0)
            }
            mView.mHeadViewPager.setPageTransformer(true, ZoomOutPageTransformer(1.0f,0.9f))
            mView.mHeadViewPager.offscreenPageLimit = 5
            mView.mHeadViewPager.adapter = vpHeadAdapter
            // Starts deep inside the Int.MAX_VALUE page count so the user can also swipe
            // backwards; with 3 banners, page 1000 shows banner 1000 % 3 = 1.
            mView.mHeadViewPager.currentItem = 1000
            // Removing before adding keeps one registration when initHead runs again.
            mView.mHeadViewPager.removeOnPageChangeListener(headPageChangeListener)
            mView.mHeadViewPager.addOnPageChangeListener(headPageChangeListener)
            // First tick after 3 seconds, then one every 3 seconds; each tick moves to the next
            // page with smooth scrolling.
            val disposable: Observable<Long> = Observable.interval(3, 3, TimeUnit.SECONDS)
            headDisposable?.dispose()
            // The stream is bound to the pager view, so RxLifecycle ends it when the view
            // detaches, and ticks are handled on the main thread.
            headDisposable = disposable
                    //相对主线程操作
                    .bindToLifecycle(mView.mHeadViewPager)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { mView.mHeadViewPager.setCurrentItem(mView.mHeadViewPager.currentItem + 1, true) }
            mView.choiceRecyclerView.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance,LinearLayoutManager.HORIZONTAL,false)
            mView.choiceRecyclerView.adapter = RvHeadAdapter(mMenu03List)
        }

        /**
         * One item per menu entry; getItemCount uses !! and throws if voList is null.
         */
        private inner class RvHeadAdapter(var data:Menu03List):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private lateinit var itemClickListener: HomeHotTopicAdapter.ItemClickListener

            override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val layoutInflater = LayoutInflater.from(parent!!.context)
                return MyHolder(layoutInflater.inflate(R.layout.item_home_hottopic,parent,false))
            }

            override fun getItemCount(): Int {
                return data.voList!!.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
                if(holder is MyHolder) {
                    // Only the first item gets a 10 dp left margin; it is built as a copy, so the
                    // holder's original params stay untouched.
                    if (position == 0) {
                        val layoutParams = LinearLayout.LayoutParams(holder.centerFrameLayout.layoutParams)
                        layoutParams.setMargins(
                            cn.tortaren.www.revision.base.UIUtil.dip2px(
                                ChinaNewsApp.mInstance,
                                10.0
                            ), 0, 0, 0
                        )
                        holder.centerFrameLayout.layoutParams = layoutParams
                    } else {
                        // Recycled holders may have been bound at position 0, so the rest restore
                        // the params captured when the holder was made.
                        holder.centerFrameLayout.layoutParams = holder.defaultLayoutParams
                    }

                    holder.imageView.setImageURI(data.voList!![position].menuIcon)
                    holder.bottomTextView.visibility = android.view.View.GONE
                    holder.centerTextView.visibility = android.view.View.VISIBLE
                    holder.centerTextView.setText(data.voList!![position].cMenuName)
                    // Opens the detail for this entry with its subject, album picture and menu
                    // name, with the bottom bar shown.
                    holder.imageView.setOnClickListener {
                        mView.goToDetail(News(newsTitle = data.voList!![position].subject,
                            picUrl = data.voList!![position].albumPicUrl,
                            newsTime = null,
                            digest = data.voList!![position].cMenuName,workFlowInstanceId = ""),true)
                    }
                }
            }
        }

        /**
         * Child views are looked up lazily, but defaultLayoutParams is read during construction,
         * which forces the frame lookup then and captures its params before any bind changes them.
         */
        inner class MyHolder(view:android.view.View):RecyclerView.ViewHolder(view){
            val imageView:SimpleDraweeView by lazy { lookupImageView(view) }
            val bottomTextView:TextView by lazy { lookupBottomTextView(view) }
            val centerTextView:TextView by lazy { lookupCenterTextView(view) }
            val centerFrameLayout:FrameLayout by lazy { lookupCenterFrameLayout(view) }
            val defaultLayoutParams:ViewGroup.LayoutParams = centerFrameLayout.layoutParams

        }
        lateinit var mSubscribeSort01List:SubscribeSort01List
        fun isSubscribeSort01ListInitLazed():Boolean{
            return ::mSubscribeSort01List.isInitialized
        }
        /**
         * Must run after mFragments and titles are filled, because both adapters take their counts
         * and titles from those lists.
         */
        fun initFragments(){
            mView.sb.append("initFragments->")
            mView.mFragmentViewPager.adapter = vpFragmentAdapter
            mView.mFragmentViewPager.offscreenPageLimit = 5
            mView.mFragmentViewPager.currentItem = 0
            mView.commonNavigator.adapter = cnAdapter
            mView.magicIndicator.navigator = mView.commonNavigator
            // Keeps the indicator's selection and scroll position in step with the fragment pager.
            ViewPagerHelper.bind(mView.magicIndicator,mView.mFragmentViewPager)
            mView.mBack.setOnClickListener {
                visibilityHead()
            }

        }
        /**
         * If the header is hidden, shows it again and resets the list to the top; otherwise the
         * back click exits the home activity.
         */
        fun visibilityHead(){
            if(mView.isHideHeaderLayout){
                mView.changeActivityText(2)
                mView.isHideHeaderLayout = false
                currentFragment?.rv_list?.scrollToPosition(0)
                mView.mHeaderLayout.visibility = android.view.View.VISIBLE
                // The scroll flags are set 300 ms after the header is made visible; the cast
                // throws if the header is not a direct AppBarLayout child.
                Handler().postDelayed({
                    val layoutParams = mView.mHeaderLayout.layoutParams
                    val  params = layoutParams as AppBarLayout.LayoutParams
                    params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    mView.mHeaderLayout.layoutParams = params
                },300)
            }else{
                ChinaNewsApp.mInstance.homeActivity!!.exit()
            }
        }

        val vpHeadAdapter: PagerAdapter = VpHeadAdapter()

        /**
         * Set by the fragment adapter whenever a page becomes primary; null before the first one.
         */
        var currentFragment: DiscoverListFragment? = null
        //发现页Fragment适配器
        var vpFragmentAdapter:FragmentPagerAdapter= object : FragmentPagerAdapter(mView.mchildFragmentManager){
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }


            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                // Every page is a DiscoverListFragment because requestTabData builds mFragments
                // only from that type.
                currentFragment = `object` as DiscoverListFragment
                super.setPrimaryItem(container, position, `object`)
            }

            override fun getCount(): Int {
                return mFragments.size
            }

        }

        val cnAdapter: CommonNavigatorAdapter = CnAdapter()
        /**
         * Builds the tab strip: a 20 dp by 3 dp line indicator and one title per fragment, grey
         * text that clips to a darker grey as it is selected.
         */
        private inner class CnAdapter:CommonNavigatorAdapter(){
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setYOffset(UIUtil.dip2px(context, 0.0).toFloat())
                indicator.setColors(Color.parseColor("#008fff"))
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0).toFloat())
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                // Uses the same index as the fragment pager, so titles and mFragments must stay
                // the same length.
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.setTextColor(Color.parseColor("#666666"))
                clipPagerTitleView.setClipColor(Color.parseColor("#333333"))
                clipPagerTitleView.textSize = UIUtil.dip2px(context, 15.0).toFloat()

                clipPagerTitleView.setOnClickListener {
                    mView.goToDetail(News(newsTitle = mSubscribeSort01List.voList!![index].cName, digest = "",picUrl = "",newsTime = null,workFlowInstanceId = mSubscribeSort01List.voList!![index].id.toString()),true)
                }
                return clipPagerTitleView
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        override fun onClick(position:Int,holder:CriViewHolder) {
        }

        /**
         * Sorts each response by its type. Empty banner and menu lists are ignored, and a null
         * voList throws through !!. A subscription list always clears both lists first. For
         * example, 3 entries give 3 titles and 3 fragments, each built from its entry id, and then
         * initFragments runs. An empty subscription list leaves both lists empty and does not call
         * initFragments.
         */
        fun requestTabData(){
            mView.sb.append("requestTabData->")
            mView.requestTabData(onResponse = {
                if(it is BannerList){
                    mView.sb.append("requestTabData/Banner->")
                    if(it.voList!!.isNotEmpty()) {
                        mBannerList = it
                    }
                }
                if(it is Menu03List){
                    mView.sb.append("requestTabData/Menu03->")
                    if(it.voList!!.isNotEmpty()) {
                        mMenu03List = it
                        initHead()
                    }
                }
                if(it is SubscribeSort01List){
                    mView.sb.append("requestTabData/SubscribeSort01List->")
                    mFragments.clear()
                    titles.clear()
                    if(it.voList.isNotEmpty()) {
                        for(i in it.voList.indices){
                            titles.add(it.voList[i].cName)
                            mFragments.add(DiscoverListFragment(it.voList[i].id))
                        }
                        initFragments()
                    }
                }
            },onSuccess = {

            },onFail = { d,e->
                mView.sb.append("requestTabDataError/"+e.message+"========*********========="+e.localizedMessage+"->")
                Log.e(TAG,"e:$e")
            }
            )
        }

        /**
         * Parallel lists: the title at index i names the fragment at index i.
         */
        val mFragments:ArrayList<Fragment> by lazy { ArrayList<Fragment>() }
        val titles:ArrayList<String> by lazy { ArrayList<String>() }

        /**
         * Reloads the menu row for the current location city with Chinese language ids. The
         * request runs on the IO thread and the result replaces the adapter on the main thread.
         * mMenu03List is not updated, and the header pager is not rebuilt.
         */
        fun refreshChannel(){
            mView.sb.append("refreshChannel->")
            mMenu03Parameter.c_menu_name = locationCityName
            mMenu03Parameter.c_language_id = "zh"
            mMenu03Parameter.system_language_id = "zh"
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .getMenu03(mMenu03Parameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Menu03List> {
                        override fun accept(t: Menu03List?) {
                            mView.choiceRecyclerView.adapter = RvHeadAdapter(t!!)
                            mView.choiceRecyclerView.adapter.notifyDataSetChanged()
                            mView.sb.append("refreshChannelRequest->")
                        }
                    },object :Consumer<Throwable>{
                        override fun accept(t: Throwable?) {
                            Log.e(TAG,"错误："+t!!.message, t)
                            mView.sb.append("refreshChannelError/"+t.message+"========*********========="+t.localizedMessage+"---->")
                        }
                    })
        }

        /**
         * One parameter object is reused across refreshes; refreshChannel overwrites its fields
         * before each request.
         */
        private val mMenu03Parameter: Menu03Parameter by lazy { Menu03Parameter() }

        /**
         * A looping banner pager: the count is effectively endless, and each position inflates a
         * new page view that is also its key object, which is why isViewFromObject compares
         * identity.
         */
        private inner class VpHeadAdapter :PagerAdapter(){
            override fun isViewFromObject(view: android.view.View, `object`: Any): Boolean {
                return view === `object`
            }
            override fun getCount(): Int = Int.MAX_VALUE

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as android.view.View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = android.view.View.inflate(ChinaNewsApp.mInstance, R.layout.item_vp_discover_head, null)
                if (isMBannerListInitLazed()) {
                    // Wraps any position onto the banner list; for example, position 1001 with 4
                    // banners shows banner 1.
                    val i = position % mBannerList.voList!!.size
                    view.findViewById<SimpleDraweeView>(R.id.iv_disco_head).setImageURI(mBannerList.voList!![i].cPicUrl)
                }
                view.setOnClickListener{
                }
                container.addView(view)
                // Sets a fixed 200 pixel height after addView, which is the call that gives the
                // view its layout params.
                view.layoutParams.height = 200
                return view
            }

        }
        /**
         * Tracks the app bar's offset; the first callback replaces the starting sentinel with the
         * bar's totalScrollRange.
         */
        private fun HeadGone(){
            var isShow = true
            var scrollRange:Int = -1120
            mView.mAppBarLayout.addOnOffsetChangedListener({ appBarLayout, verticalOffset ->
                if (scrollRange == -1120) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // The sum is zero only when the bar is scrolled fully up, since verticalOffset
                // then equals minus the scroll range.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true
                } else if (isShow) {
                    isShow = false
                }
            })

        }
    }
}
