/*
 * Binds a radio hot-list row in a vlayout-based list. Each bind wires a "more" click handler and
 * fills an inner horizontal RecyclerView with a new adapter that is given this adapter. Sharing
 * starts in openShareDialog, which shows a reused bottom sheet of platform icons. A tap there
 * either copies a link to the clipboard or picks a ShareSDK platform and ShareParams type, and
 * shareNews then fills the params and hands them to goToShare. favorite and cancelFavorite fill
 * lazily created request objects from mData.voList at a position and post them through Retrofit,
 * with results delivered on the main thread to callbacks built around a MyHolder.
 */
package cn.tortaren.www.revision.live.hot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.support.v4.view.ViewCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.revision.base.NewShareAdapter
import cn.tortaren.www.revision.data.NewRadioListData
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.jetbrains.anko.toast
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.oslibrary.ShareCallback

/**
 * mData may be null at construction and onBindData never reads it, but favorite and cancelFavorite
 * dereference it and its voList with !! and throw if either is null.
 */
class RadioBannerAdapter @Inject
constructor(layoutHelper: LayoutHelper, mData: NewRadioListData?, val mRadioHotFragment: RadioHotFragment) : AppBaseAdapter<NewRadioListData?>(mData, layoutHelper), ShareCallback {
    val TAG = "RadioBannerAdapter"

    // Passes straight through to the inherited share implementation; shareNews calls it once the
    // params are filled.
    override fun goToShare(mShareParams: Platform.ShareParams, mPlatformName: String) {
        super.goToShare(mShareParams, mPlatformName)
    }

    // Share success, failure and cancel results are received but not acted on.
    override fun shareSuccess(mPlatformName: String) {

    }

    override fun shareFail(p0: Platform?, p1: Int, p2: Throwable?) {
    }

    override fun shareCancel(mPlatformName: String) {

    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    // Every position uses the same layout, so the adapter has a single view type.
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.rv_radio_hotlist
    }

    var i = 0
        private set
    // Each bind builds a new horizontal LinearLayoutManager and a new inner adapter, so a recycled
    // holder never keeps the previous bind's inner adapter. Nested scrolling is switched off on
    // the row's root view rather than on the inner list.
    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_radiolist_more).setOnClickListener(RadioBannerAdapterOnBindDataClosure(holder))
        val my_horizontal_rv = holder.itemView.findViewById<RecyclerView>(R.id.rv_radio_hot)
        val layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance as Context, LinearLayoutManager.HORIZONTAL, false)
        my_horizontal_rv.layoutManager = layoutManager
        val adapter = RadioBannerAdapterOnBindDataRvAdapterClosure(this@RadioBannerAdapter)
        my_horizontal_rv.adapter = adapter
        ViewCompat.setNestedScrollingEnabled(holder.itemView, false)
        ViewCompat.setFitsSystemWindows(holder.itemView,true)
    }

    // The click handler treats the last entry of this list as the copy action and matches every
    // other entry to a platform by its icon resource id.
    private val shareMedias: List<Int> by lazy(RadioBannerAdapterShareMediasClosure2)
    // Created on the first share and reused afterwards; openShareDialog replaces its content view
    // on every call. The fragment must be attached, since context!! throws otherwise.
    private val shareDialog by lazy { BottomSheetDialog(mRadioHotFragment.context!!) }
    // One share adapter lives as long as this adapter; its click listener is replaced on each
    // openShareDialog call, so taps act on the most recently passed data.
    private val adapter by lazy { NewShareAdapter(shareMedias) }
    fun openShareDialog(data: Lives, holder: RecyclerView.ViewHolder) {
        val v = View.inflate(mRadioHotFragment.context, R.layout.new_share_view, null)
        shareDialog.setContentView(v)
        val shareRecyclerView = v.findViewById<RecyclerView>(R.id.share_rv)
        val cancelView = v.findViewById<TextView>(R.id.cancelView)
        cancelView.setOnClickListener {
            shareDialog.dismiss()
        }

        // The freshly inflated list gets a five-column grid.
        if (shareRecyclerView.layoutManager == null) {
            shareRecyclerView.layoutManager = GridLayoutManager(mRadioHotFragment.context, 5)
        }
        shareRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : NewShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                var msp: Platform.ShareParams? = null
                var mPlatform: String? = null
                val shareUrl = "http://share-test.example/diantaifenxiang.html?name=${data.title}&title=${data.cName}&url=${data.cStreamUrl}&id=${data.id}&"
                Log.e(TAG, "ID:$shareUrl")
                // Example: with eight entries in shareMedias, position 7 copies the link, shows a
                // toast and returns before any platform is chosen, while positions 0 to 6 go to
                // the when below.
                if (position == shareMedias.size - 1) { //copy
                    val mClipData = ClipData.newPlainText("Label", shareUrl)
                    val cm = mRadioHotFragment.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.primaryClip = mClipData
                    mRadioHotFragment.context!!.toast("已经复制到剪切板")
                    return
                }
                // WeChat and Moments are set to share a web page. Facebook and Twitter get their
                // own ShareParams subclasses, and the other platforms use the base class.
                when (shareMedias.get(position)) {

                    R.mipmap.wechat -> {
                        //"wechat"
                        msp = Platform.ShareParams()
                        mPlatform = Wechat.NAME
                        msp.setShareType(Platform.SHARE_WEBPAGE)
                    }
                    R.mipmap.circle -> {
                        //"wechat moment"
                        msp = Platform.ShareParams()
                        mPlatform = WechatMoments.NAME
                        msp.setShareType(Platform.SHARE_WEBPAGE)
                    }
                    R.mipmap.sina -> {
                        //"sina weibo"
                        msp = Platform.ShareParams()
                        mPlatform = SinaWeibo.NAME
                    }
                    R.mipmap.qq -> {
                        //"qq"
                        msp = Platform.ShareParams()
                        mPlatform = QQ.NAME
                    }
                    R.mipmap.facebook -> {
                        //"facebook"
                        msp = Facebook.ShareParams()
                        mPlatform = Facebook.NAME
                    }
                    R.mipmap.twitter -> {
                        //"twitter"
                        msp = Twitter.ShareParams()
                        mPlatform = Twitter.NAME
                    }
                    R.mipmap.google -> {
                        //"google"
                        msp = Platform.ShareParams()
                        mPlatform = GooglePlus.NAME
                    }
                }
                shareNews(msp!!, mPlatform!!, data)
            }
        })

        shareDialog.show()
    }

    // Builds the share link from the item's title, name, stream URL and id, and sets it as the
    // title URL, URL and site URL. A null cover URL throws on !!, and an empty one selects the
    // fixed image URL.
    private fun shareNews(msp: Platform.ShareParams, mPlatform: String, data: Lives) {
        val cName = data.cName
        val shareUrl = "http://share.example/diantaifenxiang.html?name=${data.title}&title=${cName}&url=${data.cStreamUrl}&id=${data.id}&"
        msp.setTitle(data.cName)
        msp.setTitleUrl(shareUrl)
        msp.setText("ChinaNews多语种客户端")
        msp.setUrl(shareUrl)
        if (data.cCoverUrl!!.length > 0)
            msp.setImageUrl(data.cCoverUrl)
        else
            msp.setImageUrl("http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png")
        msp.setSite("ChinaNews多语种客户端")
        msp.setSiteUrl(shareUrl)
        msp.setImageUrl("http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png")
        // For Sina Weibo the link moves into the text, the URL is cleared and the site name is
        // replaced by a hashtag form.
        if (mPlatform == SinaWeibo.NAME) {//sina
            msp.setText(shareUrl + " 本文来自#ChinaNews多语种新闻客户端#")
            msp.setUrl("")
            msp.setSite("#ChinaNews多语种客户端#")
        }
        // The dialog is dismissed only after the share has been handed off.
        goToShare(msp, mPlatform)
        shareDialog.dismiss()
    }

    //////////////       设置收藏            Start      ///////////////////////
    private val favouriteParameter: FavouriteParameter by lazy(RadioBannerAdapterFavouriteParameterClosure2)
    private val cancelFavouriteParameter: CancelFavoriteParameter by lazy(RadioBannerAdapterCancelFavouriteParameterClosure2)

    // Copies the item at position into the shared favourite request, using the item id for both
    // the article and menu ids, with type radio and language zh. The call runs on the IO
    // scheduler, and its result, error and completion callbacks run on the main thread. Only the
    // result callback receives the holder.
    fun favorite(holder: MyHolder, position: Int) {
        favouriteParameter.c_article_id = mData!!.voList!![position].id
        favouriteParameter.c_menu_id = mData!!.voList!![position].id
        favouriteParameter.c_news_http = mData!!.voList!![position].cStreamUrl
        favouriteParameter.c_news_resource = mData!!.voList!![position].cCoverUrl
        favouriteParameter.c_title = mData!!.voList!![position].cName
        favouriteParameter.c_type = "radio"
        favouriteParameter.c_language_id = "zh"
        BaseApp.getInstance()
                .retrofit
                .create(ChinaNewsService::class.java)
                .favoriteData(favouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RadioBannerAdapterFavoriteClosure(holder), RadioBannerAdapterFavoriteClosure2, RadioBannerAdapterFavoriteClosure3)

    }


    //////////////       取消设置收藏            Start     ///////////////////////
    fun cancelFavorite(holder: MyHolder, position: Int) {
        // Only the article id is set, taken from the same voList item that favorite reads, so a
        // cancel targets the id that a favorite sent.
        cancelFavouriteParameter.c_article_id = mData!!.voList!![position].id
        BaseApp.getInstance()
                .retrofit
                .create(ChinaNewsService::class.java)
                .cancelFavoriteData(cancelFavouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RadioBannerAdapterCancelFavoriteClosure(holder), RadioBannerAdapterCancelFavoriteClosure2, RadioBannerAdapterCancelFavoriteClosure3)

    }

    // Declared inner so it can reach the adapter. Each view is found from the item view on first
    // access and then cached by the lazy delegate.
    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioImage: SimpleDraweeView by lazy(RadioBannerAdapterMyHolderRadioImageClosure2(view))
        val billName: TextView by lazy(RadioBannerAdapterMyHolderBillNameClosure2(view))
        val radioName: TextView by lazy(RadioBannerAdapterMyHolderRadioNameClosure2(view))
        val favoritIcon: ImageView by lazy(RadioBannerAdapterMyHolderFavoritIconClosure2(view))
        val controlIcon: ImageView by lazy(RadioBannerAdapterMyHolderControlIconClosure2(view))
        val shareIcom: ImageView by lazy(RadioBannerAdapterMyHolderShareIcomClosure2(view))
    }
}
