/*
 * Shows a news item in another language, with a web view for the article, share and comment bottom
 * sheets, image saving and an animated AI icon. The activity reads its News from the launching
 * intent and exposes views and data to the base activity and contract through overridden lazy
 * properties, so each view is looked up only on first use. Saving an image asks for storage
 * permission, writes the current pager image as a JPEG, then broadcasts a media scan so the
 * gallery lists it. A custom WebChromeClient moves full-screen web video into a separate container
 * and later restores the page chrome.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.support.design.widget.BottomSheetDialog
import android.support.v4.widget.NestedScrollView
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.InfoAdapter
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.api.ShareStatisticsParameter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.system.text.ShortMessage
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.facebook.drawee.view.SimpleDraweeView
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_news_detail.*
import www.tortaren.cn.library.language.getDiscussable
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.oslibrary.ShareCallback

/**
 * Acts as the view of its contract and as the ShareCallback that ShareAdapter reports share
 * results to.
 */
class OtherNewsDetailActivity: CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(), OtherNewsDetailContract.View, ShareCallback {

    override val mContext: OtherNewsDetailActivity by lazy {
        this
    }
    /**
     * The launching intent must carry a News under Constants.NEWSDATA; if it is missing, the cast
     * to the non-null type throws on first access.
     */
    override val mNewsData: News by lazy {
        intent.getSerializableExtra(Constants.NEWSDATA) as News
    }

    override fun designUiWithXml(): Int = R.layout.activity_news_detail
    override fun useUiModel(): Boolean = false

    override val mParent: View by lazy { findViewById<View>(R.id.activityParent) }
    override val mFloatPriseBtn: ImageView by lazy { findViewById<ImageView>(R.id.floatPriseBtn) }
    override val mCommentNumber: TextView by lazy { findViewById<TextView>(R.id.commentNumber) }
    override val plusView: ImageView by lazy { findViewById<ImageView>(R.id.plusView) }
    override val plusNumberView: TextView by lazy { findViewById<TextView>(R.id.plusNumberView) }
    val aiView: ImageView by lazy { findViewById<ImageView>(R.id.aiView) }
    /**
     * Defaults to false when the intent has no IS_LIVE extra.
     */
    private val isLive: Boolean by lazy {
         intent.getBooleanExtra(Constants.IS_LIVE, false)
    }

    /**
     * Toggle state for the AI icon timer: 0 means the next tick shows the second frame, 1 means it
     * shows the first.
     */
    private var type = 0
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var mDisposable: Disposable? = null
    private val sayContentView: View by lazy { findViewById<NestedScrollView>(R.id.sayContentView) }
    private val commentCancel: ImageView by lazy { findViewById<ImageView>(R.id.commentCancel) }
    private val commentSend: TextView by lazy { findViewById<TextView>(R.id.commentSend) }
    private val commentImg: SimpleDraweeView by lazy { findViewById<SimpleDraweeView>(R.id.commentImg) }
    private val commentDelete: ImageView by lazy { findViewById<ImageView>(R.id.commentDelete) }
    override val commentContent: EditText by lazy { findViewById<EditText>(R.id.commentContent) }
    private val bottomDialog: BottomSheetDialog by lazy { BottomSheetDialog(this@OtherNewsDetailActivity) }
    /**
     * Because the property is lazy, the timestamp in the file name is fixed at first access and
     * reused afterwards.
     */
    private val headFile: File by lazy { File(FileCache.sheetDialog, System.currentTimeMillis().toString() + ".jpg") }
    private val shareDialog: BottomSheetDialog by lazy { BottomSheetDialog(this@OtherNewsDetailActivity) }
    private val commentDialog: BottomSheetDialog by lazy {BottomSheetDialog(this@OtherNewsDetailActivity)}
    /**
     * ShareSDK platform IDs in the order the share sheet lists them; ShareAdapter gets this
     * activity as its callback.
     */
    private val shareMedias: List<Int> by lazy { arrayListOf(Wechat.ID, WechatMoments.ID, QZone.ID, SinaWeibo.ID, ShortMessage.ID) }
    /**
     * Each image in this list pairs by index with the title at the same index in infoTitle, so
     * both lists must stay the same length and order.
     */
    private val infoMedias: ArrayList<Int> by lazy { arrayListOf(R.drawable.zhong1, R.drawable.zhong2, R.drawable.zhong3) }
    private val infoTitle: List<String> by lazy { arrayListOf("分享微信好友可以使用下载视频功能", "在微信、朋友圈、微博分享可以看更多同事的态度", "分享到微信、微博可以看到关注")}
    /**
     * English counterpart of the info images; pairs by index with infoTitleEn in the same way.
     */
    private val infoMediasEn: ArrayList<Int> by lazy { arrayListOf(R.drawable.en1, R.drawable.en2, R.drawable.en3) }
    private val infoTitleEn: List<String> by lazy { arrayListOf("Share to Wechat FriendsCircle can download videos", "Share to FriendsCircle,Wechat and Weibo you can see other’s comment", "Share to Wechat,Wechat and Weibo you can follow")}
    private val adapter: ShareAdapter by lazy { ShareAdapter(this@OtherNewsDetailActivity, shareMedias, this@OtherNewsDetailActivity) }
    private val infoAdapter: InfoAdapter by lazy { InfoAdapter(this@OtherNewsDetailActivity, infoMedias, infoTitle) }
    private val infoAdapterEn: InfoAdapter by lazy { InfoAdapter(this@OtherNewsDetailActivity, infoMediasEn, infoTitleEn) }
    private val mShareStatisticsParameter: ShareStatisticsParameter by lazy {ShareStatisticsParameter()}
    /**
     * Emits 0, 1, 2, … once per second from the time of subscription; the emitted values are
     * ignored and only the ticks matter.
     */
    private val mObservable: Observable<Long> by lazy { Observable.interval(1, TimeUnit.SECONDS) }
    //保存图片到本地
    public fun saveImg() {
        // RxPermissions emits a single Boolean telling whether the storage permission was granted;
        // nothing happens when it is denied.
        RxPermissions(mContext as Activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (it!!) {
                        try {
                            // Both the title and the bitmap are looked up by the pager's current
                            // index, so they must be keyed by the same page positions.
                            val title = imgsTitle[viewPager.currentItem]!!
                            val file = File(Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera/")
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                            // FileOutputStream truncates an existing file, so saving a page whose
                            // title already exists overwrites the older image.
                            val file1 = File(file.absolutePath, "$title.jpg")
                            val fileOutputStream = FileOutputStream(file1)
                            val bitmap = hash[viewPager.currentItem]!!
                            if (bitmap is Bitmap) {
                                // Quality 100 is the top of the 0–100 JPEG range and gives the
                                // least compression loss.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                                fileOutputStream.flush()
                                fileOutputStream.close()
                                Toast.makeText(mContext, getString(R.string.success), Toast.LENGTH_SHORT).show()
                                // The success toast and the media scan run only after the stream
                                // is flushed and closed, so the scanner reads a complete file.
                                scanFile(mContext, file1.absolutePath)
                            }
                        } catch (e: Exception) {
                            // Any failure is only printed to the log; the user sees no toast in
                            // that case.
                            e.printStackTrace()
                        }
                    }
                }
    }

    override fun shareCancel(mPlatformName: String) {

    }

    override fun shareFail(platform: Platform?, errorCode: Int, throwable: Throwable?) {
    }

    /**
     * adb shell am broadcast -a android.intent.action.MEDIA_SCANNER_SCAN_FILE -d file://filename
     * 产生广播 进行媒体加载
     */
    fun scanFile(context: Context, filePath: String?) {
        // Asks the media scanner to index a single file so it appears in the gallery without
        // waiting for a full rescan.
        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        val uri = Uri.fromFile(File(filePath))
        intent.data = uri
        context.sendBroadcast(intent)
    }

    override fun setOnairData(type: String) {

    }

    /**
     * 定时器，交替切换AI图标
     */
    private fun setAIPlayTimer() {
        // interval ticks off the main thread by default, so observeOn moves each tick to the UI
        // thread before the ImageView is touched. The subscription is kept in mDisposable, which
        // is the only handle for stopping it.
        mDisposable = mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Alternates the icon once per second: on a tick with type 0 it shows frame two and
            // sets type to 1, and on the next tick it shows frame one and resets type to 0.
            if (type == 0) {
                aiView.setImageResource(R.drawable.other_ai_two)
                type = 1
            } else if (type == 1) {
                aiView.setImageResource(R.drawable.other_ai_one)
                type = 0
            }
        }
    }

    private inner class MyWebChromeClient: WebChromeClient() {
        /**
         * Returns an empty view that fills the parent, so nothing visible appears while the web
         * video loads.
         */
        override fun getVideoLoadingProgressView(): View {
            val frameLayout = FrameLayout(this@OtherNewsDetailActivity)
            frameLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            return frameLayout
        }

        /**
         * Entering full-screen video hides the page controls and the web view, then places the
         * player view in videoContainer.
         */
        override fun onShowCustomView(view: View?, callback: android.webkit.WebChromeClient.CustomViewCallback?) {
            fullScreen()
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            appBarView.visibility = View.GONE
            bottom_layout.visibility = View.GONE
            tv_signin.visibility = View.GONE
            floatPriseBtn.visibility = View.GONE
            flowLikeViewBg.visibility = View.GONE
            flowLikeView.visibility = View.GONE
            view!!.setBackgroundColor(Color.WHITE)
            videoContainer.visibility = View.VISIBLE
            videoContainer.addView(view)
            webView.visibility = View.GONE
            // The callback is kept so onHideCustomView can tell the WebView that the custom view
            // has been dismissed.
            customViewCallback = callback
        }

        /**
         * Controls come back only under the same conditions that allow them on the page, not
         * simply because they were hidden.
         */
        override fun onHideCustomView() {
            fullScreen()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            appBarView.visibility = View.VISIBLE
            if (getDiscussable() == "1") {
                bottom_layout.visibility = View.VISIBLE
            }
            // The sign-in view returns only for menu "201" while the current time is still before
            // the event start. beginTime is parsed as epoch milliseconds, so a value larger than
            // System.currentTimeMillis() shows it.
            if (mNewsData.menuId == "201" && System.currentTimeMillis() < mNewsData.event!!.beginTime.toLong()) {
                tv_signin.visibility = View.VISIBLE
            }
            if (mNewsData.isAutoPraise == "1") {
                floatPriseBtn.visibility = View.VISIBLE
                flowLikeViewBg.visibility = View.VISIBLE
                flowLikeView.visibility = View.VISIBLE
            }
            webView.visibility = View.VISIBLE
            videoContainer.visibility = View.GONE
            // The player view is removed from the container before the WebView is notified, so the
            // next full-screen session starts with an empty container.
            videoContainer.removeAllViews()
            if (customViewCallback != null){
                customViewCallback!!.onCustomViewHidden()
            }
        }
    }



}
