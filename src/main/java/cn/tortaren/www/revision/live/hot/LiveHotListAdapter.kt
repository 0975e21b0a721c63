/*
 * Fills a hot-list row with one news item and wires up its share and praise buttons. onBindData
 * sets the image, with its height scaled by the ratio taken from aspectRatio, plus the text
 * fields, tag and live badge, then attaches click listeners. The share button opens a bottom sheet
 * with a grid of platform icons. The last icon copies the news link; the others build ShareSDK
 * params and pass them through shareNews to goToShare. The praise button sends praiseBody over
 * Retrofit and writes the returned state back to mData and the thumb icon.
 */
package cn.tortaren.www.revision.live.hot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.subscribe.base.Praise
import cn.tortaren.www.revision.base.NewShareAdapter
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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.toast

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.oslibrary.ShareCallback

/**
 * Binds the single News held in mData. It also receives the ShareCallback results, but those
 * methods do nothing.
 */
class LiveHotListAdapter(
        private val aspectRatio: String,
        layoutHelper: LayoutHelper,
        mData: News,
    val mRadioHotFragment: RadioHotFragment) : AppBaseAdapter<News>(mData, layoutHelper), ShareCallback {

    //由 "宽:高" 形式的 aspectRatio 计算宽高比
    private val mRatio: Float by lazy {
        // Computed on first bind. For example, "16:9" gives i = 2 and a ratio of 16 / 9 ≈ 1.78. A
        // string with no colon gives i = -1, and substring(0, -1) throws.
        val i = aspectRatio.indexOf(":")
        aspectRatio.substring(0, i).toFloat() / aspectRatio.substring(i + 1).toFloat()
    }

    /**
     * 分享
     */
    private val shareMedias: List<Int> by lazy(LiveHotListAdapterShareMediasClosure2)
    /**
     * Created on the first share click and reused afterwards. The fragment must have a context at
     * that point, or the !! throws.
     */
    private val shareDialog: BottomSheetDialog by lazy { BottomSheetDialog(mRadioHotFragment.context!!) }
    /**
     * One instance is shared by every opening of the dialog, so its click listener is replaced
     * each time.
     */
    private val adapter: NewShareAdapter by lazy { NewShareAdapter(shareMedias) }

    /**
     * Reused for every praise request; only the article id and name are overwritten before each
     * send.
     */
    private val praiseBody: PraiseParameter by lazy(LiveHotListAdapterPraiseBodyClosure2)

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.item_live_hotlist
    }

    /**
     * position is not used to choose data; every row shows the same mData.
     */
    override fun onBindData(holder: CriViewHolder, position: Int) {
        val itemView = holder.itemView

        with(itemView.findViewById<SimpleDraweeView>(R.id.iv_image)) {
            setAspectRatio(mRatio)
            // A picNum of "0" means the item has no pictures, so the first URL is loaded only when
            // picNum is something else.
            if (mData!!.picNum != "0") {
                setImageURI(mData.picUrlList!![0])
            }
        }

        //设置点赞图片
        if (mData.isPraise == "1") {
            itemView.findViewById<ImageView>(R.id.iv_thumb).setImageResource(R.drawable.thumb)
        } else {
            itemView.findViewById<ImageView>(R.id.iv_thumb).setImageResource(R.drawable.no_thumb)
        }

        itemView.findViewById<TextView>(R.id.tv_title).text = mData.newsTitle
        itemView.findViewById<TextView>(R.id.tv_feature).text = mData.newsFeatureName
        itemView.findViewById<TextView>(R.id.tv_time).text = mData.newsTime

        //设置tag图片
        when {
            // An empty feature name hides the tag. Any other name shows it, but only the two names
            // below change the drawable; other names keep the tag's current image.
            mData.newsFeatureName!!.isEmpty() -> itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
            else -> {
                val name = mData.newsFeatureName
                when (name) {
                    "直观中国" -> itemView.findViewById<ImageView>(R.id.iv_tag).setImageResource(R.drawable.zhiguan_china)
                    "直播天下" -> itemView.findViewById<ImageView>(R.id.iv_tag).setImageResource(R.drawable.live_tianxia)
                }
                itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
            }
        }

        //判断显示直播标签
        if (mData.liveStatus!! == "1") {
            // Only a liveStatus of exactly "1" shows the live badge.
            itemView.findViewById<ImageView>(R.id.iv_live).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.iv_live).visibility = View.GONE
        }

        //设置点击事件
        itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener { openShareDialog(mData,holder) }
        // The listeners capture this holder, so a praise result updates the row that was clicked.
        itemView.findViewById<ImageView>(R.id.iv_thumb).setOnClickListener { praise(holder) }
    }

    /**
     * 打开分享dialog
     */
    private fun openShareDialog(data: News, holder: CriViewHolder) {
        // A fresh layout is inflated on every open and replaces the dialog's previous content
        // view.
        val view = View.inflate(mRadioHotFragment.context, R.layout.new_share_view, null).apply {
            shareDialog.setContentView(this)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.share_rv)
        view.findViewById<TextView>(R.id.cancelView).setOnClickListener { shareDialog.dismiss() }
        with(recyclerView) {
            if (layoutManager == null)
                // Lays the share icons out in five columns.
                layoutManager = GridLayoutManager(mRadioHotFragment.context, 5)
            adapter = this@LiveHotListAdapter.adapter
        }.apply {
            // The listener is set again on each open, so it uses the data passed to the latest
            // openShareDialog call.
            adapter.setOnItemClickListener(object : NewShareAdapter.ItemClickListener {
                override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                    var msp: Platform.ShareParams? = null
                    var mPlatform: String? = null
                    // The last icon is the copy-link entry. With eight icons, position 7 copies
                    // newsHttp and returns before any platform is chosen.
                    if (position == shareMedias.size - 1) {
                        //复制到剪切板
                        val mContext = mRadioHotFragment.context!!
                        with(mContext) {
                            val mClipboardManager =
                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            mClipboardManager.primaryClip = ClipData.newPlainText("Label", data.newsHttp)
                            mRadioHotFragment.context!!.toast("已经复制到剪切板")
                        }
                        return
                    }

                    // Maps the clicked icon resource to ShareParams and a platform name. Facebook
                    // and Twitter use their own ShareParams subclasses; both WeChat targets share
                    // as a web page.
                    when (shareMedias[position]) {
                        R.mipmap.facebook -> {
                            msp = Facebook.ShareParams()
                            mPlatform = Facebook.NAME
                        }
                        R.mipmap.qq -> {
                            msp = Platform.ShareParams()
                            mPlatform = QQ.NAME
                        }
                        R.mipmap.wechat -> {
                            msp = Platform.ShareParams()
                            msp.setShareType(Platform.SHARE_WEBPAGE)
                            mPlatform = Wechat.NAME
                        }
                        R.mipmap.circle -> {
                            msp = Platform.ShareParams()
                            msp.setShareType(Platform.SHARE_WEBPAGE)
                            mPlatform = WechatMoments.NAME
                        }
                        R.mipmap.sina -> {
                            msp = Platform.ShareParams()
                            mPlatform = SinaWeibo.NAME
                        }
                        R.mipmap.twitter -> {
                            msp = Twitter.ShareParams()
                            mPlatform = Twitter.NAME
                        }
                        R.mipmap.google -> {
                            msp = Platform.ShareParams()
                            mPlatform = GooglePlus.NAME
                        }
                    }
                    // If the icon matches no branch, msp and mPlatform stay null and the !!
                    // throws.
                    shareNews(msp!!, mPlatform!!, data)
                }
            })
        }
        shareDialog.show()
    }

    /**
     * 分享资讯
     */
    private fun shareNews(msp: Platform.ShareParams, mPlatform: String, data: News) {
        // The query string tags the link as coming from the app and adds the item's menuId and the
        // current app language.
        val shareUrl = data.newsHttp + "?chinaNewsType=app&menuId=" + data.menuId + "&language=" + mAppLanguage

        with(msp) {
            title = data.newsTitle
            titleUrl = shareUrl
            text = "ChinaNews多语种客户端"
            url = shareUrl
            // Uses the first picture when one exists, otherwise the fixed image URL.
            if (data.picNum != "0") {
                setImageUrl(data.picUrlList!![0])
            } else {
                setImageUrl("http://img.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png")
            }
            site = "ChinaNews多语种客户端"
            siteUrl = shareUrl
        }
        //设置不同平台的shareParam
        when (mPlatform) {
            // For Weibo, the title, link and hashtag are packed into the text, and url is emptied.
            SinaWeibo.NAME -> {

                with(msp) {
                    text =
                            "${data.newsTitle}  $shareUrl  " + "本文来自#ChinaNews多语种新闻客户端#"
                    url = ""
                    site = "#ChinaNews多语种客户端#"
                }
            }

        }

        // This overwrites the image chosen above, so every platform is sent the same fixed image.
        msp.imageUrl = "http://img.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        // The dialog is dismissed only after the params are handed to goToShare.
        goToShare(msp, mPlatform)
        shareDialog.dismiss()
    }

    /**
     * 点赞
     */
    fun praise(holder: CriViewHolder) {
        // Only these two fields change; every other field keeps its value from earlier requests.
        praiseBody.c_article_id = mData!!.newsId
        praiseBody.c_article_name = mData.newsTitle
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the views are updated.
        BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java).priseData(praiseBody)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Praise> {
                override fun accept(praise: Praise?) {
                    // Only the first voList entry is read; an empty or null list throws here.
                    mData.isPraise = praise!!.voList!![0].isPraise
                    if (praise.voList!![0].isPraise == "1") {
                        holder.itemView.findViewById<ImageView>(R.id.iv_thumb).setImageResource(R.drawable.thumb)
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.iv_thumb).setImageResource(R.drawable.no_thumb)

                    }
                }
            }, LiveHotListAdapterPraiseClosure2, LiveHotListAdapterPraiseClosure3)

    }

    /**
     * Success, cancel and fail callbacks are empty, so share results change nothing in this
     * adapter.
     */
    override fun shareSuccess(mPlatformName: String) {

    }

    override fun shareCancel(mPlatformName: String) {

    }

    override fun shareFail(platform: Platform?, errorCode: Int, throwable: Throwable?) {


    }

}
