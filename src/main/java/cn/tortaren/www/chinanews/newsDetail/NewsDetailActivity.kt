/*
 * Shows one news article in a WebView and adds native reading, sharing, commenting, praising,
 * read-aloud and image-viewing features around it. The article arrives as a serialized News in the
 * launch intent. initWebView loads its URL with font, image-mode, user and language query
 * parameters and registers JavaScript bridge objects, through which the page sends share data,
 * image lists, text to read and login requests back to the activity. MyWebClient intercepts
 * in-page navigation, re-appends those parameters and copies the link's title, id and picture into
 * the same News object that the share dialog and statistics read later. The menu button, the
 * synthesizer listener, the web client and the back handler coordinate read-aloud through
 * mDisposable, isPauseSpeaking, readingContent and subCount.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.annotation.RequiresApi
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.InfoAdapter
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ShareStatisticsParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.comment.CommentActivity
import cn.tortaren.www.chinanews.complain.ComplainActivity
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.COMMENT_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.LOGIN_RESULT_CODE
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.entity.UploadData
import cn.tortaren.www.chinanews.font.FontSizeActivity
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.facebook.drawee.view.SimpleDraweeView
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.mob.analysdk.AnalySDK
import com.squareup.picasso.Picasso
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import com.yalantis.ucrop.UCrop

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_news_detail.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.*
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.library.util.*
import www.tortaren.cn.oslibrary.ShareCallback

class NewsDetailActivity : CriCoreActivity<ReadNewsDetailData, NewsDetailContract.Presenter, NewsDetailViewModel>(), NewsDetailContract.View, ShareCallback{

    /**
     * Subscription of the read-aloud icon animation started by setAIPlayTimer. A non-null,
     * undisposed value is treated everywhere as "reading is in progress", so every path that stops
     * or pauses speech disposes it and sets it back to null.
     */
    var mDisposable: Disposable? = null
    /**
     * Callback received in onShowCustomView; onHideCustomView invokes it so the page leaves
     * full-screen video mode.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Timer that feeds floating praise bubbles. It is created at most once, in
     * onCreateOptionsMenu, and disposed on back and on destroy.
     */
    private var disposable: Disposable? = null

    private var count = 0
    private var isFinish = false
    var signDialog: DialogInterface? = null
    /**
     * Chooses which slots of infoMedias the night and image-mode toggles rewrite. When false, the
     * writes go one index lower, to 2 and 3 instead of 3 and 4.
     */
    var isShowFavoriteView = true
    override fun getMFloatPriseBtn(): ImageView = run { floatPriseBtn }
    /**
     * Read once from the launch intent. When true, opening the page sends viewing statistics, and
     * leaving it sends them again with the elapsed time.
     */
    internal val isLive: Boolean by lazy {
        intent.getBooleanExtra("isLive", false)
    }
    /**
     * 是否可以评论状态（0、可以评论）
     */
    private var canBanStatus = "0"

    override fun getMContext(): NewsDetailActivity = run { this }
    override fun getMParent(): View = run { mRootView }
    override val plusView: ImageView by lazy { praise_view }

    override fun getPlusNumberView(): TextView = run { praiseNum }
    override fun getMCommentNumber(): TextView = run { commentNum }
    var aiPlayItem: MenuItem? = null
    /**
     * Lazy and backed by aiPlayItem!!, so the first read must come after onCreateOptionsMenu has
     * stored the menu item; an earlier read throws.
     */
    val aiView: ImageView by lazy {
        aiPlayItem!!.actionView.findViewById<ImageView>(R.id.aiView)
    }
    var shareItem: MenuItem? = null

    /**
     * Inflated once and reused for every comment. onCreate makes it the content of commentDialog,
     * and the lazy views below look up their children inside it.
     */
    private val sayContentView by lazy {
        View.inflate(this, R.layout.dialog_comment, null)
    }
    private val commentCancel by lazy {
        sayContentView.findViewById<ImageView>(R.id.comment_dialog_cancel_view)
    }
    private val commentSend by lazy {
        sayContentView.findViewById<TextView>(R.id.comment_dialog_send_view)
    }
    private val commentImg by lazy {
        sayContentView.findViewById<SimpleDraweeView>(R.id.imgView)
    }
    private val commentDelete by lazy {
        sayContentView.findViewById<ImageView>(R.id.deleteView)
    }
    override val commentContent: EditText by lazy {
        sayContentView.findViewById<EditText>(R.id.comment_dialog_edit_view)
    }

    internal var username = ""
    internal var userphone = ""
    private val bottomDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }
    /**
     * 上传的用户头像
     */
    private val headFile: File by lazy {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        File(directory.path, "headFile.jpg")
    }
    /**
     * Cast from the launch intent, so a missing or differently typed extra throws on first use.
     * shareNews and MyWebClient later mutate this same object as the user shares or follows links
     * inside the page.
     */
    override val mNewsData: News by lazy {
        intent.getSerializableExtra("newsData") as News
    }

    private val shareDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }
    private val commentDialog: BottomSheetDialog by lazy { BottomSheetDialog(this) }

    /**
     * 分享数据
     */
    private val shareMedias: List<Int> by lazy {
        listOf(R.mipmap.wechat, R.mipmap.circle, R.mipmap.sina, R.mipmap.facebook, R.mipmap.twitter, R.mipmap.google, R.mipmap.qq)
    }

    /**
     * Icons for the Chinese tool row. Each toggle's icon also encodes its state: the click handler
     * dispatches on the id at the position, so swapping icon_night for icon_night_check changes
     * what the next tap does. Initial states come from iscollection, isNight and isNoImg, read
     * only at first access.
     */
    override val infoMedias: ArrayList<Int> by lazy {
        arrayListOf(
            if (mNewsData.iscollection == "1")
                R.mipmap.dialog_favorite_press else R.mipmap.dialog_favorite,
            R.mipmap.icon_font,
            R.mipmap.complaint,
            if (isNight) R.mipmap.icon_night_check else R.mipmap.icon_night,
            if (isNoImg) R.mipmap.icon_noimg_check else R.mipmap.icon_noimg,
            R.mipmap.copy_hink
        )
    }

    /**
     * Labels parallel to infoMedias by position; they stay fixed while the icons are toggled.
     */
    private val infoTitle: List<String> by lazy {
        val app = ChinaNewsApp.mInstance
        listOf(app.getString(R.string.favorite), app.getString(R.string.font_setting), app.getString(R.string.complaint), app.getString(R.string.night), app.getString(R.string.pic_mode_off), app.getString(R.string.copy_link))
    }

    /**
     * Tool row for languages other than Chinese. It has no favorite entry, and the click handler
     * relies on night being at index 0 and image mode at index 1.
     */
    private val infoMediasEn: ArrayList<Int> by lazy {
        arrayListOf(
            if (isNight) R.mipmap.icon_night_check else R.mipmap.icon_night,
            if (isNoImg) R.mipmap.icon_noimg_check else R.mipmap.icon_noimg,
            R.mipmap.icon_font,
            R.mipmap.complaint,
            R.mipmap.copy_hink
        )
    }

    private val infoTitleEn: List<String> by lazy {
        val app = ChinaNewsApp.mInstance
        listOf(app.getString(R.string.night), app.getString(R.string.pic_mode_off), app.getString(R.string.font_setting), app.getString(R.string.complaint), app.getString(R.string.copy_link))
    }

    /**
     * 分享Adapter
     */
    private val adapter: ShareAdapter by lazy {
        ShareAdapter(shareMedias)
    }


    /**
     * bottom Adapter
     */
    override val infoAdapter: InfoAdapter by lazy {
        InfoAdapter(infoMedias, infoTitle)
    }

    private val infoAdapterEn: InfoAdapter by lazy {
        InfoAdapter(infoMediasEn, infoTitleEn)
    }

    /**
     * 是否显示收藏，开启夜间模式等按钮
     */
    private var showMoreIcon = true

    /**
     * Reused across shares; shareStatistics overwrites its three fields each time.
     */
    private val mShareStatisticsParameter: ShareStatisticsParameter by lazy { ShareStatisticsParameter() }
    /**
     * Values sent by the page through the NewsShare bridge. When non-empty, they replace the
     * article's title and link in shareNews. MyWebClient clears the title and link values when a
     * followed link carries its own title.
     */
    private var shareNewsTitle = ""
    private var shareNewsImage = ""
    private var shareNewsHttp = ""
    override fun goToShare(mShareParams: Platform.ShareParams, mPlatformName: String) {
        super.goToShare(mShareParams, mPlatformName)
    }

    /**
     * A connection failure, detected by the message containing "Failed to connect", shows the
     * localized no-network text; any other message is shown as it is. Both use a long snackbar
     * with a red background.
     */
    override fun showErrMessage(message: String) {
        if (message.contains("Failed to connect")) {
            val snackbar = Snackbar.make(rootView, ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG)
            snackbar.view.setBackgroundResource(R.color.red)
            snackbar.show()
        } else {
            val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            snackbar.view.setBackgroundResource(R.color.red)
            snackbar.show()
        }
    }

    /**
     * Set while the read-aloud text is fed to the synthesizer in slices; onCompleted keeps slicing
     * while it is true.
     */
    private var isSubString = false
    /**
     * 图文字符串分段长度
     */
    private val subStringLength = 1024
    internal var isLoadSuccess: Boolean = false
    /**
     * URL of the uploaded comment image returned by shangc; an empty value means the comment is
     * sent without an image.
     */
    private var commentImgUrl = ""
    /**
     * True after the synthesizer was paused, so the next tap on the read-aloud button resumes
     * instead of starting over.
     */
    var isPauseSpeaking:Boolean = false
    override fun setBanStatus(canBanStatus: String) {
        this.canBanStatus = canBanStatus
    }

    /**
     * Opens the full comment list, passing the current ban status and the visible count. The list
     * returns an updated count, which onActivityResult handles.
     */
    override fun goToComment() {
        startActivityForResult<CommentActivity>(COMMENT_REQUEST_CODE, "newsData" to mNewsData,
            "isCanComment" to canBanStatus, "commentNumber" to getMCommentNumber().text.toString())
    }


    /**
     *  构建用户头像选择dialog
     */
    private fun initUserFaceDialog() {
        // Builds the camera/gallery/cancel sheet once, from onCreate. It is shown only after
        // requestPermissions gets both permissions.
        val view = View.inflate(this, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(view)
        view.findViewById<TextView>(R.id.camera_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openCamera()
            }
        })
        view.findViewById<TextView>(R.id.gallery_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openGallery()
            }
        })
        view.findViewById<TextView>(R.id.cancel_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                bottomDialog.dismiss()
            }
        })
    }

    private fun openCamera() {
        bottomDialog.dismiss()
        // No output URI is given, so the camera returns a small bitmap in the "data" extra, which
        // goCropActivity handles.
        val imageCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(imageCapture, CAMERA_REQUEST_CODE)
    }

    private fun openGallery() {
        bottomDialog.dismiss()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        //掉起系统相册
        startActivityForResult(intent, ALBUMS_REQUEST_CODE)
    }

    /**
     * Turns both sources into headFile before cropping. A gallery pick has a content URI in
     * dataString and is decoded from the resolver stream; a camera result has no dataString and
     * carries the bitmap in its extras. Either way the image is re-encoded as PNG into headFile,
     * and uCrop then uses headFile as both input and output. If neither source yields a bitmap,
     * uri stays null and no crop starts.
     */
    private fun goCropActivity(data: Intent) {
        var uri: Uri? = null
        if (data.dataString == null) {
            if (data.extras != null) {
                val bitmap = data.extras!!.get("data") as Bitmap
                val out = FileOutputStream(headFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
                uri = Uri.fromFile(headFile)
            }
        } else {
            // decodeStream returns null for data it cannot decode, and the null check below covers
            // that case.
            val bitmap = contentResolver.openInputStream(Uri.parse(data.dataString!!))!!.use { BitmapFactory.decodeStream(it) }
            if (bitmap != null) {
                FileOutputStream(headFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
                uri = Uri.fromFile(headFile)
            }
        }
        if (uri != null) {
            val uCrop = UCrop.of(uri, Uri.fromFile(headFile))
            // config
            advancedConfig(basisConfig(uCrop)).start(this, CROP_REQUEST_CODE)
        }
    }

    /**
     * 通用配置（相关配置和功能配置都可以写在这里）
     * @return uCrop
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        // Applied on top of basisConfig; withOptions attaches these interface and output settings
        // to the crop request. The output is JPEG at quality 100 even though headFile's input was
        // written as PNG.
        val options = UCrop.Options()

        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // 圆形
        options.setCircleDimmedLayer(true)
        // 状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black))
        // 标题栏颜色
        options.setToolbarColor(ContextCompat.getColor(this, android.R.color.black))
        //设置网格列数和行数
        options.setCropGridColumnCount(4)
        options.setCropGridRowCount(4)
        // 图片加载到裁剪框的动画时间
        options.setImageToCropBoundsAnimDuration(1000)
        // 压缩后图片质量
        options.setCompressionQuality(100)
        // 不显示底部控制按钮
        options.setHideBottomControls(true)
        // Lets the user resize the crop frame freely; the circular dimmed layer set above only
        // changes what the overlay looks like.
        options.setFreeStyleCropEnabled(true)
        return uCrop.withOptions(options)
    }

    /**
     * 基本配置（裁剪框比例，宽高、图片最大尺寸）
     * @return uCrop
     */
    private fun basisConfig(uCrop: UCrop): UCrop {
        // 使用原图比例裁剪
        uCrop.useSourceImageAspectRatio()
        // 自定义裁剪比例
        uCrop.withAspectRatio(1f, 1f)
        // Caps the cropped result at 2400 by 2400 pixels.
        try {
            // 设置图片最大尺寸
            uCrop.withMaxResultSize(2400, 2400)
        } catch (e: NumberFormatException) {
        }
        return uCrop
    }

    override fun shareSuccess(mPlatformName: String) {
        toast(getString(R.string.success))
    }


    /**
     * 自定义分享dialog
     */
    private fun openShareDialog() {
        // Inflates a new layout each time the dialog opens and sets it on the shared shareDialog,
        // so all listeners are attached again each time. The top row lists share targets; the
        // bottom row is the tool row chosen by app language, hidden when showMoreIcon is false.
        val view = View.inflate(this, R.layout.share_view, null)
        shareDialog.setContentView(view)
        val shareView = view.findViewById<RecyclerView>(R.id.share_rv)
        val infoRV = view.findViewById<RecyclerView>(R.id.info_rv)
        val cancelView = view.findViewById<TextView>(R.id.cancelView)
        val lineView = view.findViewById<View>(R.id.lineView)

        cancelView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                shareDialog.dismiss()
            }

        })

        // Both rows scroll horizontally.
        if (shareView.layoutManager == null) {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            shareView.layoutManager = layoutManager
        }

        if (infoRV.layoutManager == null) {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            infoRV.layoutManager = layoutManager
        }

        shareView.adapter = adapter
        adapter.setOnItemClickListener(object : ShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                var mShareParams: Platform.ShareParams? = null
                var mPlatform: String? = null
                // Maps the tapped icon to a ShareSDK platform name and parameter object; WeChat
                // chat and Moments are sent as web-page shares. Every icon in shareMedias has a
                // branch, so the !! below holds for every position.
                when (shareMedias[position]) {
                    R.mipmap.circle -> {
                        mShareParams = Platform.ShareParams()
                        mPlatform = WechatMoments.NAME
                        mShareParams.shareType = Platform.SHARE_WEBPAGE
                    }
                    R.mipmap.facebook -> {
                        mShareParams = Facebook.ShareParams()
                        mPlatform = Facebook.NAME
                    }
                    R.mipmap.google -> {
                        mShareParams = Platform.ShareParams()
                        mPlatform = GooglePlus.NAME
                    }
                    R.mipmap.qq -> {
                        mShareParams = Platform.ShareParams()
                        mPlatform = QQ.NAME
                    }
                    R.mipmap.sina -> {
                        mShareParams = Platform.ShareParams()
                        mPlatform = SinaWeibo.NAME
                    }
                    R.mipmap.twitter -> {
                        mShareParams = Twitter.ShareParams()
                        mPlatform = Twitter.NAME
                    }
                    R.mipmap.wechat -> {
                        mShareParams = Platform.ShareParams()
                        mPlatform = Wechat.NAME
                        mShareParams.shareType = Platform.SHARE_WEBPAGE
                    }
                }
                shareNews(mShareParams!!, mPlatform!!)
            }
        })

        // Only the app language "zh" gets the row with the favorite entry; every other language
        // gets infoAdapterEn.
        when (mAppLanguage!!.toLowerCase()) {
            "zh" -> infoRV.adapter = infoAdapter
            else -> infoRV.adapter = infoAdapterEn

        }


        // Dispatch keys on the icon stored at the tapped position, not on the position itself.
        infoAdapterEn.setOnItemClickListener(object : InfoAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                when (infoMediasEn[position]) {
                    R.mipmap.complaint -> {
                        startActivity<ComplainActivity>("newsData" to mNewsData)
                    }

                    R.mipmap.icon_font -> {
                        startActivity<FontSizeActivity>()
                    }

                    // Night mode dims the screen brightness to 10 and swaps the icon at index 0,
                    // so the next tap turns it off; turning it off restores the value from
                    // getBrightness.
                    R.mipmap.icon_night -> {
                        setBrightness(this@NewsDetailActivity, 10)
                        isNight = true
                        infoMediasEn[0] = R.mipmap.icon_night_check
                        infoAdapterEn.notifyDataSetChanged()
                    }

                    R.mipmap.icon_night_check -> {
                        setBrightness(this@NewsDetailActivity, getBrightness(this@NewsDetailActivity))
                        isNight = false
                        infoMediasEn[0] = R.mipmap.icon_night
                        infoAdapterEn.notifyDataSetChanged()
                    }

                    // Image mode is posted on EventBus so that its subscribers can follow the new
                    // setting.
                    R.mipmap.icon_noimg -> {
                        isNoImg = true
                        // 开启noimg
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMediasEn[1] = R.mipmap.icon_noimg_check
                        infoAdapterEn.notifyDataSetChanged()
                    }
                    R.mipmap.icon_noimg_check -> {
                        isNoImg = false
                        // 关闭noimg
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMediasEn[1] = R.mipmap.icon_noimg
                        infoAdapterEn.notifyDataSetChanged()
                        // Asks the page script to show images again, then reloads through
                        // initWebView so the new URL carries no_pic=0.
                        webView.evaluateJavascript("yesGraphMode()", ValueCallback<String> { })
                        initWebView()
                    }
                    R.mipmap.copy_hink -> {
                        // Copies the URL the WebView currently shows, which includes the
                        // parameters initWebView appended, not the bare article link.
                        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 将文本内容放到系统剪贴板里。
                        cm.primaryClip = ClipData.newPlainText("hink", webView.getUrl())
                        toast(getString(R.string.success))
                    }

                }
            }

        })
        infoAdapter.setOnItemClickListener(object : InfoAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                when (infoMedias[position]) {
                    // Favorite actions need a login; otherwise the login screen opens with request
                    // code 1, whose result onActivityResult handles.
                    R.mipmap.dialog_favorite -> {
                        //收藏
                        if (isLogin){
                            mPresenter.favorite()
                        }else{
                            startActivityForResult<NewLoginActivity>(1)
                        }

                    }
                    R.mipmap.dialog_favorite_press -> {
                        //取消收藏
                        if (isLogin) {
                            mPresenter.cancelFavorite()
                        } else {
                            startActivityForResult<NewLoginActivity>(1)
                        }

                    }
                    R.mipmap.complaint -> {
                        startActivity<ComplainActivity>("newsData" to mNewsData)
                    }

                    R.mipmap.icon_font -> {
                        startActivity<FontSizeActivity>()
                    }

                    // Same as the English handler, except the slot depends on isShowFavoriteView:
                    // with the favorite entry present, night sits at index 3 and image mode at
                    // index 4.
                    R.mipmap.icon_night -> {
                        setBrightness(this@NewsDetailActivity, 10)
                        isNight = true
                        if (isShowFavoriteView) {
                            infoMedias[3] = R.mipmap.icon_night_check
                        } else {
                            infoMedias[2] = R.mipmap.icon_night_check
                        }
                        infoAdapter.notifyDataSetChanged()
                    }

                    R.mipmap.icon_night_check -> {
                        setBrightness(this@NewsDetailActivity, getBrightness(this@NewsDetailActivity))
                        isNight = false
                        if (isShowFavoriteView) {
                            infoMedias[3] = R.mipmap.icon_night
                        } else {
                            infoMedias[2] = R.mipmap.icon_night

                        }
                        infoAdapter.notifyDataSetChanged()
                    }

                    R.mipmap.icon_noimg -> {
                        // 开启noimg
                        isNoImg = true
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        if (isShowFavoriteView) {
                            infoMedias[4] = R.mipmap.icon_noimg_check
                        } else {
                            infoMedias[3] = R.mipmap.icon_noimg_check
                        }
                        infoAdapter.notifyDataSetChanged()
                    }



                    R.mipmap.icon_noimg_check -> {
                        // 关闭noimg
                        isNoImg = false
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        if (isShowFavoriteView) {
                            infoMedias[4] = R.mipmap.icon_noimg
                        } else {
                            infoMedias[3] = R.mipmap.icon_noimg
                        }
                        infoAdapter.notifyDataSetChanged()
                        // Unlike the English handler, this branch only calls the page script and
                        // does not reload the page.
                        webView.evaluateJavascript("yesGraphMode()", ValueCallback<String> { })
                    }
                    R.mipmap.copy_hink -> {
                        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 将文本内容放到系统剪贴板里。
                        cm.primaryClip = ClipData.newPlainText("hink", webView.getUrl())
                        toast(getString(R.string.success))
                    }
                }
            }
        })

        // Both the toolbar share button and the menu share item set showMoreIcon to true before
        // opening.
        if (showMoreIcon) {
            infoRV.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
        } else {
            infoRV.visibility = View.GONE
            lineView.visibility = View.GONE
        }
        shareDialog.show()
    }

    /**
     * Builds platform-specific share content, passes it to the base goToShare, closes the dialog
     * and reports the share. Sina Weibo gets everything inside the text with an empty url. Other
     * platforms get a title, a link and a url carrying chinaNewsType, menuId and language.
     */
    private fun shareNews(msp: Platform.ShareParams, mPlatform: String) {
        if (mPlatform == SinaWeibo.NAME) {
            msp.text = mNewsData.newsTitle + "  " + mNewsData.newsHttp + "?chinaNewsType=app&menuId=" + mNewsData.menuId +
                    "&language=" + mAppLanguage + "  本文来自#ChinaNews多语种新闻客户端#"
            msp.url = ""
            msp.site = "#ChinaNews多语种客户端#"
            Log.e("TAG", "微博分享的地址： " + mNewsData.newsHttp + "?chinaNewsType=app&menuId=" + mNewsData.menuId +
                    "&language=" + mAppLanguage)
        } else {
            // Values from the NewsShare bridge are written into mNewsData itself, so
            // shareStatistics below and later shares see them too.
            if (shareNewsTitle.isNotEmpty()) {
                mNewsData.newsTitle = shareNewsTitle
            }
            msp.title = mNewsData.newsTitle
            if (shareNewsHttp.isNotEmpty()) {
                mNewsData.newsHttp = shareNewsHttp
            }
            msp.titleUrl = mNewsData.newsHttp
            msp.text = "ChinaNews多语种客户端"
            if (shareNewsImage.isNotEmpty()) {
                msp.imageUrl = shareNewsImage
            } else if (mNewsData.picUrlList != null && mNewsData.picUrlList!!.isNotEmpty()) {
                if (mNewsData.picUrlList!![0].startsWith("http:")) {
                    msp.imageUrl = mNewsData.picUrlList!![0]
                } else {
                    msp.imageUrl = "http:" + mNewsData.picUrlList!![0]
                }
            }
            // Appends with & when the link already has a query and starts one with ? otherwise. A
            // link ending in a.html, with menuId 5 and language zh, becomes
            // a.html?chinaNewsType=app&menuId=5&language=zh.
            if (mNewsData.newsHttp!!.contains("?")) {
                msp.url = mNewsData.newsHttp!! + "&chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage
            } else {
                msp.url = mNewsData.newsHttp!! + "?chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage
            }
            msp.siteUrl = msp.url
            msp.site = "ChinaNews多语种客户端"
            msp.imageUrl = "http://img.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        }
        goToShare(msp, mPlatform)
        shareDialog.dismiss()
        shareStatistics()
    }

    /**
     * Fire-and-forget report of the shared article. The result, error and completion handlers are
     * all empty, so a failed report is neither retried nor shown.
     */
    private fun shareStatistics() {
        mShareStatisticsParameter.c_article_id = mNewsData.newsId
        mShareStatisticsParameter.c_news_http = mNewsData.newsHttp
        mShareStatisticsParameter.c_title = mNewsData.newsTitle
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .shareStatistics(mShareStatisticsParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { }, { })
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The picture sheet is wired before any comment-image button can open it.
        initUserFaceDialog()

        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        floatPriseBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // The bubble animation plays only while the article is not yet praised, but the
                // praise request is sent on every tap; plusView below sends the same request
                // without the animation.
                if (mNewsData.isPraise != "1") {
                    flowLikeView.addClickLikeView()
                }
                mPresenter.praise()
            }

        })

        // Offline articles never show the no-network banner; other articles show it only when
        // validateNetWorkState reports no connection at start.
        if (intent.getBooleanExtra("isOffline", false)){
            noNetView.visibility = View.GONE
        }else{
            if (validateNetWorkState(this)){
                noNetView.visibility = View.GONE
            }else{
                noNetView.visibility = View.VISIBLE
            }
        }
        appBarView?.setBackgroundColor(Color.WHITE)
        ThemeUtil.changeStatusBarColor(this, Color.WHITE)
        toolBar.setBackgroundColor(Color.WHITE)
        toolBar.setNavigationIcon(R.drawable.arrow_black)

        toolBar.setTitle("")
        // Leaves 70 dp at the top for the toolbar.
        webView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            setMargins(0, dip(70), 0, 0)
        }
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { onBackPressed() }
        commentDialog.setContentView(sayContentView)



        // Menu 201 articles carry an event whose beginTime is an epoch-millisecond string, and the
        // sign-up button shows only before that moment. event is forced non-null for this menu,
        // and an empty beginTime hides the button.
        if (mNewsData.menuId == "201") {
            if (mNewsData.event!!.beginTime.length > 0) {
                if (System.currentTimeMillis() < mNewsData.event!!.beginTime.toLong()) {
                    tv_signin.visibility = View.VISIBLE
                } else {
                    tv_signin.visibility = View.GONE
                }
            } else {
                tv_signin.visibility = View.GONE
            }
        } else {
            tv_signin.visibility = View.GONE
        }

        // Initial comment-bar visibility; onCreateOptionsMenu later overwrites it based on the app
        // language and the URL's isComment flag.
        if (mNewsData.language!!.toLowerCase(Locale.CHINA) == "zh" && intent.getBooleanExtra("isShowBottom", true)) {
            bottom_layout.visibility = View.VISIBLE
        } else {
            bottom_layout.visibility = View.GONE
        }

        // The read-more link appears only when the screen was not opened from favorites, the app
        // language is zh, the menu is 222 and the article's own language is not zh.
        if (intent.getBooleanExtra("isFavorite", false)) {
            tv_more.visibility = View.GONE
        } else {
            if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "zh") {
                if (mNewsData.menuId == "222") {

                    if (mNewsData.language!!.toLowerCase(Locale.CHINA) != "zh") {
                        // Takes the trimmed text after the first dash of newsFrom, so "A - B"
                        // gives "B" and "A - B - C" also gives "B"; without a dash the whole value
                        // is used.
                        var mFromString = if (mNewsData.newsFrom!!.contains("-")) {
                            mNewsData.newsFrom!!.split("-")[1].trim()
                        } else {
                            mNewsData.newsFrom!!.trim()
                        }
                        tv_more.text = "点击阅读更多$mFromString" + "新闻"
                        Log.e("NewsDetailActivity", mNewsData.newsFrom!!)
                        tv_more.visibility = View.VISIBLE
                    } else {
                        tv_more.visibility = View.GONE
                    }


                } else {
                    tv_more.visibility = View.GONE
                }
            } else {
                tv_more.visibility = View.GONE
            }


        }

        /**
         * 分享
         */
        share_view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showMoreIcon = true
                openShareDialog()
            }
        })
        tv_more.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Switches the app language to the article's language before leaving. For Chinese
                // it opens HomeActivity; for any other language it restarts MainActivity with that
                // languageId and closes this screen. In both cases it finishes the home activity
                // stored on the app object, if there is one.
                mAppLanguage = mNewsData.language!!
                if (mNewsData.language!! == "zh") {
                    mAppLanguage = mNewsData.language!!
                    startActivity<HomeActivity>()
                } else {
                    var intent = Intent(ChinaNewsApp.mInstance, MainActivity::class.java)
                    intent.putExtra("languageId", mNewsData.language!!)
                    startActivity(intent)
                    finish()
                }

                if (ChinaNewsApp.mInstance.homeActivity != null) {
                    ChinaNewsApp.mInstance.homeActivity!!.finish()
                }
            }

        })

        plusView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                mPresenter.praise()
            }

        })

        tv_signin.setOnClickListener { signDialog() }
        say_view.setOnClickListener { commentDialog.show() }

        // This button starts the permission request, which then opens the camera/gallery sheet for
        // a comment picture.
        commentCancel.setOnClickListener {
            requestPermissions()
        }

        //清空评论
        commentDelete.setOnClickListener {
            commentDelete.visibility = View.GONE
            commentImg.setImageURI("")
            commentImgUrl = ""
            commentImg.visibility = View.GONE
        }

        //发送评论
        commentSend.setOnClickListener {
            // Sending needs, in order: a login (else the login screen with request code 1),
            // certStatus "2" (else certification), and canBanStatus "0" (else a banned notice).
            // The dialog closes only when the request is actually sent.
            if (isLogin) {
                if (certStatus != "2") {
                    startActivity<CertificationActivity>()
                } else if (canBanStatus != "0") {
                    toast("您被禁言,暂不能评论")
                } else {
                    //去发送请求
                    mPresenter.sendComments(commentContent.text.trim().toString(), commentImgUrl)
                    commentDialog.dismiss()
                }
            } else {
                startActivityForResult<NewLoginActivity>(1)
            }
        }
        // The initial state is set before the watcher is attached, so the button starts disabled
        // for empty text; text made only of whitespace counts as empty.
        commentSend.isEnabled = commentContent.text.trim().isNotEmpty()

        commentContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                commentSend.isEnabled = commentContent.text.trim().isNotEmpty()

            }


        })


        comment_view.setOnClickListener {

            goToComment()
        }

        // Start time for the stay duration reported in onBackPressed; the report sent on opening
        // carries duration "0".
        if (isLive){
            beginTime = System.currentTimeMillis()

            mViewModel.setStatisticsParameter(mNewsData.newsId!!, mNewsData.newsTitle!!, mNewsData.newsHttp!!, "1", "0", "0")
            doMultiRequest({ }, { }, { _, _ -> })
        }

        /**
         * 浏览数据
         */
        setOnairData("read")

        // Both analytics events need newsHttp, newsId, newsTitle and language to be non-null; a
        // missing value throws here.
        val map = HashMap<String, Any>()
        map.put("newsUrl", mNewsData.newsHttp!!)
        map.put("newsId", mNewsData.newsId!!)
        map.put("newsTitle", mNewsData.newsTitle!!)
        map.put("newsLanguage", mNewsData.language!!)
        AnalySDK.trackEvent("newsRead",map)

        val mapStatistic: MutableMap<String, String?> = mutableMapOf()
        mapStatistic.put("newsUrl", mNewsData.newsHttp!!)
        mapStatistic.put("newsId", mNewsData.newsId!!)
        mapStatistic.put("newsTitle", mNewsData.newsTitle!!)
        mapStatistic.put("newsLanguage", mNewsData.language!!)
        mapStatistic.put("uid", www.tortaren.cn.library.language.userId)

        MobclickAgent.onEvent(this@NewsDetailActivity,"newsDetail",mapStatistic)

    }


    /**
     * Moves page video into the native videoContainer for full-screen playback and back again.
     */
    private inner class MyWebChromeClient : WebChromeClient() {

        /**
         * Returns an empty full-size frame as the video loading view.
         */
        override fun getVideoLoadingProgressView(): View {
            val frameLayout = FrameLayout(this@NewsDetailActivity)
            frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return frameLayout
        }

        /**
         * Enters full screen: flips the orientation, hides all native chrome and the WebView, and
         * shows the video view in videoContainer. The callback is kept for onHideCustomView.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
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
            customViewCallback = callback
        }

        /**
         * Reverses onShowCustomView using the original visibility rules. The comment bar returns
         * only when discussable is "1", sign-up only for a future menu-201 event, and the praise
         * views only when isAutoPraise is "1". It then empties the container and tells the page
         * through the callback.
         */
        override fun onHideCustomView() {
            fullScreen()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            appBarView.visibility = View.VISIBLE
            if (discussable == "1") {
                bottom_layout.visibility = View.VISIBLE
            }

            if (mNewsData.menuId == "201") {
                if (mNewsData.event!!.beginTime.length > 0 && System.currentTimeMillis() < mNewsData.event!!.beginTime.toLong()) {
                    tv_signin.visibility = View.VISIBLE
                }
            }
            if (mNewsData.isAutoPraise == "1") {
                floatPriseBtn.visibility = View.VISIBLE
                flowLikeViewBg.visibility = View.VISIBLE
                flowLikeView.visibility = View.VISIBLE
            }
            webView.visibility = View.VISIBLE
            videoContainer.visibility = View.GONE
            videoContainer.removeAllViews()
            customViewCallback?.onCustomViewHidden()
        }


    }


    /**
     * 全屏横竖屏切换
     */
    private fun fullScreen() {
        // Each call flips the current orientation, so showing video turns portrait into landscape
        // and hiding it turns landscape back, as long as the device was not rotated in between.
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }
    }


    /**
     * NewSDetailActivity第一次加载完成后会有这个回调
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Stores the share and read-aloud items that aiView and the handlers below depend on.
        // aiView starts hidden until the page sends text through the AIReading bridge.
        menuInflater.inflate(R.menu.menu_news_detail, menu!!)
        shareItem = menu.findItem(R.id.share)
        aiPlayItem = menu.findItem(R.id.aiPlay)

        aiView.visibility = View.GONE

        when (mAppLanguage!!.toLowerCase()) {
            "zh" -> {
            }
            else -> {
            }
        }
        shareItem!!.setIcon(R.mipmap.icon_more)
        // isShare and isComment are read from the decoded article URL. A missing parameter counts
        // as true; "false" or "0" counts as false.
        val uri = Uri.parse(URLDecoder.decode(mNewsData.newsHttp))
        shareItem!!.isVisible = uri.getBooleanQueryParameter("isShare", true)


        // App languages other than Chinese never show the comment bar.
        when (mAppLanguage!!.toLowerCase()) {
            "zh" -> {
                if (uri.getBooleanQueryParameter("isComment", true)) {
                    bottom_layout.visibility = View.VISIBLE
                } else {
                    bottom_layout.visibility = View.GONE
                }
            }
            else -> bottom_layout.visibility = View.GONE
        }
        if (mNewsData.isAutoPraise == "1") {
            floatPriseBtn.visibility = View.VISIBLE
            flowLikeViewBg.visibility = View.VISIBLE
            flowLikeView.visibility = View.VISIBLE
            if (disposable == null) {
                // Emits up to 99999 ticks, the first after 500 ms and then one every 200 ms, each
                // adding a floating praise bubble on the main thread. The null check keeps a
                // second menu creation from starting another timer.
                disposable = Observable.intervalRange(0, 99999, 500, 200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        override fun accept(t: Long) {
                            count++
                            flowLikeViewBg.addLikeView()
                        }
                    })
            }
        } else {
            flowLikeViewBg.visibility = View.GONE
            flowLikeView.visibility = View.GONE
            floatPriseBtn.visibility = View.GONE
        }

        val layout = aiPlayItem!!.actionView.findViewById<LinearLayout>(R.id.aiLayout)
        //朗读文字
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {



                if (aiView.visibility == View.GONE) return
                if(mDisposable != null){
                    if (!mDisposable!!.isDisposed()) {
                        mDisposable!!.dispose()
                        mDisposable = null
                        aiView.setImageResource(R.drawable.ai_stop)
                        var synthesizer = SpeechSynthesizer.getSynthesizer()
                        if (synthesizer.isSpeaking) {
                            // 暂停播放
                            SpeechSynthesizer.getSynthesizer().pauseSpeaking()
                            isPauseSpeaking = true
                        }
                        return
                    }
                }
                aiView.setImageResource(R.drawable.ai_one)
                type =0
                setAIPlayTimer()
                if (isPauseSpeaking){
                    SpeechSynthesizer.getSynthesizer().resumeSpeaking()
                }else{
                    startSpeaking(readingContent)
                }



            }

        })

        return true
    }
    /**
     * Starts speaking the given text; only the pause and completion callbacks do any work. The
     * engine singleton is fetched on every call.
     */
    private fun startSpeaking(currentReadingContent : String) {
        println(currentReadingContent)
        SpeechSynthesizer.getSynthesizer().startSpeaking(currentReadingContent, object : SynthesizerListener {
            override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String?) {
            }

            override fun onSpeakBegin() {
            }

            override fun onSpeakProgress(p0: Int, p1: Int, p2: Int) {
            }

            override fun onSpeakResumed() {
            }

            override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
            }
            // A pause reported by the engine also stops the icon animation.
            override fun onSpeakPaused() {
                isPauseSpeaking = true
                if(mDisposable != null){
                    if (!mDisposable!!.isDisposed()) {
                        mDisposable!!.dispose()
                        mDisposable = null
                        aiView.setImageResource(R.drawable.other_ai_stop)
                    }
                }
            }
            // Completion stops the current animation and any speech, then drives slicing. On error
            // code 10117, reading restarts in slices of subStringLength beginning at slice
            // subCount, and each later successful completion reads the next slice until the text
            // runs out. For 2500 characters the slices are 0..1024, then 1024..2048, then the last
            // 2048..2500, after which subCount resets to 0 and slicing is turned off. Exceptions
            // are only printed.
            override fun onCompleted(p0: SpeechError?) {
                isPauseSpeaking = false
                if(mDisposable != null){
                    if (!mDisposable!!.isDisposed()) {
                        mDisposable!!.dispose()
                        mDisposable = null
                        aiView.setImageResource(R.drawable.other_ai_stop)

                        if(SpeechSynthesizer.getSynthesizer().isSpeaking){
                            SpeechSynthesizer.getSynthesizer().stopSpeaking()
                        }
                    }
                }

                try {
                    if (p0 != null) {
                        if (p0.errorCode == 10117) {
                            aiView.setImageResource(R.drawable.other_ai_one)
                            type =0
                            setAIPlayTimer()
                            isSubString = true
                            startSpeaking(readingContent.substring(subCount* subStringLength, (subCount* subStringLength + subStringLength)))
                            subCount ++
                        }
                    }else if (isSubString){

                        if (subCount* subStringLength < readingContent.length){

                            if (subCount* subStringLength+ subStringLength > readingContent.length){
                                startSpeaking(readingContent.substring(subCount* subStringLength, (readingContent.length)))
                                subCount = 0
                                isSubString = false
                            }else{
                                aiView.setImageResource(R.drawable.other_ai_one)
                                type =0
                                setAIPlayTimer()
                                startSpeaking(readingContent.substring(subCount* subStringLength, (subCount* subStringLength + subStringLength)))
                                subCount ++
                            }

                        }else{
                            subCount = 0
                            isSubString = false
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })

    }



    /**
     * Only the share item has an action; returning false leaves other items to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item?.itemId) {
            R.id.share -> {
                showMoreIcon = true
                openShareDialog()
            }
        }
        return false
    }


    /**
     * The data request is observed again after every returning activity, whatever the request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mViewModel.requestData().observe(this, this)
        // A successful login is passed on to this screen's caller and to the page, whose
        // getUrlParameter script receives the new user id.
        if (requestCode == 1 && resultCode == LOGIN_RESULT_CODE) {//登录界面回来
            Log.e("------", "-------login----"+www.tortaren.cn.library.language.userId+"--")
            setResult(LOGIN_RESULT_CODE)
            webView.evaluateJavascript("getUrlParameter(\"" + www.tortaren.cn.library.language.userId +"\")", ValueCallback<String> { })
        } else if (requestCode == COMMENT_REQUEST_CODE && resultCode == 4) {//评论界面回来
            getMCommentNumber().text = data!!.getStringExtra("commentNumber")
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            if (data != null) {
                goCropActivity(data)
            }
        } else if (requestCode == ALBUMS_REQUEST_CODE) {
            if (data != null) {
                goCropActivity(data)
            }
        } else if (requestCode == CROP_REQUEST_CODE && resultCode == RESULT_OK) {
            //掉动接口，更新头像
            shangc(headFile)
        }
    }

    /**
     * 上传文件
     */
    fun shangc(imgFile: File?) {
        // Uploads imgFile as the multipart field avatar_file; the part starts with an empty body
        // and takes the file only when the file exists. On a response, the first URL in
        // content.voList becomes commentImgUrl and is previewed in the comment dialog. If any
        // piece of the response is missing, the exception is caught and printed and the preview
        // stays unchanged. Failures are only printed.
        Log.e("----", "asdadasdadada")

        val recentBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile)
        val phone = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        var part = MultipartBody.Part.createFormData("avatar_file", imgFile!!.name, phone)

        if (imgFile.exists()) {
            val recentBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile)
            part = MultipartBody.Part.createFormData("avatar_file", imgFile.name, recentBody)
        }

        val retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(ChinaNewsApp.mInstance.retrofitUrl).build()
        val service = retrofit.create(ChinaNewsService::class.java)
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
        service.uploadUserFace(recentBody,
            part).enqueue(object : Callback<UploadData> {
            override fun onFailure(call: Call<UploadData>?, t: Throwable?) {
                t?.printStackTrace()
            }

            override fun onResponse(call: Call<UploadData>?, response: Response<UploadData>?) {
                try {
                    commentImgUrl = response!!.body()!!.content!!.voList!![0]
                    commentImg.setImageURI(commentImgUrl)
                    commentDelete.visibility = View.VISIBLE
                    commentImg.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Collects a name and phone number in an alert. Without a user id, the login screen opens with
     * request code 1 and the entries stay in username and userphone; otherwise they are sent to
     * the presenter's signIn.
     */
    private fun signDialog() {
        username = ""
        userphone = ""
        signDialog = alert {
            var nameView: EditText? = null
            var phoneView: EditText? = null
            customView {
                verticalLayout {
                    nameView = editText {
                        hint = "请输入姓名"
                    }
                    phoneView = editText {
                        hint = "请输入手机号"
                        inputType = InputType.TYPE_CLASS_PHONE
                    }
                }
            }
            positiveButton(R.string.sign_text) {
                username = nameView?.text?.toString() ?: ""
                userphone = phoneView?.text?.toString() ?: ""
                if (www.tortaren.cn.library.language.userId.isNullOrEmpty()) {
                    startActivityForResult<NewLoginActivity>(1)
                } else {
                    mPresenter.signIn(username, userphone)
                }
            }
        }.show()
    }


    /**
     * Bridge registered as mapStates; both of its methods only log on the UI thread.
     */
    inner class OpenMap {
        internal val activity get() = this@NewsDetailActivity

        /**
         * 打开地图
         */
        @JavascriptInterface
        fun openMap() {

            runOnUiThread {
                Log.e("--", "--open")

            }
        }

        /**
         * 关闭地图
         */
        @JavascriptInterface
        fun closeMap() {

            runOnUiThread {
                Log.e("--", "--close")

            }
        }
    }

    /**
     * Pages for the full-screen image viewer. Each created page records its file name in imgsTitle
     * and, once the image has loaded, its bitmap in hash, both keyed by position, for use by
     * saveImg and enlargeSub.
     */
    inner class ViewPagerAdapter(var imgs: Array<String>) : PagerAdapter() {
        internal val activity get() = this@NewsDetailActivity


        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        //页面的总个数
        override fun getCount(): Int = imgs.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            //引用布局（即每个图片）
            val view: View = LayoutInflater.from(this@NewsDetailActivity).inflate(R.layout.item_pic_pager, null)
            val imageView: PhotoView = view.findViewById(R.id.item_image)
            val loading: ProgressBar = view.findViewById(R.id.loading)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            val url: String = if (imgs[position].startsWith("http")) imgs[position] else "http:" + imgs[position]
            // The last path segment becomes the title: a/b/c.jpg gives c.jpg.
            val picName=imgs[position].split("/")
            imgsTitle.put(position, picName[picName.lastIndex])
            // A tap on the picture finishes the activity itself, not just the dialog.
            imageView.setOnClickListener {
                finish()
            }
            Picasso.with(this@NewsDetailActivity)
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.sub_pic_nine)
                .into(imageView,object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        loading.visibility = View.GONE
                        hash.put(position, (imageView.drawable as BitmapDrawable).bitmap)

                    }

                    override fun onError() {
                        loading.visibility = View.GONE
                    }

                })
            container.addView(view)
            return view
        }

        //注意container不是viewpager,而是viewpager的容器，即ViewGroup
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

    }



    /**
     * Saves the bitmap of the page currently shown in the viewer to DCIM/Camera, named after its
     * imgsTitle entry, as a JPEG at quality 100, then asks the media scanner to index it. It runs
     * only when both storage permissions are granted. If that page's image has not loaded, the
     * lookup throws and the catch prints it.
     */
    fun saveImg(){
        RxPermissions(getMContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    try {
                        val title: String = imgsTitle[currentImgIndex]!!
                        val storageDir = Environment.getExternalStorageDirectory()
                        val dirPath = "${storageDir.absolutePath}/DCIM/Camera/"
                        val dir = File(dirPath)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val file = File(dir.absolutePath, "$title.jpg")
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        val fos = FileOutputStream(file)
                        val bitmap = hash[currentImgIndex]!!
                        if (bitmap is Bitmap){
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            fos.flush()
                            fos.close()
                            Toast.makeText(this.getMContext(), "已保存至手机", Toast.LENGTH_SHORT).show()
                            scanFile(getMContext(), file.absolutePath)
                        }


                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }

    }

    /**
     * Broadcasts a scan request so the saved picture appears in the gallery.
     */
    fun scanFile(context: Context, filePath: String?) {
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanIntent.data = Uri.fromFile(File(filePath))
        context.sendBroadcast(scanIntent)
    }


    /**
     * The picture sheet opens only when camera and storage read access are both granted; a denial
     * does nothing.
     */
    private fun requestPermissions() {
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    if (t!!) {
                        bottomDialog.show()
                    }
                }

            })
    }

    /**
     * Intercepts every link inside the page. Both overloads do the same work and always return
     * true, so the WebView never loads a link on its own.
     */
    private inner class MyWebClient : WebViewClient() {

        @RequiresApi(21)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = Uri.parse(URLDecoder.decode(request!!.url.toString()))

            // Following any link stops read-aloud and clears the pause flag, so the next tap
            // starts fresh.
            isPauseSpeaking = false
            if(mDisposable != null){
                if (!mDisposable!!.isDisposed()) {
                    mDisposable!!.dispose()
                    mDisposable = null
                    aiView.setImageResource(R.drawable.ai_stop)

                    if(SpeechSynthesizer.getSynthesizer().isSpeaking){
                        SpeechSynthesizer.getSynthesizer().stopSpeaking()
                    }
                }
            }

            isFinish = false
            val url = request.url.toString()
            if (url.contains("?flag=chinanews_out") || uri.host != Uri.parse(view!!.url).host){ // a link to another site opens outside the app, without the user's id and the page's bridges
                var intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                startActivity(intent)
            }else{
                // Same-host links are reloaded with the app's parameters appended: fonts, no_pic
                // (1 when isNoImg is true), userId and languageId.
                var builder = uri.buildUpon()
                builder.appendQueryParameter("fonts", mFantasize)
                builder.appendQueryParameter("no_pic", if ( isNoImg) "1" else "0")
                builder.appendQueryParameter("userId", www.tortaren.cn.library.language.userId)
                builder.appendQueryParameter("languageId", mNewsData.language)
                builder.build()
                webView.loadUrl(builder.toString())
            }

            // The comment bar follows the new link's isComment flag and is shown when the flag is
            // missing.
            if (uri.getBooleanQueryParameter("isComment", true)) {
                bottom_layout.visibility = View.VISIBLE
            } else {
                bottom_layout.visibility = View.GONE
            }


            // A title in the link replaces the share title, sets newsHttp to the WebView's current
            // URL without its query, and clears the values sent through NewsShare. An id or pic in
            // the link likewise replaces the article id or the first picture.
            if (!uri.getQueryParameter("title").isNullOrEmpty()) {
                mNewsData.newsTitle = URLDecoder.decode(uri.getQueryParameter("title"))
                mNewsData.newsHttp = view!!.url.split("?")[0]
                shareNewsTitle = ""
                shareNewsHttp = ""
            }
            if (!uri.getQueryParameter("id").isNullOrEmpty()) {
                mNewsData.newsId = uri.getQueryParameter("id")
            }
            if (!uri.getQueryParameter("pic").isNullOrEmpty()) {
                if (mNewsData.picUrlList == null) {
                    mNewsData.picUrlList = mutableListOf(uri.getQueryParameter("pic")!!)
                } else {
                    mNewsData.picUrlList!![0] = uri.getQueryParameter("pic")!!
                }
            }
            return true
        }

        /**
         * Overload for older platform versions, with the same logic applied to the URL string.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            isPauseSpeaking = false
            if(mDisposable != null){
                if (!mDisposable!!.isDisposed()) {
                    mDisposable!!.dispose()
                    mDisposable = null
                    aiView.setImageResource(R.drawable.ai_stop)

                    if(SpeechSynthesizer.getSynthesizer().isSpeaking){
                        SpeechSynthesizer.getSynthesizer().stopSpeaking()
                    }
                }
            }
            isFinish = false
            val uri = Uri.parse(URLDecoder.decode(url.toString()))
            if (url!!.contains("?flag=chinanews_out") || uri.host != Uri.parse(view!!.url).host){
                var intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }else{
                var builder = uri.buildUpon()
                builder.appendQueryParameter("fonts", mFantasize)
                builder.appendQueryParameter("no_pic", if ( isNoImg) "1" else "0")
                builder.appendQueryParameter("userId", www.tortaren.cn.library.language.userId)
                builder.appendQueryParameter("languageId", mNewsData.language)
                builder.build()
                webView.loadUrl(builder.toString())
            }

            if (uri.getBooleanQueryParameter("isComment", true)) {
                bottom_layout.visibility = View.VISIBLE
            } else {
                bottom_layout.visibility = View.GONE
            }


            if (!uri.getQueryParameter("title").isNullOrEmpty()) {
                mNewsData.newsTitle = URLDecoder.decode(uri.getQueryParameter("title"))
                mNewsData.newsHttp = view!!.url.split("?")[0]
                shareNewsTitle = ""
                shareNewsHttp = ""
            }
            if (!uri.getQueryParameter("id").isNullOrEmpty()) {
                mNewsData.newsId = uri.getQueryParameter("id")
            }
            if (!uri.getQueryParameter("pic").isNullOrEmpty()) {
                if (mNewsData.picUrlList == null) {
                    mNewsData.picUrlList = mutableListOf(uri.getQueryParameter("pic")!!)
                } else {
                    mNewsData.picUrlList!![0] = uri.getQueryParameter("pic")!!

                }
            }
            return true
        }

    }


    private var type = 0
    /**
     * Starts the icon animation: a new subscription to mObservable swaps aiView between two frames
     * every 2 seconds, starting immediately, with type tracking which frame shows.
     */
    private fun setAIPlayTimer(){

        mDisposable = mObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long>{
                override fun accept(t: Long?) {
                    if (type == 0){
                        aiView.setImageResource(R.drawable.ai_two)
                        type = 1
                    }else if (type == 1){
                        aiView.setImageResource(R.drawable.ai_one)
                        type = 0
                    }
                }

            })

    }

    /**
     * Each subscription restarts at tick 0; it emits up to 1,000,000 ticks, 2000 ms apart.
     */
    private val mObservable: Observable<Long> by lazy {
        Observable.intervalRange(0,1000000,0,2000,TimeUnit.MILLISECONDS).unsubscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same reset as the delete button in onCreate: removes the attached image and its URL from the
     * comment dialog.
     */
    override fun clearCommentData() {
        commentDelete.visibility = View.GONE
        commentImg.setImageURI("")
        commentImgUrl = ""
        commentImg.visibility = View.GONE
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_news_detail
    }

   

    override fun useUiModel(): Boolean {
        return false
    }

    override fun darkStateBarEnable(): Boolean {
        return true
    }

    /**
     * Bridge registered as enlarge. imagesInfo receives the page's image paths and, on the UI
     * thread, shows them in a full-screen dialog with a swipeable pager, a position counter and a
     * save button.
     */
    inner class enlarge {
        internal val activity get() = this@NewsDetailActivity

            @JavascriptInterface
            fun imagesInfo ( arr: Array<String>) {
                runOnUiThread {
                    val vf: View = LayoutInflater.from(this@NewsDetailActivity).inflate(R.layout.dialog_popu, null)
                    val viewPager = vf.findViewById<ViewPager>(R.id.viewPager)
                    var saveView = vf.findViewById<ImageView>(R.id.saveImg)
                    saveView.setOnClickListener {
                        saveImg()
                    }
                    val picNumText = vf.findViewById<TextView>(R.id.pic_num_text)
                    //必须要加到popupwindow的xml里，不然找不到id
                    picNumText.text = "1/" + arr.size
                    val dialog = Dialog(this@NewsDetailActivity, R.style.Translucent_NoTitle)
                    dialog.setContentView(vf)
                    dialog.show()
                    dialog.setCanceledOnTouchOutside(false)//触摸屏幕关闭弹窗（默认是关闭）
                    dialog.setCancelable(true)  //是否取消弹窗（默认是取消）
                    val wl = dialog.window!!.attributes
                    wl.x = 0
                    wl.y = 0
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT
                    wl.height = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        override fun onKey(p0: DialogInterface?, p1: Int, p2: KeyEvent?): Boolean {
                            // Back closes only the dialog while it is showing.
                            return if (p1 == KeyEvent.KEYCODE_BACK && dialog.isShowing) {
                                dialog.dismiss()
                                true
                            } else {
                                false
                            }
                        }

                    })

                    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(p0: Int) {
                        }

                        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                        }

                        // Keeps the counter and currentImgIndex in step with the visible page;
                        // saveImg reads the index.
                        override fun onPageSelected(p0: Int) {
                            picNumText.text = (p0 + 1).toString() + "/" + arr.size
                            currentImgIndex = p0
                        }

                    })
                    val adapter = ViewPagerAdapter(arr)
                    viewPager.adapter = adapter
                    //默认显示第一张图片
                    viewPager.currentItem = 0
                    currentImgIndex = 0

                    //对viewpager做动画切换的处理(前一张图像是直接消失，而后一张图片是慢慢出现的，此时若不处理会有Z轴上的问题)
                    viewPager.setPageTransformer(true, object : ViewPager.PageTransformer {
                        // Fades pages by their distance from the center: at -0.3 the alpha is 0.7,
                        // at 0.4 it is 0.6, and more than one page away it is 0.
                        override fun transformPage(page: View, position: Float) {
                            if (position < -1 || position > 1) {
                                page.alpha = 0f
                            } else if (position <= 0) {
                                page.alpha = 1 + position
                            } else {
                                page.alpha = 1 - position
                            }
                        }

                    })

                }
            }
    }
    inner class enlargeSub {
        internal val activity get() = this@NewsDetailActivity

            @JavascriptInterface
            fun imagesInfoSub ( index: String) {
                // Shows the file name recorded for the given page index as a toast; nothing
                // happens if that page has not been created yet.
                runOnUiThread {

                    imgsTitle[index.toInt()]?.let {
                        toast(it)
                    }

                }
            }
    }

    /**
     * Lets the page stop read-aloud; it acts only while the icon animation is running.
     */
    inner class AIreadingStop {
        internal val activity get() = this@NewsDetailActivity

        @JavascriptInterface
        fun stop(str:String) {

            runOnUiThread {
                if(mDisposable != null){
                    if (!mDisposable!!.isDisposed()) {
                        mDisposable!!.dispose()
                        mDisposable = null
                        aiView.setImageResource(R.drawable.ai_stop)

                        SpeechSynthesizer.getSynthesizer().stopSpeaking()
                    }
                }
            }

        }


    }

    var readingContent:String = ""
    private var subCount = 0

    inner class AIReading {
        internal val activity get() = this@NewsDetailActivity

        @JavascriptInterface
        fun readingContent(s:String) {
            isPauseSpeaking = false
            this@NewsDetailActivity.readingContent = s
            Log.e("--aaaaaa---", "" + s)
            runOnUiThread {
                aiView.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            }

        }


    }
    var out: AlphaAnimation = AlphaAnimation(1F, 0F)
    var `in`: AlphaAnimation = AlphaAnimation(0F, 1F)
    /**
     * Bitmaps and file names of viewer pages, by position; ViewPagerAdapter fills them and saveImg
     * and enlargeSub read them.
     */
    val hash: HashMap<Int, Bitmap> = HashMap()
    val imgsTitle: HashMap<Int, String> = HashMap()
    private var currentImgIndex = 0

    /**
     * The page-begin call here and the page-end call in onPause form a pair under the same page
     * name.
     */
    override fun onResume() {
        super.onResume()
        val properties: MutableMap<String, Any> = LinkedHashMap()
        properties["title"] = "新闻详情"
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url",properties)
    }

    override fun onPause() {
        super.onPause()
        val properties: MutableMap<String, Any> = LinkedHashMap()
        properties["title"] = "新闻详情"
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", properties)
        Umeng4Aplus.pageEnd(this)
    }

    /**
     * Stops both timers and any speech before the WebView is destroyed.
     */
    override fun onDestroy() {
        disposable?.dispose()
        mDisposable?.dispose()
        SpeechSynthesizer.getSynthesizer()?.let { if (it.isSpeaking) it.stopSpeaking() }
        webView.destroy()
        super.onDestroy()
    }

    internal var beginTime:Long = 0

    /**
     * Stops the praise bubbles and read-aloud, then leaves. Live articles first send the stay
     * duration, now minus beginTime in milliseconds (90000 for a 90-second stay), and navigation
     * completes only from the first and third doMultiRequest callbacks. Other articles finish
     * directly.
     */
    override fun onBackPressed() {

        if (disposable != null){
            disposable?.dispose()
        }
        isPauseSpeaking = false
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed()) {
                mDisposable!!.dispose()
                mDisposable = null
                aiView.setImageResource(R.drawable.ai_stop)
                if (SpeechSynthesizer.getSynthesizer().isSpeaking) {
                    SpeechSynthesizer.getSynthesizer().stopSpeaking()
                }
            }
        }

        if (isLive) {
            mViewModel.setStatisticsParameter(mNewsData.newsId!!, mNewsData.newsTitle!!, mNewsData.newsHttp!!, "1", "0", (System.currentTimeMillis() - beginTime).toString())
            doMultiRequest({
                super.onBackPressed()
            }, { }, { _, _ ->
                super.onBackPressed()
            })
        }else{
            finish()
        }

    }

    /**
     * Bridge registered as newsShare; the page calls shareInfo to set the title, image and link
     * that the next share uses.
     */
    inner class NewsShare {

        /**
         * NewsShare（分享）
         *
         * shareInfo（标题，图片，链接）
         */
        @JavascriptInterface
        fun shareInfo(newsTitle: String, newsImage: String, newsHttp: String) {

            this@NewsDetailActivity.shareNewsHttp = newsHttp
                this@NewsDetailActivity.shareNewsImage = newsImage
                this@NewsDetailActivity.shareNewsTitle = newsTitle

            Log.e("-", "http:" + shareNewsHttp + "," + "image:" + shareNewsImage + ","
                    + "title:" + shareNewsTitle
            )

        }

    }




    /**
     * Bridge registered as UserLogin. It opens login with request code 1, so the result reaches
     * the page through getUrlParameter.
     */
    inner class UserLogin {
        internal val activity get() = this@NewsDetailActivity

        /**
         * 该方法不在主线程执行
         */
        @JavascriptInterface
        fun userLogin() {

            runOnUiThread {

                Log.e("--","--userLogin")
                startActivityForResult<NewLoginActivity>(1)

            }
        }
    }


    /**
     * Passes the article to the view model with the first picture, or an empty string, and
     * newsType, or an empty string. newsHttp, newsTitle, newsId and menuId must be non-null.
     */
    override fun setRequestParameter() {
        super.setRequestParameter()
        if (mNewsData.picUrlList != null && mNewsData.picUrlList!!.isNotEmpty()) {
            mViewModel.setParameter(mNewsData.newsHttp!!,
                mNewsData.newsTitle!!, mNewsData.picUrlList!![0], mNewsData.newsId!!,
                if (mNewsData.newsType.isNullOrEmpty()) "" else mNewsData.newsType!!, mNewsData.menuId!!)
        } else {
            mViewModel.setParameter(mNewsData.newsHttp!!,
                mNewsData.newsTitle!!, "", mNewsData.newsId!!,
                if (mNewsData.newsType.isNullOrEmpty()) "" else mNewsData.newsType!!, mNewsData.menuId!!)
        }

    }

    override fun getViewModelClass(): Class<NewsDetailViewModel> = NewsDetailViewModel::class.java

    /**
     * Loads the article with the app's parameters, configures the WebView and registers its
     * clients and bridges. A link without a query, with fonts F, image mode off, user U, menuId 5
     * and language zh, gets ?fonts=F&no_pic=0&userId=U&menuId=5&languageId=zh; a link that already
     * has a query gets the same string starting with &.
     */
    override fun initWebView() {

        if (mNewsData.newsHttp!!.contains("?")) {
            webView.loadUrl(mNewsData.newsHttp + "&fonts=" + mFantasize + "&no_pic=" + (if (isNoImg) "1" else "0") + "&userId=" + www.tortaren.cn.library.language.userId + "&menuId=" + mNewsData.menuId + "&languageId=" + mNewsData.language)

        } else {
            webView.loadUrl(mNewsData.newsHttp + "?fonts=" + mFantasize + "&no_pic=" + (if (isNoImg) "1" else "0") + "&userId=" + www.tortaren.cn.library.language.userId + "&menuId=" + mNewsData.menuId + "&languageId=" + mNewsData.language)
        }


        var webSettings = webView.settings


        // The appended marker lets page scripts detect that they run inside the app.
        webSettings.userAgentString = webSettings.userAgentString + "  " + "chinanews"

        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)//支持缩放
        webSettings.builtInZoomControls = true
        webSettings.setTextZoom(100)
        webSettings.displayZoomControls = false

        webSettings.javaScriptEnabled = true//启用js
        webSettings.setGeolocationEnabled(true)


        webSettings.domStorageEnabled = true //开启DOM

        webSettings.savePassword = false
        webSettings.allowFileAccess = true
        // Local file pages use the smallest text size; web pages use the normal size.
        if (webView.url?.startsWith("file:///") != true) {
            webSettings.textSize = WebSettings.TextSize.NORMAL
        } else {
            webSettings.textSize = WebSettings.TextSize.SMALLEST
        }

        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Remote debugging is turned on only in debuggable builds.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)//可调试构建打开调试模式
        }
        // Every load bypasses the cache, so page content always comes from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // Removes interfaces that some older WebView versions register by themselves.
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")

        webView.webViewClient = MyWebClient()
        webView.webChromeClient = MyWebChromeClient()

        // These names are the global objects the page script calls, so renaming one here breaks
        // the page side.
        webView.addJavascriptInterface(OpenMap(), "mapStates")
        webView.addJavascriptInterface(NewsShare(), "newsShare")

        webView.addJavascriptInterface(UserLogin(), "UserLogin")
        webView.addJavascriptInterface(enlarge(), "enlarge")
        webView.addJavascriptInterface(enlargeSub(), "enlargeSub")
        webView.addJavascriptInterface(AIReading(), "AIReading")
        webView.addJavascriptInterface(AIreadingStop(), "AIreadingStop")
        // Downloads are handed to an outside viewer through ACTION_VIEW instead of being saved by
        // the app.
        webView.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(p0: String, p1: String?, p2: String?, p3: String?, p4: Long) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(p0)
                startActivity(intent)
            }

        }
        )
    }

    /**
     * Left empty; onCreate calls it with "read".
     */
    override fun setOnairData(type: String) {
    }

    override fun shareCancel(mPlatformName: String) {
    }

    override fun shareFail(p0: Platform?, p1: Int, p2: Throwable?) {
    }
}
