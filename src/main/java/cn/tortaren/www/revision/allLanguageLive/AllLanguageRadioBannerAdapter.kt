/*
 * Binds one list row that hides its header and shows stations in a horizontal RecyclerView, and
 * handles sharing and favouriting a station. openShareDialog shows a bottom sheet with a grid of
 * share icons. A tapped icon is mapped to a platform name and share params, which shareNews fills
 * with the station's title, link, text and image before handing them to goToShare. favorite and
 * cancelFavorite copy fields of mData.voList at a position into reused parameter objects and send
 * them through the Retrofit service. The dialog, the icon adapter, the icon list and the parameter
 * objects are each created once, lazily, and reused.
 */
package cn.tortaren.www.revision.allLanguageLive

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
import android.widget.LinearLayout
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

import org.jetbrains.anko.dip
import org.jetbrains.anko.toast

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.oslibrary.ShareCallback

/**
 * The injected AllLiveDetailActivity is used as the Context for inflating the share view, building
 * the dialog, reading the clipboard service and showing toasts.
 */
class AllLanguageRadioBannerAdapter
@Inject constructor(layoutHelper: LayoutHelper, mData: NewRadioListData?, val mRadioHotFragment: AllLiveDetailActivity) : AppBaseAdapter<NewRadioListData?>(mData, layoutHelper), ShareCallback {

    // All three ShareCallback results are empty, so a share's success, failure or cancellation
    // gives no feedback here.
    override fun shareSuccess(mPlatformName: String) {}

    override fun shareFail(platform: Platform?, code: Int, throwable: Throwable?) {}

    override fun shareCancel(mPlatformName: String) {}

    var i = 0
        private set

    val TAG = "RadioBannerAdapter"

    // Every position uses the same layout, so the row type never varies.
    override fun getItemViewTypeId(position: Int): Int = R.layout.rv_radio_hotlist

    override fun doThingsInViewHolder(itemView: View) {}

    override fun goToShare(mShareParams: Platform.ShareParams, mPlatformName: String) {
        super.goToShare(mShareParams, mPlatformName)
    }

    // Each bind hides the header, wires the "more" view to a handler built from the holder, and
    // adds 5dp (converted to pixels by dip) of top padding to the inner list.
    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.findViewById<LinearLayout>(R.id.headerLayout).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_radiolist_more).setOnClickListener(AllLanguageRadioBannerAdapterOnBindDataClosure(holder))
        holder.itemView.findViewById<RecyclerView>(R.id.rv_radio_hot).setPadding(0, holder.itemView.context.dip(5), 0, 0)
        val rvView = holder.itemView.findViewById<RecyclerView>(R.id.rv_radio_hot)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so stations scroll sideways. The layout
        // manager and a new inner adapter are assigned again on every bind.
        rvView.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance, 0, false)
        val rvAdapter = AllLanguageRadioBannerAdapterOnBindDataRvAdapterClosure(this)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_radio_hot).adapter = rvAdapter
        // These flags are set on the row's root view, not on the inner RecyclerView.
        ViewCompat.setNestedScrollingEnabled(holder.itemView, false)
        ViewCompat.setFitsSystemWindows(holder.itemView, true)
    }

    // Each call inflates a fresh share view and makes it the content of the single lazily built
    // dialog. The shared icon adapter is reattached to that view.
    internal fun openShareDialog(data: Lives, holder: RecyclerView.ViewHolder) {
        val view = View.inflate(mRadioHotFragment, R.layout.new_share_view, null)
        shareDialog.setContentView(view)
        val share_rv = view.findViewById<RecyclerView>(R.id.share_rv)
        view.findViewById<TextView>(R.id.cancelView).setOnClickListener { shareDialog.dismiss() }
        // The grid shows five share icons per row.
        if (share_rv.layoutManager == null) share_rv.layoutManager = GridLayoutManager(mRadioHotFragment, 5)
        share_rv.adapter = adapter
        // The click listener is set again on every call, so it uses this call's data.
        adapter.setOnItemClickListener(object : NewShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                var name: String? = null
                var msp: Platform.ShareParams? = null
                // The link joins title, cName, cStreamUrl and id as query values inserted as they
                // are, and ends with a trailing "&".
                val IUrl = "http://share-copy.example/diantaifenxiang.html?name=" + data.title + "&title=" + data.cName + "&url=" + data.cStreamUrl + "&id=" + data.id + "&"
                Log.e(TAG, "ID:" + IUrl)
                // The last item copies the link to the clipboard instead of sharing
                if (position == shareMedias.size - 1) {
                    // Tapping the last icon puts the link on the clipboard as plain text and shows
                    // a toast instead of opening a platform.
                    val cmb = mRadioHotFragment.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.primaryClip = ClipData.newPlainText("Label", IUrl)
                    mRadioHotFragment.toast("已经复制到剪切板")
                } else {
                    // The icon's drawable resource id picks the platform. WeChat and Moments set
                    // shareType 4. Twitter and Facebook use their own ShareParams subclasses. QQ,
                    // Google+ and Weibo use the base class.
                    when (shareMedias[position]) {
                        R.mipmap.wechat -> {
                            name = Wechat.NAME
                            msp = Platform.ShareParams()
                            msp.shareType = 4
                        }

                        R.mipmap.circle -> {
                            name = WechatMoments.NAME
                            msp = Platform.ShareParams()
                            msp.shareType = 4
                        }

                        R.mipmap.twitter -> {
                            name = Twitter.NAME
                            msp = Twitter.ShareParams()
                        }

                        R.mipmap.google -> {
                            name = GooglePlus.NAME
                            msp = Platform.ShareParams()
                        }

                        R.mipmap.facebook -> {
                            name = Facebook.NAME
                            msp = Facebook.ShareParams()
                        }

                        R.mipmap.qq -> {
                            name = QQ.NAME
                            msp = Platform.ShareParams()
                        }

                        R.mipmap.sina -> {
                            name = SinaWeibo.NAME
                            msp = Platform.ShareParams()
                        }

                        else -> {
                        }
                    }
                    // name and msp are forced non-null here, so every icon other than the last
                    // must match one of the branches above.
                    shareNews(msp!!, name!!, data)
                }
            }
        })
        shareDialog.show()
    }

    // This list of icon resource ids is the source of both the grid order and the position lookup
    // above. Its last entry is treated as copy-link.
    private val shareMedias: List<Int> by lazy(AllLanguageRadioBannerAdapterShareMediasClosure2)

    // Fills the shared params with cName as title and a share link as titleUrl, url and siteUrl,
    // sets fixed text and site labels, then passes them to goToShare and closes the dialog.
    private fun shareNews(msp: Platform.ShareParams, mPlatform: String, data: Lives) {
        val sharedTitle = data.cName
        val shareUrl = "http://share.example/diantaifenxiang.html?name=" + data.title + "&title=" + sharedTitle + "&url=" + data.cStreamUrl + "&id=" + data.id + "&"
        msp.title = data.cName
        msp.titleUrl = shareUrl
        msp.text = "ChinaNews多语种客户端"
        msp.url = shareUrl
        // cCoverUrl is forced non-null. When it is empty, a fixed image URL is used instead.
        if (data.cCoverUrl!!.isNotEmpty()) {
            msp.setImageUrl(data.cCoverUrl)
        } else {
            msp.setImageUrl("http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png")
        }
        msp.site = "ChinaNews多语种客户端"
        msp.siteUrl = shareUrl
        // For Weibo, the link moves into the text together with a hashtag, url is cleared and the
        // site label is wrapped in hashtags.
        if (mPlatform == SinaWeibo.NAME) {
            msp.text = "$shareUrl 本文来自#ChinaNews多语种新闻客户端#"
            msp.url = ""
            msp.site = "#ChinaNews多语种客户端#"
        }
        msp.setImageUrl("http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png")
        // 执行分享
        goToShare(msp, mPlatform)
        shareDialog.dismiss()
    }

    // A single dialog, created on first use, is reused by every openShareDialog call.
    private val shareDialog by lazy { BottomSheetDialog(mRadioHotFragment) }

    // This icon adapter is built from shareMedias, so its positions line up with the when-branch
    // lookup.
    private val adapter by lazy { NewShareAdapter(shareMedias) }

    // One parameter object is reused for every favorite call. Each call overwrites its fields
    // before sending it.
    private val favouriteParameter: FavouriteParameter by lazy(AllLanguageRadioBannerAdapterFavouriteParameterClosure2)

    private val cancelFavouriteParameter: CancelFavoriteParameter by lazy(AllLanguageRadioBannerAdapterCancelFavouriteParameterClosure2)

    // Each view reference is looked up lazily through a closure over the item view, on first
    // access only.
    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioImage: SimpleDraweeView by lazy(AllLanguageRadioBannerAdapterMyHolderRadioImageClosure2(view))

        val billName: TextView by lazy(AllLanguageRadioBannerAdapterMyHolderBillNameClosure2(view))

        val radioName: TextView by lazy(AllLanguageRadioBannerAdapterMyHolderRadioNameClosure2(view))

        val favoritIcon: ImageView by lazy(AllLanguageRadioBannerAdapterMyHolderFavoritIconClosure2(view))

        val controlIcon: ImageView by lazy(AllLanguageRadioBannerAdapterMyHolderControlIconClosure2(view))

        val shareIcom: ImageView by lazy(AllLanguageRadioBannerAdapterMyHolderShareIcomClosure2(view))
    }

    // Needs mData and voList to be non-null and position to be inside voList. Both c_article_id
    // and c_menu_id take the station's id, and type and language are fixed to "radio" and "zh".
    // The request runs on the io scheduler, and its three handlers (item, error, completion) run
    // on the main thread.
    fun favorite(holder: MyHolder, position: Int) {
        favouriteParameter.c_article_id = mData!!.voList!![position].id
        favouriteParameter.c_menu_id = mData!!.voList!![position].id
        favouriteParameter.c_news_http = mData!!.voList!![position].cStreamUrl
        favouriteParameter.c_news_resource = mData!!.voList!![position].cCoverUrl
        favouriteParameter.c_title = mData!!.voList!![position].cName
        favouriteParameter.c_type = "radio"
        favouriteParameter.c_language_id = "zh"
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .favoriteData(favouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AllLanguageRadioBannerAdapterFavoriteClosure(holder), AllLanguageRadioBannerAdapterFavoriteClosure2, AllLanguageRadioBannerAdapterFavoriteClosure3)
    }

    // Only c_article_id is set on the reused cancel parameter. The request then follows the same
    // io-to-main-thread path as favorite, with handlers built from the holder.
    fun cancelFavorite(holder: MyHolder, position: Int) {
        cancelFavouriteParameter.c_article_id = mData!!.voList!![position].id
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(cancelFavouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AllLanguageRadioBannerAdapterCancelFavoriteClosure(holder), AllLanguageRadioBannerAdapterCancelFavoriteClosure2, AllLanguageRadioBannerAdapterCancelFavoriteClosure3)
    }
}
