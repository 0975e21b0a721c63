/*
 * Shows one News item as a live-list row inside a vlayout layout and lets the user share or praise
 * it. onBindData fills the row. It sets an image sized by a ratio parsed from a "width:height"
 * string, the praise icon, the title, the feature tag and the live badge, then wires the share and
 * thumb icons. The share icon opens a bottom-sheet grid. The last entry copies the link; any other
 * entry fills platform share parameters in shareNews and passes them to goToShare. The thumb posts
 * a praise request and redraws the icon from the reply. The dialog, the share adapter, the media
 * list and the praise body are created lazily once and reused, so each click overwrites their
 * state.
 */
package cn.tortaren.www.revision.live.child

import android.content.ClipData
import android.content.ClipboardManager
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
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.toast
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.oslibrary.ShareCallback

class NewLiveChildListAdapter(private val aspectRatio: String, layoutHelper: LayoutHelper, mData: News, val mRadioHotFragmentNew: NewLiveChildFragment) :
        AppBaseAdapter<News>(mData, layoutHelper), ShareCallback {

    /**
     * Splits aspectRatio at the first colon, so "16:9" gives 16f / 9f ≈ 1.78. It is computed on
     * the first bind only. A string without a colon makes indexOf return -1, and substring(0, -1)
     * throws.
     */
    private val mRatio: Float by lazy {
        val width = aspectRatio.substring(0,aspectRatio.indexOf(":")).toFloat()
        val height = aspectRatio.substring(aspectRatio.indexOf(":") + 1).toFloat()
        width/height
    }
    /**
     * Icon resource ids in grid order. The click handler treats the last index as copy-link and
     * maps every other index by its id.
     */
    private val shareMedias: List<Int> by lazy { createShareMedias() }
    /**
     * Built from the fragment's context with !!, so the first share click needs the fragment
     * attached.
     */
    private val shareDialog: BottomSheetDialog by lazy { BottomSheetDialog(mRadioHotFragmentNew.context!!) }
    private val adapter: NewShareAdapter by lazy { NewShareAdapter(shareMedias) }
    /**
     * One request body reused for every praise call; praise() overwrites its article id and name
     * each time.
     */
    private val praiseBody: PraiseParameter by lazy { createPraiseBody() }

    /**
     * Binds the single mData this adapter holds; position is not used to pick data.
     */
    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.run {
            val ivImage = findViewById<SimpleDraweeView>(R.id.iv_image)
            ivImage.aspectRatio = mRatio
            // The image loads only when picNum is not "0", and then from the first URL in
            // picUrlList.
            if (mData!!.picNum != "0") {
                ivImage.setImageURI(mData.picUrlList!![0])
            }
            // "1" means praised; any other value shows the empty thumb, the same rule the praise
            // reply uses.
            if (mData.isPraise == "1") {
                findViewById<ImageView>(R.id.iv_thumb).setImageResource(R.drawable.thumb)
            } else {
                findViewById<ImageView>(R.id.iv_thumb).setImageResource(R.drawable.no_thumb)
            }
            findViewById<TextView>(R.id.tv_title).text = mData.newsTitle

            findViewById<TextView>(R.id.tv_feature).text = mData.newsFeatureName

            findViewById<TextView>(R.id.tv_time).text = mData.newsTime

            // An empty feature name hides the tag. The two known names choose their drawable. Any
            // other name leaves the tag visible with whatever image the recycled view last had.
            if (mData?.newsFeatureName!!.isEmpty()) {
                findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
            } else {
                when (mData.newsFeatureName) {
                    "直观中国" -> {
                        findViewById<ImageView>(R.id.iv_tag).setImageResource(R.drawable.zhiguan_china)
                    }
                    "直播天下" -> {
                        findViewById<ImageView>(R.id.iv_tag).setImageResource(R.drawable.live_tianxia)
                    }
                }
                findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
            }

            val liveStatus = mData?.liveStatus!!
            val iv_live = findViewById<ImageView>(R.id.iv_live)
            // Only liveStatus "1" shows the live badge.
            if (liveStatus == "1"){
                iv_live.visibility = View.VISIBLE
            }else{
                iv_live.visibility = View.GONE
            }

            // The listeners are replaced on every bind and capture this holder, so a praise reply
            // redraws this row.
            findViewById<ImageView>(R.id.iv_share).setOnClickListener { openShareDialog(mData, holder) }
            findViewById<ImageView>(R.id.iv_thumb).setOnClickListener { praise(holder) }
        }
    }

    /**
     * Inflates a new content view on every call and puts it into the reused dialog. The reused
     * adapter gets its click listener reassigned, so the listener captures the current data.
     */
    private fun openShareDialog(data: News, holder: CriViewHolder) {
        val view: View = View.inflate(mRadioHotFragmentNew.context, R.layout.new_share_view, null)

        shareDialog.setContentView(view)
        val shareRv: RecyclerView = view.findViewById(R.id.share_rv) as RecyclerView
        val cancelView: TextView = view.findViewById(R.id.cancelView) as TextView

        cancelView.setOnClickListener {
            shareDialog.dismiss()
        }

        // Sets a five-column grid only if the inflated RecyclerView has no layout manager yet.
        if (shareRv.layoutManager == null) {
            shareRv.layoutManager = GridLayoutManager(mRadioHotFragmentNew.context, 5)
        }
        shareRv.adapter = adapter
        adapter.setOnItemClickListener { position, criViewHolder ->

            // The last entry copies the news link to the clipboard
            if (position == shareMedias.size - 1) {
                val cm = mRadioHotFragmentNew.context!!.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", data.newsHttp)
                cm.primaryClip = clipData
                mRadioHotFragmentNew.context!!.toast("已经复制到剪切板")
                return@setOnItemClickListener
            } else {
                var msp: Platform.ShareParams? = null
                var mPlatform: String? = null

                // Each branch picks a ShareParams type and a platform name. Facebook and Twitter
                // use their own subclasses, and both WeChat targets share as a web page.
                when (shareMedias[position]) {
                    R.mipmap.qq -> {
                        msp = Platform.ShareParams()
                        mPlatform = QQ.NAME
                    }

                    R.mipmap.sina -> {
                        msp = Platform.ShareParams()
                        mPlatform = SinaWeibo.NAME
                    }

                    R.mipmap.wechat -> {
                        msp = Platform.ShareParams()
                        mPlatform = Wechat.NAME
                        msp.shareType = Platform.SHARE_WEBPAGE
                    }

                    R.mipmap.circle -> {
                        msp = Platform.ShareParams()
                        mPlatform = WechatMoments.NAME
                        msp.shareType = Platform.SHARE_WEBPAGE
                    }

                    R.mipmap.facebook -> {
                        msp = Facebook.ShareParams()
                        mPlatform = Facebook.NAME
                    }

                    R.mipmap.google -> {
                        msp = Platform.ShareParams()
                        mPlatform = GooglePlus.NAME
                    }

                    R.mipmap.twitter -> {
                        msp = Twitter.ShareParams()
                        mPlatform = Twitter.NAME
                    }

                    else -> {}
                }

                // The dialog is dismissed inside shareNews, not here.
                shareNews(msp!!, mPlatform!!, data)
            }

        }
        shareDialog.show()

    }

    /**
     * Adds tracking parameters to the link. For menuId 7 and language en, the link becomes
     * newsHttp followed by "?chinaNewsType=app&menuId=7&language=en". The same link goes into
     * titleUrl, url and siteUrl.
     */
    private fun shareNews(msp: Platform.ShareParams, mPlatform: String, data: News) {
        val svUrl = data.newsHttp + "?chinaNewsType=app" + "&menuId=" + data.menuId + "&language=" + mAppLanguage
        msp.run {
            title = data.newsTitle
            titleUrl = svUrl
            text = "ChinaNews多语种客户端"
            url = svUrl
            if (data?.picNum != "0") {
                imageUrl = data.picUrlList!![0]
            } else {
                imageUrl = "http://img.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
            }
            site = "ChinaNews多语种客户端"
            siteUrl = svUrl
            imageUrl = "http://img.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        }

        // For Weibo, the title and link go into the text itself, url is cleared and site is
        // swapped for the tagged form.
        if (mPlatform == SinaWeibo.NAME) {
            msp.text = data.newsTitle + "  " + svUrl + "  本文来自#ChinaNews多语种新闻客户端#"
            msp.url = ""
            msp.site = "#ChinaNews多语种客户端#"
        }
        goToShare(msp, mPlatform)
        shareDialog.dismiss()
    }

    override fun shareCancel(mPlatformName: String) {

    }

    override fun shareFail(platform: Platform?, errorCode: Int, throwable: Throwable?) {

    }

    override fun shareSuccess(mPlatformName: String) {

    }

    /**
     * Fills the reused body from mData and calls priseData on the io scheduler, with the result
     * handled on the main thread. The first voList entry's isPraise is written back into mData so
     * later binds agree, and the thumb in the captured holder is redrawn directly. Errors go to
     * NewLiveChildListAdapterPraiseClosure2.
     */
    fun praise(holder: CriViewHolder) {
        praiseBody.c_article_id = mData!!.newsId
        praiseBody.c_article_name = mData?.newsTitle
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).priseData(praiseBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Praise> {
                    mData!!.isPraise = it.voList!![0].isPraise
                    if (it.voList!![0].isPraise == "1") {
                        holder.itemView.findViewById<ImageView>(R.id.iv_thumb).setImageResource(R.drawable.thumb)
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.iv_thumb).setImageResource(R.drawable.no_thumb)
                    }
                }, NewLiveChildListAdapterPraiseClosure2, Action { })
    }

    /**
     * Every position uses the same row layout.
     */
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.item_live_hotlist
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
