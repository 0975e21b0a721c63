/*
 * Holds the state of a news detail screen: lazily looked-up views, values read from the launching
 * intent, three bottom sheet dialogs, share and info adapters, voice playback flags, fade
 * animations and per-image caches. Each `by lazy` value is built on its first access and then
 * reused. View lookups must therefore come after the layout is in place. Values from the intent
 * are read once and are not re-read if the intent changes.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.webkit.WebChromeClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.InfoAdapter
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.api.ShareStatisticsParameter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import android.support.design.widget.BottomSheetDialog
import java.io.File
import org.jetbrains.anko.find
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.oslibrary.ShareCallback
import android.support.design.widget.Snackbar
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.comment.CommentActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.sharesdk.framework.Platform
import org.jetbrains.anko.startActivityForResult
import www.tortaren.cn.library.language.mAppLanguage
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.webkit.WebView
import cn.tortaren.www.chinanews.complain.ComplainActivity
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.COMMENT_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.LOGIN_RESULT_CODE
import cn.tortaren.www.chinanews.font.FontSizeActivity
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.yalantis.ucrop.UCrop
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import www.tortaren.cn.library.language.isNight
import www.tortaren.cn.library.language.isNoImg
import www.tortaren.cn.library.util.getBrightness
import www.tortaren.cn.library.util.setBrightness
import android.Manifest
import android.util.Log
import cn.tortaren.www.chinanews.api.ChinaNewsService
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import www.tortaren.cn.library.app.BaseApp
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity
import com.mob.analysdk.AnalySDK
import com.umeng.analytics.MobclickAgent
import java.util.Locale
import kotlinx.android.synthetic.main.activity_news_detail.*
import org.jetbrains.anko.dip
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.util.validateNetWorkState
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import www.tortaren.cn.library.language.mFantasize
import android.graphics.Color
import android.support.v7.widget.CardView
import android.view.Menu
import android.widget.LinearLayout
import cn.tortaren.www.chinanews.widget.FlowLikeView
import com.iflytek.cloud.SpeechSynthesizer
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import android.app.Dialog
import android.text.InputFilter
import android.view.Gravity
import android.webkit.ValueCallback
import cn.tortaren.www.chinanews.entity.UploadData
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import java.util.HashMap
import java.util.regex.Pattern
import org.jetbrains.anko.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import www.tortaren.cn.library.language.discussable
import android.app.Activity
import android.os.Environment
import android.support.v4.widget.NestedScrollView
import android.widget.Toast
import cn.sharesdk.system.text.ShortMessage
import cn.sharesdk.tencent.qzone.QZone
import java.util.ArrayList
import cn.tortaren.www.chinanews.login.LoginActivity
import android.support.annotation.RequiresApi
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextSwitcher
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView
import com.squareup.picasso.Picasso

/**
 * Binds the core activity to ReadNewsDetailData with this screen's presenter and view model, and
 * also acts as the contract's view and as the share callback.
 */
class OtherNewsDetailActivity : CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(), OtherNewsDetailContract.View, ShareCallback {
    /**
     * Reads the "isLive" extra once and falls back to false when the intent lacks it.
     */
    internal val isLive: Boolean by lazy {
        intent.getBooleanExtra("isLive", false)
    }

    /**
     * 语音合成文字转语音
     */
    val aiView: ImageView by lazy{
        find<ImageView>(R.id.iv_fragment_read_news_detail_ai)
    }

    /**
     * The share, comment and this dialog are separate instances, each tied to this activity and
     * created only when first used.
     */
    private val bottomDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }

    /**
     * Points at a file named head.jpg in the app's external cache directory, resolved once on
     * first access.
     */
    private val headFile: File by lazy {
        File(externalCacheDir, "head.jpg")
    }

    private val shareDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }

    private val commentDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }

    private val mShareStatisticsParameter: ShareStatisticsParameter by lazy {
        ShareStatisticsParameter()
    }

    private var isFinish = false
    /**
     * 语音加载状态
     */
    var isLoadSuccess = false
    /**
     * Starts null.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private var count = 0
    /**
     * The menu item references start null, so callers must null-check them.
     */
    var shareItem: MenuItem? = null
    var plusItem: MenuItem? = null
    var aiPlayItem: MenuItem? = null
    var favoriteItem: MenuItem? = null

    // 淡出 / 淡入 动画
    var out = AlphaAnimation(1f, 0f)
    /**
     * The backticks are required because `in` is a Kotlin keyword; this animation runs alpha from
     * 0 to 1, the reverse of out.
     */
    var `in` = AlphaAnimation(0f, 1f)

    // 图片序号 对应的 位图 与 标题
    val hash = HashMap<Int, Bitmap>()
    val imgsTitle = HashMap<Int, String>()
    private val mUrlImages = ArrayList<String>()
    private var viewPagerAdapter: ViewPagerAdapter? = null

    /*
     * Serves as the detail screen for one News item passed in the launching intent, acting as the
     * contract's View so the presenter can report errors, set whether commenting is allowed and reach
     * the favorite menu item. Most views, dialogs, adapters and share lists are lazy properties, so
     * each is built on first access and then reused for the life of the activity. Views taken from
     * menu items read their MenuItem fields with !!, so those fields must be assigned before the views
     * are first touched.
     */

    /**
     * A dark status bar is used only when the theme switch is off and the app language is "zh".
     * For example, theme on gives false whatever the language, and theme off with "en" also gives
     * false.
     */
    override fun darkStateBarEnable(): Boolean {
        return if (ThemeUtil.isOpenTheme()) {
            false
        } else {
            if (mAppLanguage == "zh") {
                true
            } else {
                false
            }
        }
    }

    /**
     * Any message containing "Failed to connect" is replaced by the localized no-network string,
     * and every other message is shown as given. Both paths use a long red Snackbar anchored to
     * the view with id rootView, which must exist in the current layout.
     */
    override fun showErrMessage(message: String) {
        if (message.contains("Failed to connect")) {
            val snackbar = Snackbar.make(findViewById<FrameLayout>(R.id.rootView), ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG)
            val view = snackbar.view
            view.setBackgroundResource(R.color.red)
            snackbar.show()
        } else {
            val snackbar = Snackbar.make(findViewById<FrameLayout>(R.id.rootView), message, Snackbar.LENGTH_LONG)
            val view = snackbar.view
            view.setBackgroundResource(R.color.red)
            snackbar.show()
        }
    }

    override fun goToShare(mShareParams: Platform.ShareParams, mPlatformName: String) {
        // The qualified super call runs ShareCallback's own goToShare rather than one inherited
        // from the activity base class.
        super<ShareCallback>.goToShare(mShareParams, mPlatformName)
    }

    /**
     * The presenter's value is kept as it is and forwarded unchanged as the "isCanComment" extra
     * when the comment screen opens.
     */
    override fun setBanStatus(canBanStatus: String) {
        this.canBanStatus = canBanStatus
    }

    /**
     * Opens CommentActivity for a result with request code 4. It passes the News from the intent,
     * the current comment-permission string and whatever text the comment count view shows at that
     * moment.
     */
    override fun goToComment() {
        startActivityForResult<CommentActivity>(COMMENT_REQUEST_CODE,
                "newsData" to mNewsData,
                "isCanComment" to canBanStatus,
                "commentNumber" to mCommentNumber.text.toString())
    }

    /**
     * Throws if favoriteItem has not been assigned yet, so callers must wait until the menu item
     * exists.
     */
    override val favoriteView: MenuItem get() {
        return favoriteItem!!
    }

    /**
     * Stays "0" until the presenter calls setBanStatus.
     */
    private var canBanStatus = "0"
    /**
     * Inflated once with no parent. The cancel, send, image, delete and edit views below are all
     * looked up inside this one layout instance.
     */
    private val sayContentView: View by lazy {
        View.inflate(this, R.layout.dialog_comment, null)
    }
    private val commentCancel: ImageView by lazy {
        sayContentView.findViewById<ImageView>(R.id.comment_dialog_cancel_view)
    }
    private val commentSend: TextView by lazy {
        sayContentView.findViewById<TextView>(R.id.comment_dialog_send_view)
    }
    private val commentImg: SimpleDraweeView by lazy {
        sayContentView.findViewById<SimpleDraweeView>(R.id.imgView)
    }
    private val commentDelete: ImageView by lazy {
        sayContentView.findViewById<ImageView>(R.id.deleteView)
    }

    /**
     * Each adapter pulls in its lazy lists, so those lists are created only when the adapter is
     * first used. infoAdapter and infoAdapterEn each pair icons with titles from their own list
     * pair.
     */
    private val adapter: ShareAdapter by lazy {
        ShareAdapter(shareMedias)
    }
    private val infoAdapter: InfoAdapter by lazy {
        InfoAdapter(infoMedias, infoTitle)
    }
    private val infoAdapterEn: InfoAdapter by lazy {
        InfoAdapter(infoMediasEn, infoTitleEn)
    }

    private val subStringLength = 1024

    /*
     * Runs the bottom sheets of a news-detail screen: a share sheet that turns a tapped platform icon
     * into ShareSDK parameters for shareNews, a row of reading tools (night brightness, copy link,
     * no-image mode, font size, complaint), and a camera/gallery picker whose picture is written to
     * headFile and cropped with UCrop. Images move through request codes: openCamera sends 1 and
     * openGallery sends 2, their result goes to goCropActivity, and the crop screen starts with 3. The
     * tool rows toggle by swapping icon ids in place inside infoMedias or infoMediasEn. The global
     * flags isNight and isNoImg change with those icons.
     */

    /**
     * Must run before bottomDialog is shown, because it sets the dialog's content and wires its
     * three buttons.
     */
    private fun initUserFaceDialog() {
        val view = View.inflate(this, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(view)

        // 打开相机拍照
        val cameraTv = view.findViewById<TextView>(R.id.camera_view)
        cameraTv.setOnClickListener { openCamera() }

        // 打开相册
        val galleryTv = view.findViewById<TextView>(R.id.gallery_view)
        galleryTv.setOnClickListener { openGallery() }

        // 取消修改头像
        val cancelTv = view.findViewById<TextView>(R.id.cancel_view)
        cancelTv.setOnClickListener { bottomDialog.dismiss() }
    }

    // 打开相机
    private fun openCamera() {

        // Closes the sheet first so it is not still showing when the user comes back from the
        // camera.
        bottomDialog.dismiss()

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Without EXTRA_OUTPUT, the camera result carries a small bitmap under the "data" extra
        // and no data URI, which goCropActivity tests for.
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    // 打开相册
    private fun openGallery() {
        bottomDialog.dismiss()

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // Code 2 marks a gallery pick, whose result carries a content URI in dataString.
        startActivityForResult(intent, ALBUMS_REQUEST_CODE)
    }

    /**
     * Handles both picker results the same way: the picture is rewritten into headFile as a PNG,
     * and UCrop then uses headFile as both source and destination, so the cropped image replaces
     * its own input.
     */
    private fun goCropActivity(data: Intent) {

        var sourceUri: Uri? = null

        // A null dataString means the camera path, where the image is in the extras. A non-null
        // value is the gallery's content URI.
        if (data.dataString == null) {
            if (data.extras != null) {
                // Only the "data" extra is read; when extras is null, sourceUri stays null and no
                // crop starts.
                val bitmap = data.extras.get("data") as Bitmap
                val fos = FileOutputStream(headFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                sourceUri = Uri.fromFile(headFile)
            }
        } else {
            // Decodes the full-size picture from the content resolver before writing it to
            // headFile as a PNG at quality 100.
            val bitmap = contentResolver.openInputStream(Uri.parse(data.dataString!!)).use { BitmapFactory.decodeStream(it) }
            val fos = FileOutputStream(headFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            sourceUri = Uri.fromFile(headFile)
        }

        // Code 3 tags the crop result, and the base options are applied before the advanced ones.
        if (sourceUri != null) {
            val uCrop = UCrop.of(sourceUri, Uri.fromFile(headFile))
            advancedConfig(basisConfig(uCrop)).start(this, CROP_REQUEST_CODE)
        }
    }

    // 高级配置
    // 更多配置可参考:UCrop.Options类
    private fun advancedConfig(uCrop: UCrop): UCrop {
        // Replaces UCrop's default UI and output settings; the comment above points to
        // UCrop.Options for more.
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // Dims the area outside a circle, so the user sees a round preview even though the saved
        // image stays rectangular.
        options.setCircleDimmedLayer(true)
        options.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black))
        options.setCropGridColumnCount(4)
        options.setCropGridRowCount(4)
        options.setImageToCropBoundsAnimDuration(1000)
        options.setToolbarColor(ContextCompat.getColor(this, android.R.color.black))
        // The cropped file is written as JPEG at quality 100, even though headFile held a PNG
        // before cropping.
        options.setCompressionQuality(100)
        // Hides the bottom rotate and scale bar; free-style crop below lets the user drag the
        // frame's edges instead.
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        return uCrop.withOptions(options)
    }

    // 配置
    private fun basisConfig(uCrop: UCrop): UCrop {
        // Both calls set the same aspect-ratio extras, so the later withAspectRatio(1f, 1f) wins
        // and the crop opens square.
        uCrop.useSourceImageAspectRatio()
        uCrop.withAspectRatio(1f, 1f)
        try {
            // Caps the output at 2400 by 2400 pixels; the empty catch ignores a
            // NumberFormatException.
            uCrop.withMaxResultSize(2400, 2400)
        } catch (e: NumberFormatException) {

        }
        return uCrop
    }

    /**
     * Called by ShareSDK through ShareCallback after a share works, whatever the platform name.
     */
    override fun shareSuccess(mPlatformName: String) {
        toast(getString(R.string.success))
    }

    /**
     * Rebuilds the share sheet's view each time it opens. It fills both horizontal lists and sets
     * their click handlers, then shows shareDialog.
     */
    private fun openShareDialog() {
        val shareView = View.inflate(this@OtherNewsDetailActivity, R.layout.share_view, null)
        shareDialog.setContentView(shareView)

        val shareRv = shareView.findViewById<RecyclerView>(R.id.share_rv)
        val infoRv = shareView.findViewById<RecyclerView>(R.id.info_rv)
        val cancelShareTv = shareView.findViewById<TextView>(R.id.cancelView)

        cancelShareTv.setOnClickListener { shareDialog.dismiss() }

        // The layout managers are set only when missing, so a RecyclerView never gets a second
        // one.
        if (shareRv.layoutManager == null) {
            val linearLayoutManager = LinearLayoutManager(this@OtherNewsDetailActivity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            shareRv.layoutManager = linearLayoutManager
        }
        if (infoRv.layoutManager == null) {
            val linearLayoutManager = LinearLayoutManager(this@OtherNewsDetailActivity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            infoRv.layoutManager = linearLayoutManager
        }

        shareRv.adapter = adapter
        adapter.setOnItemClickListener(object : ShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {

                var msp: Platform.ShareParams? = null
                var mPlatformName: String? = null

                // shareMedias holds drawable ids, so the tapped icon picks the platform. WeChat
                // and Moments share as a web page, while the other platforms get empty parameters.
                when (shareMedias[position]) {
                    R.mipmap.wechat -> {
                        val sp = Platform.ShareParams()
                        sp.shareType = Platform.SHARE_WEBPAGE

                        mPlatformName = Wechat.NAME
                        msp = sp
                    }
                    R.mipmap.circle -> {
                        // 微信朋友圈
                        val sp = Platform.ShareParams()
                        sp.shareType = Platform.SHARE_WEBPAGE

                        mPlatformName = WechatMoments.NAME
                        msp = sp
                    }
                    R.mipmap.sina -> {
                        // 新浪微博
                        val sp = Platform.ShareParams()

                        mPlatformName = SinaWeibo.NAME
                        msp = sp
                    }
                    R.mipmap.qq -> {
                        // QQ
                        val sp = Platform.ShareParams()
                        mPlatformName = QQ.NAME
                        msp = sp
                    }
                    // Facebook and Twitter use their own ShareParams types and return early,
                    // skipping the shared call at the end.
                    R.mipmap.facebook -> {
                        // FaceBook
                        val sp = Facebook.ShareParams()
                        shareNews(sp, Facebook.NAME)
                        return
                    }
                    R.mipmap.twitter -> {
                        // Twitter
                        val sp = Twitter.ShareParams()
                        shareNews(sp, Twitter.NAME)
                        return
                    }
                    R.mipmap.google -> {
                        // Google+
                        val sp = Platform.ShareParams()
                        mPlatformName = GooglePlus.NAME
                        msp = sp
                    }
                }
                // Every branch that does not return sets both values, and the forced unwraps rely
                // on that.
                shareNews(msp!!, mPlatformName!!)
            }
        })

        // Only a language code of "zh" in any letter case gets the Chinese tool list; every other
        // language gets infoAdapterEn. Both click listeners are set either way.
        when (mAppLanguage.toLowerCase()) {
            "zh" -> infoRv.adapter = infoAdapter
            else -> infoRv.adapter = infoAdapterEn
        }

        // In the English list the night toggle sits at index 0 and the no-image toggle at index 1.
        // Each tap swaps the icon id stored there, so the next tap on that cell runs the opposite
        // branch.
        infoAdapterEn.setOnItemClickListener(object : InfoAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {

                when (infoMediasEn[position]) {
                    R.mipmap.icon_night -> {
                        setBrightness(this@OtherNewsDetailActivity, 10)
                        isNight = true
                        infoMediasEn[0] = R.mipmap.icon_night_check
                        infoAdapterEn.notifyDataSetChanged()
                    }
                    R.mipmap.copy_hink -> {
                        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Puts the WebView's current URL on the clipboard as plain text under the
                        // label "hink".
                        cmb.primaryClip = ClipData.newPlainText("hink", findViewById<WebView>(R.id.webView).url)
                        toast(getString(R.string.success))
                    }
                    R.mipmap.icon_night_check -> {
                        // Leaving night mode sets the brightness to the value getBrightness
                        // returns, undoing the fixed value 10 set when night mode was turned on.
                        setBrightness(this@OtherNewsDetailActivity, getBrightness(this@OtherNewsDetailActivity))
                        isNight = false
                        infoMediasEn[0] = R.mipmap.icon_night
                        infoAdapterEn.notifyDataSetChanged()
                    }
                    R.mipmap.icon_noimg_check -> {
                        isNoImg = false
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMediasEn[1] = R.mipmap.icon_noimg
                        infoAdapterEn.notifyDataSetChanged()
                        // Calls yesGraphMode() in the page so images show again, then runs
                        // initWebView. The Chinese list does not make that second call.
                        findViewById<WebView>(R.id.webView).evaluateJavascript("yesGraphMode()") { }
                        initWebView()
                    }
                    R.mipmap.icon_noimg -> {
                        isNoImg = true
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMediasEn[1] = R.mipmap.icon_noimg_check
                        infoAdapterEn.notifyDataSetChanged()
                    }
                    R.mipmap.icon_font -> {
                        startActivity<FontSizeActivity>()
                    }
                    R.mipmap.complaint -> {
                        startActivity<ComplainActivity>("newsData" to mNewsData)
                    }
                }

            }
        })

        // Same tools as the English list, but the Chinese list keeps the night toggle at index 2
        // and no-image at index 3.
        infoAdapter.setOnItemClickListener(object : InfoAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {

                when (infoMedias[position]) {
                    R.mipmap.icon_night -> {
                        setBrightness(this@OtherNewsDetailActivity, 10)
                        isNight = true
                        // Example: tapping icon_night stores icon_night_check at index 2 and
                        // redraws the list, so the same cell then restores brightness on its next
                        // tap.
                        infoMedias[2] = R.mipmap.icon_night_check
                        infoAdapter.notifyDataSetChanged()
                    }
                    R.mipmap.copy_hink -> {
                        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.primaryClip = ClipData.newPlainText("hink", findViewById<WebView>(R.id.webView).url)
                        toast(getString(R.string.success))
                    }
                    R.mipmap.icon_night_check -> {
                        setBrightness(this@OtherNewsDetailActivity, getBrightness(this@OtherNewsDetailActivity))
                        isNight = false
                        infoMedias[2] = R.mipmap.icon_night
                        infoAdapter.notifyDataSetChanged()
                    }
                    R.mipmap.icon_noimg_check -> {
                        isNoImg = false
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMedias[3] = R.mipmap.icon_noimg
                        infoAdapter.notifyDataSetChanged()
                        findViewById<WebView>(R.id.webView).evaluateJavascript("yesGraphMode()") { }
                    }
                    R.mipmap.icon_noimg -> {
                        isNoImg = true
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMedias[3] = R.mipmap.icon_noimg_check
                        infoAdapter.notifyDataSetChanged()
                    }
                    R.mipmap.icon_font -> {
                        startActivity<FontSizeActivity>()
                    }
                    R.mipmap.complaint -> {
                        startActivity<ComplainActivity>("newsData" to mNewsData)
                    }
                }
            }
        })

        // Shown only after both adapters and all three listeners are in place, so the first tap
        // already works.
        shareDialog.show()
    }

    /*
     * Builds share parameters for a news article, sends them to the chosen social platform, then
     * reports the share to a statistics endpoint. shareNews branches on the platform: Weibo gets a
     * single text line carrying the title and tracked link, while other platforms get separate title,
     * link, image and site fields. Share-specific overrides are written back into mNewsData first.
     * After handing off to goToShare it closes shareDialog and calls shareStatistics, which therefore
     * reads the possibly overridden mNewsData fields. requestPermissions asks for camera and storage
     * access and shows bottomDialog only when both are granted.
     */

    // param for sharing
    private var shareNewsTitle: String = ""
    /**
     * These share overrides are set elsewhere; an empty string means fall back to the article's
     * own title, image or link.
     */
    private var shareNewsImage: String = ""
    private var shareNewsHttp: String = ""

    /**
     * 分享文章
     */
    private fun shareNews(msp: Platform.ShareParams, mPlatform: String) {
        // 根据不同平台分享给不同的内容

        // 判断是否是新浪分享
        if (mPlatform == SinaWeibo.NAME) {
            // Weibo carries the link inside the text, so the app-tracking query is appended
            // inline, e.g. ".../a.html?chinaNewsType=app&menuId=5&language=en".
            msp.text = mNewsData.newsTitle + "  " + mNewsData.newsHttp + "?chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage + "  本文来自#ChinaNews多语种新闻客户端#"
            msp.url = ""
            msp.site = "#ChinaNews多语种客户端#"

            Log.e("TAG", "微博分享的地址： ${mNewsData.newsHttp + "?chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage}")
        } else {  // 其他平台分享参数

            // 设置分享标题
            if (shareNewsTitle.isNotEmpty()) {
                // The override is written back into mNewsData, so shareStatistics later records
                // the shared title rather than the original one.
                mNewsData.newsTitle = shareNewsTitle
            }
            msp.title = mNewsData.newsTitle
            // 设置跳转路径
            if (shareNewsHttp.isNotEmpty()) {
                mNewsData.newsHttp = shareNewsHttp
            }
            msp.titleUrl = mNewsData.newsHttp
            msp.text = "ChinaNews多语种客户端"
            // 分享图片设置 如果传递过来有分享的图片 则分享传递过来的 否则分享新闻的第一张图片
            when {
                shareNewsImage.isNotEmpty() -> msp.imageUrl = shareNewsImage
                mNewsData.picUrlList != null && !mNewsData.picUrlList!!.isEmpty() -> {

                    if (mNewsData.picUrlList!![0].startsWith("http:")) {
                        msp.imageUrl = mNewsData.picUrlList!![0]
                    } else {
                        msp.imageUrl = "http:" + mNewsData.picUrlList!![0]
                    }
                }
            }

            // The separator depends on whether the link already has a query: "a.html?id=3" becomes
            // "a.html?id=3&chinaNewsType=app...". The !! throws if newsHttp is null.
            if (mNewsData.newsHttp!!.contains("?")) {
                msp.url = mNewsData.newsHttp!! + "&chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage
            } else {
                msp.url = mNewsData.newsHttp!! + "?chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage
            }

            msp.siteUrl = msp.url
            msp.site = "ChinaNews多语种客户端"
            msp.imageUrl = "http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        }

        goToShare(msp, mPlatform)
        // 隐藏分享弹窗示板
        shareDialog.dismiss()

        // 分享统计方法
        shareStatistics()
    }

    /**
     * 分享统计
     * */
    private fun shareStatistics() {
        // 调用接口
        mShareStatisticsParameter.c_article_id = mNewsData.newsId
        // The request runs on the IO scheduler. Its success, error and completion handlers are
        // empty, so a failed report has no visible effect.
        mShareStatisticsParameter.c_news_http = mNewsData.newsHttp
        mShareStatisticsParameter.c_title = mNewsData.newsTitle
        (BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .shareStatistics(mShareStatisticsParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { }, Consumer { }, Action { }))
    }

    /**
     * 获取权限
     * */
    private fun requestPermissions() {
        // With several permissions, request emits a single true only when every one is granted, so
        // any denial leaves bottomDialog hidden.
        val mRxPermission: RxPermissions = RxPermissions(this)

        mRxPermission
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : Consumer<Boolean> {
                    @Throws(Exception::class)
                    override fun accept(b: Boolean) {
                        when (b) {
                            true -> {
                                bottomDialog.show()
                            }
                            false -> {}
                        }

                    }
                })


    }

    /*
     * Builds a news detail screen from mNewsData, with layout, comments, praise and analytics all set
     * up in onCreate. The offline banner, toolbar and web view layout come first. Then the sign-in,
     * bottom bar and read-more views are shown or hidden by the item's menuId, event start time and
     * language. The comment dialog checks login, certification and ban status before passing text and
     * image to the presenter.
     */

    /**
     * Set to the open time only when isLive() is true.
     */
    var beginTime: Long = 0
    /**
     * The image URL for the next comment; the delete button resets it to empty, and an empty value
     * is sent when no image is attached.
     */
    private var commentImgUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUserFaceDialog()
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        // The like animation runs only when isPraise isn't "1", but the presenter's praise call
        // runs on every tap.
        floatPriseBtn.setOnClickListener {
            if (mNewsData.isPraise != "1") flowLikeView.addClickLikeView()
            mPresenter.praise()
        }

        // Offline opens never show the no-network view; online opens show it only when
        // validateNetWorkState fails.
        if (!intent.getBooleanExtra("isOffline", false)) {
            if (validateNetWorkState()) {
                noNetView.visibility = View.GONE
            }else {
                noNetView.visibility = View.VISIBLE
            }
        }else{
            noNetView.visibility = View.GONE
        }

        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, null)
        toolBar.title = ""
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT)
        // dip converts 70 to pixels for the screen density, so the offset looks the same on every
        // device.
        layoutParams.setMargins(0,dip(70),0,0)
        webView.layoutParams = layoutParams

        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { finish() }

        commentDialog.setContentView(sayContentView)
        // Sign-in shows only for menuId "201" with a non-empty event beginTime that is still ahead
        // of currentTimeMillis, compared as epoch milliseconds; a past time hides it.
        if (mNewsData.menuId == "201") {
            if (mNewsData.event!!.beginTime.isNotEmpty()) {
                if (System.currentTimeMillis() < mNewsData.event!!.beginTime.toLong()) {
                    tv_signin.visibility = View.VISIBLE
                }else{
                    tv_signin.visibility = View.GONE
                }
            }else{
                tv_signin.visibility = View.GONE
            }
        }else{
            tv_signin.visibility = View.GONE
        }

        when {
            // isShowBottom defaults to true when absent, so only a non-Chinese item or an explicit
            // false hides the bottom bar.
            mNewsData.language!!.toLowerCase(Locale.CHINA) == "zh" && intent.getBooleanExtra("isShowBottom", true) -> bottom_layout.visibility = View.VISIBLE
            else -> bottom_layout.visibility = View.GONE
        }
        // Outside favorites, read-more shows only when the app language is zh, menuId is "222" and
        // the item itself is not zh.
        if (intent.getBooleanExtra("isFavorite", false)) {
            tv_more.visibility = View.GONE
        }else {
            when {
                mAppLanguage!!.toLowerCase(Locale.CHINA) == "zh" -> {
                    if (mNewsData.menuId == "222" && mNewsData.language!!.toLowerCase(Locale.CHINA) != "zh") {
                        // The label uses the trimmed part after the first hyphen of newsFrom:
                        // "X-Y-Z" gives "Y", and a source with no hyphen is used whole.
                        tv_more.text = "点击阅读更多" + (if (mNewsData.newsFrom!!.contains("-")) mNewsData.newsFrom!!.split("-")[1] else mNewsData.newsFrom!!).trim() + "新闻"
                        Log.e("NewsDetailActivity", mNewsData.newsFrom!!)
                        tv_more.visibility = View.VISIBLE
                    } else tv_more.visibility = View.GONE
                }
                else -> tv_more.visibility = View.GONE
            }
        }
        // The global app language is switched before leaving: zh opens HomeActivity, and other
        // languages open MainActivity with languageId and close this screen. In both cases any
        // stored homeActivity is then finished.
        tv_more.setOnClickListener {
            mAppLanguage = mNewsData.language!!
            if (mNewsData.language!! == "zh") {
                mAppLanguage = mNewsData.language!!
                startActivity<HomeActivity>()
            }else {
                val intent = Intent(ChinaNewsApp.mInstance, MainActivity::class.java)
                intent.putExtra("languageId", mNewsData.language!!)
                startActivity(intent)
                finish()
            }
            if (ChinaNewsApp.mInstance.homeActivity != null) {
                ChinaNewsApp.mInstance.homeActivity!!.finish()
            }
        }

        tv_signin.setOnClickListener {
            signDialog()
        }

        say_view.setOnClickListener {
            commentDialog.show()
        }
        commentCancel.setOnClickListener {
            requestPermissions()
        }
        commentDelete.setOnClickListener {
            commentDelete.visibility = View.GONE
            commentImg.setImageURI("")
            commentImgUrl = ""
            commentImg.visibility = View.GONE
        }
        commentSend.setOnClickListener {
            // A user who is not logged in goes to login for result code 1, and a certStatus other
            // than "2" goes to certification. Only then is the ban status checked, and the comment
            // is sent and the dialog closed last.
            if (isLogin) {
                if (certStatus != "2") {
                    startActivity<CertificationActivity>()
                }else{
                    if (canBanStatus != "0") {
                        toast("您被禁言,暂不能评论")
                    }else {
                        mPresenter.sendComments(commentContent.text.toString().trim(), commentImgUrl)
                        commentDialog.dismiss()
                    }
                }
            } else {
                startActivityForResult<NewLoginActivity>(1)
            }
        }
        // 设置是否发表按钮是否可用
        commentSend.isEnabled = commentContent.text.toString().trim().isNotEmpty()
        // Both at start and on every edit, Send stays enabled only while the trimmed text is
        // non-empty, so text made only of spaces can't be sent.
        commentContent.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                commentSend.isEnabled = commentContent.text.toString().trim().isNotEmpty()
            }
        })
        comment_view.setOnClickListener {
            goToComment()
        }

        if (isLive) {
            beginTime = System.currentTimeMillis()
            // The three trailing flags are passed as given, and doMultiRequest gets no-op
            // callbacks, so its results are ignored here.
            mViewModel.setStatisticsParameter(mNewsData.newsId!!,mNewsData.newsTitle!!,mNewsData.newsHttp!!,"1","0","0")
            doMultiRequest({},{},{ _, _ -> })
        }

        // Each open is reported as a read and to both analytics services with the same four
        // fields, and only MobclickAgent also gets userId; a null field throws at its !!.
        setOnairData("read")
        AnalySDK.trackEvent("newsRead",HashMap<String,String>().apply {
            this["newsUrl"] = mNewsData.newsHttp!!
            this["newsId"] = mNewsData.newsId!!
            this["newsTitle"] = mNewsData.newsTitle!!
            this["newsLanguage"] = mNewsData.language!!
        })
        MobclickAgent.onEvent(this@OtherNewsDetailActivity, "newsDetail", HashMap<String, String>().apply {
            put("newsUrl", mNewsData.newsHttp!!)
            put("newsId", mNewsData.newsId!!)
            put("newsTitle", mNewsData.newsTitle!!)
            put("newsLanguage", mNewsData.language!!)
            put("uid", www.tortaren.cn.library.language.userId)
        })
    }

    override fun setRequestParameter() {
        super.setRequestParameter()
        if (mNewsData.picUrlList == null || mNewsData.picUrlList!!.isEmpty()) {
            (mViewModel.setParameter(
                mNewsData.newsHttp!!,
                mNewsData.newsTitle!!,
                "",
                mNewsData.newsId!!,
                if (mNewsData.newsType.isNullOrEmpty()) "" else mNewsData.newsType!!,
                "${mNewsData.menuId!!}"
            ))
        } else {

            (mViewModel.setParameter(
                mNewsData.newsHttp!!,
                mNewsData.newsTitle!!,
                mNewsData.picUrlList!![0],
                mNewsData.newsId!!,
                if (mNewsData.newsType.isNullOrEmpty()) "" else mNewsData.newsType!!,
                "${mNewsData.menuId!!}"
            ))
        }
    }

    override fun getViewModelClass(): Class<OtherNewsDetailViewModel> {
        return OtherNewsDetailViewModel::class.java
    }

    // Toggles between portrait and landscape
    private fun fullScreen() {
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initWebView() {
        val webView = findViewById<WebView>(R.id.webView)

        // The reader's font, image and user settings are passed to the page as query parameters
        if (mNewsData.newsHttp!!.contains("?")) {
            webView.loadUrl(
                "${mNewsData.newsHttp}&fonts=${mFantasize}&no_pic=${if (isNoImg) 1 else 0}&userId=${
                    www.tortaren.cn.library.language.userId
                }&menuId=${mNewsData.menuId}&languageId=${mNewsData.language}"
            )
        } else {
            webView.loadUrl(
                "${mNewsData.newsHttp}?fonts=${mFantasize}&no_pic=${if (isNoImg) 1 else 0}&userId=${
                    www.tortaren.cn.library.language.userId
                }&menuId=${mNewsData.menuId}&languageId=${mNewsData.language}"
            )
        }

        val webSettings = webView.settings
        webSettings.userAgentString = webSettings.userAgentString + "  chinanews"
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // 设置支持缩放
        webSettings.setSupportZoom(true)
        // 设置内置的缩放控件
        webSettings.builtInZoomControls = true
        webSettings.textZoom = 100
        // 隐藏原生的缩放控件
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.savePassword = false
        webSettings.allowFileAccess = true

        if (webView.url.startsWith("file:///")) {
            webSettings.textSize = WebSettings.TextSize.SMALLEST
        } else {
            webSettings.textSize = WebSettings.TextSize.NORMAL
        }

        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE


        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")

        webView.webViewClient = MyWebClient()
        webView.webChromeClient = MyWebChromeClient()

        webView.addJavascriptInterface(OpenMap(), "mapStates")
        webView.addJavascriptInterface(NewsShare(), "newsShare")
        webView.addJavascriptInterface(UserLogin(), "UserLogin")
        webView.addJavascriptInterface(enlarge(), "enlarge")
        webView.addJavascriptInterface(enlargeSub(), "enlargeSub")
        webView.addJavascriptInterface(AIReading(), "AIReading")
        webView.addJavascriptInterface(AIreadingStop(), "AIreadingStop")
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    /*
     * Builds the options menu for a news detail screen and wires its actions. Icons and visibility for
     * the like, favourite, share and read-aloud items depend on three things: the app language, the
     * theme switch, and flags from the news data and the query string of its URL. For news marked as
     * auto-praised, it starts a repeating timer that feeds the floating like animation. Menu clicks
     * call the presenter's praise, or toggle speech playback. These handlers share the two
     * Disposables, `type` and `isPauseSpeaking` with the rest of the activity.
     */

    /**
     * Holds the read-aloud timer. A live value means playback is on, so the read-aloud click
     * handler pauses when it finds one and starts when it does not.
     */
    var mDisposable: Disposable? = null

    /**
     * Holds the like-animation timer. It is kept so the timer is created only once, even if the
     * menu is built again.
     */
    private var disposable: Disposable? = null

    /**
     * Records that speech was paused rather than never started, so the next tap resumes instead of
     * restarting.
     */
    var isPauseSpeaking = false




    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // `menu!!` throws if the system passes no menu, and every item lookup below depends on
        // this inflation.
        menuInflater.inflate(R.menu.menu_news_detail, menu!!)

        plusItem = menu.findItem(R.id.plus)
        favoriteItem = menu.findItem(R.id.favorite)
        shareItem = menu.findItem(R.id.share)
        aiPlayItem = menu.findItem(R.id.aiPlay)
        aiView.setImageResource(R.drawable.other_ai_stop)
        // The read-aloud icon starts hidden, and the read-aloud click handler ignores taps while
        // it stays hidden.
        aiView.visibility = View.GONE

        if (intent.getBooleanExtra("isShowBottom", true)) {
            plusItem!!.isVisible = true
            favoriteItem!!.isVisible = true
        } else {
            plusItem!!.isVisible = false
            favoriteItem!!.isVisible = false
        }

        // The zh icon set and the blue count colour apply only when the app language is Chinese
        // and the theme is off. Every other case uses the white, generic set.
        if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme()) {
            shareItem!!.setIcon(R.mipmap.theme_icon_more)
            plusNumberView.setTextColor(Color.parseColor("#008fff"))
        } else {
            shareItem!!.setIcon(R.mipmap.other_icon_more)
            plusNumberView.setTextColor(Color.WHITE)
        }

        // 设置PlusView图标状态
        if (mNewsData.isPraise == "1") {
            if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme())
                plusView.setImageResource(R.mipmap.zh_plus_press)
            else
                plusView.setImageResource(R.mipmap.plus_press)
        } else {
            if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme())
                plusView.setImageResource(R.mipmap.zh_plus)
            else
                plusView.setImageResource(R.mipmap.plus)
        }

        // 设置favoriteItem图标状态
        if (mNewsData.iscollection == "1") {
            if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme())
                favoriteItem!!.setIcon(R.mipmap.zh_favorite_press)
            else
                favoriteItem!!.setIcon(R.mipmap.favorite_press)
        } else {
            if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme())
                favoriteItem!!.setIcon(R.mipmap.zh_favorite)
            else
                favoriteItem!!.setIcon(R.mipmap.favorite)
        }

        // Later assignments win. The `isPraise` query check below overrides this line and the
        // `isShowBottom` choice, so only the URL flags decide the final visibility of plus and
        // favourite.
        plusItem!!.isVisible = mNewsData.isAutoPraise != "1"

        // The URL is decoded first so that an encoded query string can be read as parameters.
        val uri = Uri.parse(URLDecoder.decode(mNewsData.newsHttp))

        // A missing parameter falls back to true. A value of "false" or "0" hides the item, so
        // `...?isShare=0` removes share.
        favoriteItem!!.isVisible = uri.getBooleanQueryParameter("isCollect", true)
        plusItem!!.isVisible = uri.getBooleanQueryParameter("isPraise", true)
        shareItem!!.isVisible = uri.getBooleanQueryParameter("isShare", true)
        // The bottom comment bar can appear only for Chinese. The `isComment` flag then chooses
        // between showing and hiding it.
        if (mAppLanguage.toLowerCase() == Locale.CHINESE.language) {
            val isShowCommentBar = uri.getBooleanQueryParameter("isComment", true)
            if (isShowCommentBar) {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
            }
        } else {
            findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
        }

        //点赞新闻的动效效果
        if (mNewsData.isAutoPraise == "1") {
            findViewById<ImageView>(R.id.floatPriseBtn).visibility = View.VISIBLE
            findViewById<FlowLikeView>(R.id.flowLikeViewBg).visibility = View.VISIBLE
            findViewById<FlowLikeView>(R.id.flowLikeView).visibility = View.VISIBLE
            //每200毫秒执行一次
            if (disposable == null) {
                // The arguments are start 0, count 99999, initial delay 500 ms and period 200 ms.
                // The first like appears after half a second, then one every 200 ms, for about
                // 20,000 seconds in total.
                disposable = Observable.intervalRange(0, 99999, 500, 200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                        .subscribe(object : Consumer<Long> {
                            override fun accept(t: Long) {
                                // Counts ticks. Each tick adds one like view on the main thread.
                                count++
                                findViewById<FlowLikeView>(R.id.flowLikeViewBg).addLikeView()
                            }
                        })
            }
        } else {
            findViewById<FlowLikeView>(R.id.flowLikeViewBg).visibility = View.GONE
            findViewById<FlowLikeView>(R.id.flowLikeView).visibility = View.GONE
            findViewById<ImageView>(R.id.floatPriseBtn).visibility = View.GONE
        }

        // 点赞单击事件
        val action = plusItem!!.actionView
        val plusLayout: LinearLayout = action.findViewById(R.id.plusLayout)
        // The click listener sits on the action view's layout, not the MenuItem, because an item
        // with a custom action view does not route taps to `onOptionsItemSelected`.
        plusLayout.setOnClickListener {
            mPresenter.praise()
        }

        //    ai播放
        val actionAi = aiPlayItem!!.actionView
        val aiLayout: LinearLayout = actionAi.findViewById(R.id.aiLayout)
        aiLayout.setOnClickListener {
            if(aiView.visibility ==View.GONE){
                return@setOnClickListener
            }
            // Stop branch: dispose the timer, show the stop icon, and pause the synthesizer only
            // if it is speaking, marking the pause for later resume.
            if (mDisposable != null && !mDisposable!!.isDisposed) {
                mDisposable?.dispose()
                mDisposable = null
                aiView.setImageResource(R.drawable.other_ai_stop)
                val mSynthesizer = SpeechSynthesizer.getSynthesizer()
                if (mSynthesizer.isSpeaking) {
                    SpeechSynthesizer.getSynthesizer().pauseSpeaking()
                    isPauseSpeaking = true
                }
            } else {
                aiView.setImageResource(R.drawable.other_ai_one)
                // `type` is reset to 0 before the timer restarts, together with the first playback
                // icon.
                type = 0
                setAIPlayTimer()
                // Resume continues paused speech. Otherwise the reading content is synthesized
                // from the beginning.
                if (isPauseSpeaking) {
                    SpeechSynthesizer.getSynthesizer().resumeSpeaking()
                } else {
                    startSpeaking(readingContent)
                }
            }
        }

        // Returning true makes the system display the menu.
        return true
    }

    /*
     * Shows a news article from a language section, with reading aloud by speech synthesis, a favorite
     * and share menu, upload of a picked comment image, and a sign-in dialog. The menu drives the
     * presenter for favorites, or starts login with request code 1. `onActivityResult` re-observes
     * view-model data and then branches on request code into login refresh, comment count, crop or
     * upload. `shangc` stores the uploaded image URL in `commentImgUrl`, which the sign-in dialog
     * submits with name and phone, and which `clearCommentData` resets. Speech completion chains
     * chunked playback through `readingContent`, `isSubString` and `subCount`, while `mDisposable` is
     * disposed on pause, completion and back.
     */

    /**
     * Becomes true after the synthesizer reports error 10117, and stays true while
     * `readingContent` is spoken in consecutive chunks. It is cleared once the tail chunk is
     * started or the offset reaches the end of the text.
     */
    private var isSubString = false //是否是分段播放
    /**
     * Index of the next chunk to play; chunk n covers characters n*subStringLength up to
     * n*subStringLength+subStringLength.
     */
    private var subCount = 0 // 分段时，当前播放的段
    /**
     * Must be assigned before any chunked playback; the chunk code reads it inside the try block
     * of `onCompleted`, so a failed access there is caught and printed.
     */
    lateinit var readingContent:String
    /**
     * 开始朗读
     */
    private fun startSpeaking(currentReadingContent: String) {
        println(currentReadingContent)
        // Every call registers a fresh listener, so chunked playback continues recursively: each
        // chunk's `onCompleted` starts the next one, keeping only one chunk in flight.
        SpeechSynthesizer.getSynthesizer().startSpeaking(currentReadingContent, object : SynthesizerListener
        {
            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
            override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {}
            // A pause disposes the active timer and shows the stop icon, but leaves the chunk
            // position untouched.
            override fun onSpeakPaused() {
                isPauseSpeaking = true
                if (mDisposable != null && !(mDisposable?.isDisposed!!))
                {
                    mDisposable?.dispose()
                    mDisposable = null
                    aiView.setImageResource(R.drawable.other_ai_stop)
                }
            }
            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {}
            override fun onCompleted(error: SpeechError?)
            {
                isPauseSpeaking = false
                // Only an active, undisposed timer is torn down, and only then is speech stopped
                // and the icon reset.
                if (mDisposable != null && !(mDisposable?.isDisposed!!))
                {
                    mDisposable?.dispose()
                    mDisposable = null
                    aiView.setImageResource(R.drawable.other_ai_stop)
                    if (SpeechSynthesizer.getSynthesizer().isSpeaking())
                        SpeechSynthesizer.getSynthesizer().stopSpeaking()
                }
                try {
                    if (error != null)
                    {
                        // Error 10117 switches to chunked mode from the current `subCount`, resets
                        // the icon and `type`, and restarts the timer before speaking the first
                        // chunk.
                        if (error.errorCode == 10117)
                        {
                            aiView.setImageResource(R.drawable.other_ai_one)
                            type = 0
                            setAIPlayTimer()
                            isSubString = true
                            // `subCount` is incremented after the call returns, because
                            // `startSpeaking` only starts playback; the next `onCompleted`
                            // therefore sees the following index.
                            startSpeaking(readingContent.substring(subCount * subStringLength, subCount * subStringLength + subStringLength))
                            subCount++
                        }
                    }
                    else
                    {
                        if (isSubString)
                        {
                            // A normal completion in chunked mode plays the next chunk while its
                            // start offset is still inside the text. Example: with chunk length
                            // 100 and text length 200, subCount 2 gives 200 < 200 false, so the
                            // else branch ends chunked mode.
                            if (subCount * subStringLength < readingContent.length)
                            {
                                // A short tail is played, and the state is reset before its
                                // completion arrives, so that completion ends the sequence.
                                // Example: chunk length 100, text length 250, subCount 2 gives 300
                                // > 250, so characters 200–250 are spoken.
                                if (subCount * subStringLength + subStringLength > readingContent.length)
                                {
                                    startSpeaking(readingContent.substring(subCount * subStringLength, readingContent.length))
                                    subCount = 0
                                    isSubString = false
                                }
                                else {
                                    aiView.setImageResource(R.drawable.other_ai_one)
                                    type = 0
                                    setAIPlayTimer()
                                    startSpeaking(readingContent.substring(subCount * subStringLength, subCount * subStringLength + subStringLength))
                                    subCount++
                                }
                            }
                            else {
                                subCount = 0
                                isSubString = false
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            override fun onSpeakBegin() {}
            override fun onSpeakResumed() {}
        })
    }

    /**
     * Share opens the dialog; favorite toggles on the `iscollection` flag when logged in, and
     * otherwise opens login with request code 1. The method always returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.share) {
            openShareDialog()
        } else if (item.itemId == R.id.favorite) {
            if (isLogin) {
                if (mNewsData.iscollection == "1") {//已收藏
                    mPresenter.cancelFavorite()
                } else {
                    mPresenter.favorite()
                }
            } else {
                startActivityForResult<NewLoginActivity>(1)
            }
        }

        return false

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Re-registers this activity as observer of fresh request data on every result, whatever
        // the request code.
        mViewModel.requestData().observe(this, this)

        // A login result (code 1, result 1) is passed on to the caller with result 1. The user id
        // is then handed to the page's `getUrlParameter` script. Code 1 with any other result
        // falls through to the crop branch below.
        if (requestCode == 1 && resultCode == LOGIN_RESULT_CODE)
        {
            Log.e("------","-------login----"+www.tortaren.cn.library.language.userId+"--")
            setResult(LOGIN_RESULT_CODE)
            findViewById<WebView>(R.id.webView).evaluateJavascript("getUrlParameter(\""+ www.tortaren.cn.library.language.userId +"\")", ValueCallback<String> { })
        } else if(requestCode == COMMENT_REQUEST_CODE && resultCode ==4)
        {
            // Comment screen result; `data!!` throws if no intent comes back.
            mCommentNumber.text = data!!.getStringExtra("commentNumber")
        }
        else if (requestCode == CAMERA_REQUEST_CODE)
        {
            if (data != null)
                goCropActivity(data)
        }
        else if (requestCode == ALBUMS_REQUEST_CODE)
        {
            if (data != null)
                goCropActivity(data)
        }
        else if (requestCode == CROP_REQUEST_CODE && resultCode == RESULT_OK)
        {
            shangc(headFile)
        }

    }

    /**
     * 上传图片
     */
    fun shangc(file: File?)
    {
        // This outer `requestFile` is the body passed to `uploadUserFace` below; it is built
        // before the null check on `file`.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val description = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        // The form part starts with an empty body and is replaced with the file contents only when
        // the file exists on disk.
        var body = MultipartBody.Part.createFormData("avatar_file", file!!.name, description)
        if (file.exists())
        {
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            body = MultipartBody.Part.createFormData("avatar_file", file.name, requestFile)
        }

        // Builds a separate Retrofit instance with a Gson converter against the app's
        // `retrofitUrl`, and uses it for the upload.
        val retrofitTemp = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(ChinaNewsApp.mInstance.retrofitUrl).build().create(ChinaNewsService::class.java)
        val remoteDataSource = BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)

        val call:Call<UploadData> = retrofitTemp.uploadUserFace(requestFile!!, body!!)
        call.enqueue(object :Callback<UploadData>{
            override fun onFailure(call: Call<UploadData>?, t: Throwable?) {
                t?.printStackTrace()
            }
            override fun onResponse(call: Call<UploadData>?, response: Response<UploadData>?) {
                try {
                    // Takes the first URL in `voList`; any missing link in the chain throws. The
                    // exception is caught, so the image views stay unchanged.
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
     * Both are cleared each time the dialog opens and overwritten from the fields on submit.
     */
    var username = ""//填写姓名
    var userphone = ""//填写电话
    /**
     * Kept so the submit handler can look up the dialog's EditTexts by id and dismiss it.
     */
    var signDialog: DialogInterface? = null

    /**
     * 弹出签到Dialog
     */
    private fun signDialog()
    {
        username = ""
        userphone = ""
        // Builds the dialog layout with the Anko DSL: an intro text, name and phone rows, and a
        // submit button, all inside a scroll view.
        signDialog = alert {
            customView {
                scrollView {
                    lparams(width = matchParent, height = wrapContent) {
                        backgroundColor = Color.WHITE

                        verticalLayout {
                            linearLayout {
                                textView()  {
                                    text = "提交签到后，便可享受现场互动环节等惊喜活动，立即填写信息提交签到，与大家一起参与吧！"
                                    textSize = limitTextSize(90, 17f)
                                    bottomPadding = limitHeightSize(50)
                                    leftPadding = limitWidthSize(68)
                                    rightPadding = limitWidthSize(68)
                                    topPadding = limitHeightSize(53)
                                }.lparams(width = matchParent, height = wrapContent) {
                                    leftMargin = limitWidthSize(68)
                                    rightMargin = limitWidthSize(68)
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                            }.lparams(width = matchParent, height = wrapContent) {
                            }
                                linearLayout {
                                    orientation = LinearLayout.VERTICAL
                                    linearLayout {
                                        textView() {
                                            text = "姓       名："
                                            textSize = limitTextSize(90, 20f)
                                        }.lparams(width = wrapContent)
                                        editText() {
                                            id = R.id.activity_dialog_name
                                            hint = "请填写您的姓名"
                                            textSize = limitTextSize(90, 17f)
                                            //姓名限制10字符
                                            filters = arrayOf(InputFilter.LengthFilter(10))
                                        }.lparams(width = matchParent)

                                    }.lparams(width = matchParent, height = wrapContent) {
                                        leftMargin = limitWidthSize(68)
                                        rightMargin = limitWidthSize(68)
                                    }

                                    linearLayout {
                                        textView() {
                                            text = "手机号码："
                                            textSize = limitTextSize(90, 20f)
                                        }.lparams(width = wrapContent)
                                        editText() {
                                            id = R.id.activity_dialog_phone
                                            hint = "请填写您的手机号"
                                            textSize = limitTextSize(90, 17f)
                                        }.lparams(width = matchParent)

                                    }.lparams(width = matchParent, height = wrapContent) {
                                        leftMargin = limitWidthSize(68)
                                        rightMargin = limitWidthSize(68)
                                    }
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }.lparams(width = matchParent, height = wrapContent) {
                                    topMargin = limitHeightSize(28)
                                    leftMargin = 10
                                    rightMargin = 10
                                }
                                textView() {
                                    text = "提交"
                                    textSize = limitTextSize(90, 17f)
                                    padding = limitHeightSize(11)
                                    textColor = Color.WHITE
                                    gravity = Gravity.CENTER
                                    setOnClickListener {
                                        // The fields are found by id on the dialog cast to
                                        // `Dialog`; `!!` throws if either lookup yields null.
                                        username = (signDialog as? Dialog)?.findViewById<EditText>(R.id.activity_dialog_name)!!.text.toString()
                                        userphone = (signDialog as? Dialog)?.findViewById<EditText>(R.id.activity_dialog_phone)!!.text.toString()
                                        // Validation order is empty name, then empty phone, then
                                        // phone pattern; the first failure shows a toast and
                                        // leaves the dialog open.
                                        if (username == "")
                                        {
                                            toast("请输入用户姓名")
                                        }
                                        else {
                                            if (userphone == "")
                                            {
                                                toast("请输入用户电话")
                                            }
                                            else
                                            {

                                                // Accepts an optional leading 0, 86 or 17951, then
                                                // one of the listed three-digit prefixes, then
                                                // exactly eight digits. Example: 13812345678 passes,
                                                // and 12345678901 fails because 12 is not a listed
                                                // prefix.
                                                if (!Pattern.matches("^(0|86|17951)?(13[0-9]|15[012356789]|16[6]|17[01678]|18[0-9]|14[57]|19[89])[0-9]{8}$", userphone))
                                                {
                                                    toast("请输入正确的手机号")
                                                }
                                                else
                                                {
                                                    // The dialog is dismissed before the sign-in
                                                    // request, which carries the news id, name, phone
                                                    // and uploaded image URL.
                                                    var bundle = Bundle()
                                                    bundle.putString("newsId", mNewsData.newsId)
                                                    bundle.putString("username", username)
                                                    bundle.putString("userphone", userphone)
                                                    bundle.putString("headerImgUrl", commentImgUrl ?: "")
                                                    signDialog?.dismiss()
                                                    mPresenter.signIn(username, userphone)
                                                }
                                            }
                                        }
                                    }

                                }.lparams(width = matchParent, height = wrapContent) {
                                    topMargin = limitHeightSize(52)
                                    bottomMargin = limitHeightSize(60)
                                    leftMargin = limitWidthSize(68)
                                    rightMargin = limitWidthSize(68)

                                }
                        }
                    }
                }
            }
        }.show()
    }

    override fun onDestroy()
    {
        // The WebView is destroyed before the superclass teardown.
        findViewById<WebView>(R.id.webView).destroy()
        super.onDestroy()
    }
    override fun onBackPressed() {

        // `disposable` is disposed but not nulled.
        if (disposable != null) {
            disposable!!.dispose()
        }
        isPauseSpeaking = false

        if (mDisposable != null && !(mDisposable?.isDisposed!!))
        {
            mDisposable?.dispose()
            mDisposable = null
            aiView.setImageResource(R.drawable.other_ai_stop)
            if (SpeechSynthesizer.getSynthesizer().isSpeaking())
                SpeechSynthesizer.getSynthesizer().stopSpeaking()
        }

        // On the live path, reading time is reported as milliseconds since `beginTime`. Example:
        // beginTime 10000 and now 70000 send "60000". The `!!` on `newsId`, `newsTitle` and
        // `newsHttp` throws if any is null. Back navigation then runs whether the request succeeds
        // or fails; otherwise the activity simply finishes.
        if(isLive) {
            mViewModel.setStatisticsParameter(mNewsData.newsId!!, mNewsData.newsTitle!!, mNewsData.newsHttp!!, "1", "0", (System.currentTimeMillis() - beginTime).toString())
            this.doMultiRequest({ m -> super@OtherNewsDetailActivity.onBackPressed() }, {}, { _, _ -> super@OtherNewsDetailActivity.onBackPressed() })
        }
        else
            finish()
    }

    /**
     * 清除评论图片
     */
    override fun clearCommentData()
    {
        // Hides the delete button and the image, and empties the stored URL, so the next sign-in
        // sends an empty headerImgUrl.
        commentDelete.visibility = View.GONE
        commentImg.setImageURI("")
        commentImgUrl = ""
        commentImg.visibility = View.GONE
    }

    /**
     * Page tracking starts here with a title property; `onPause` sets the same property and ends
     * the page, so each resume is paired with a pause.
     */
    override fun onResume() {
        super.onResume()
        val map = mutableMapOf<String, String>()
        map["title"] = "新闻详情"
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())
    }

    override fun onPause() {
        super.onPause()
        val map = mutableMapOf<String, String>()
        map["title"] = "新闻详情"
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    /*
     * Shows a news item in another language, with a web view for the article, share and comment bottom
     * sheets, image saving and an animated AI icon. The activity reads its News from the launching
     * intent and exposes views and data to the base activity and contract through overridden lazy
     * properties, so each view is looked up only on first use. Saving an image asks for storage
     * permission, writes the current pager image as a JPEG, then broadcasts a media scan so the
     * gallery lists it. A custom WebChromeClient moves full-screen web video into a separate container
     * and later restores the page chrome.
     */

    override val mContext: OtherNewsDetailActivity by lazy {
        this
    }
    /**
     * The launching intent must carry a News under Constants.NEWSDATA; if it is missing, the cast
     * to the non-null type throws on first access.
     */
    override val mNewsData: News by lazy {
        intent.getSerializableExtra("newsData") as News
    }

    override fun designUiWithXml(): Int = R.layout.activity_news_detail
    override fun useUiModel(): Boolean = false

    override val mParent: View by lazy { findViewById<View>(R.id.activityParent) }
    override val mFloatPriseBtn: ImageView by lazy { findViewById<ImageView>(R.id.floatPriseBtn) }
    override val mCommentNumber: TextView by lazy { findViewById<TextView>(R.id.commentNumber) }
    override val plusView: ImageView by lazy { findViewById<ImageView>(R.id.plusView) }
    override val plusNumberView: TextView by lazy { findViewById<TextView>(R.id.plusNumberView) }
    /**
     * Toggle state for the AI icon timer: 0 means the next tick shows the second frame, 1 means it
     * shows the first.
     */
    private var type = 0
    override val commentContent: EditText by lazy { findViewById<EditText>(R.id.commentContent) }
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
                            val title = imgsTitle[view_pager_main.currentItem]!!
                            val file = File(Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera/")
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                            // FileOutputStream truncates an existing file, so saving a page whose
                            // title already exists overwrites the older image.
                            val file1 = File(file.absolutePath, "$title.jpg")
                            val fileOutputStream = FileOutputStream(file1)
                            val bitmap = hash[view_pager_main.currentItem]!!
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
            if (discussable == "1") {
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

    private inner class MyWebClient : WebViewClient() {

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request == null) throw NullPointerException()
            val webview_url =  Uri.parse(URLDecoder.decode(request.url.toString()))
            isPauseSpeaking = false

            if (mDisposable != null && !mDisposable!!.isDisposed){
                mDisposable!!.dispose()
                mDisposable = null
                aiView.setImageResource(R.drawable.other_ai_stop)
                val stopSpeaking = SpeechSynthesizer.getSynthesizer().isSpeaking
                if(stopSpeaking){
                    SpeechSynthesizer.getSynthesizer().stopSpeaking()
                }
            }


            isFinish = false
            if (request.url.toString().contains("?flag=chinanews_out") || webview_url.host != Uri.parse(view!!.url).host) { // a link to another site opens outside the app, without the user's id and the page's bridges
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                startActivity(intent)
            } else {
                val builder = webview_url.buildUpon()
                builder.appendQueryParameter("", mFantasize)
                builder.appendQueryParameter("no_pic", if (isNoImg) "1" else "0")
                //用户id
                builder.appendQueryParameter("userId", www.tortaren.cn.library.language.userId)
                // 语言
                builder.appendQueryParameter("languageId", mNewsData.language)
                builder.build()
                findViewById<WebView>(R.id.webView).loadUrl(builder.toString())
            }

            favoriteItem!!.setVisible(webview_url.getBooleanQueryParameter("isCollect", true))
            plusItem!!.setVisible(webview_url.getBooleanQueryParameter("isPraise", true))
            shareItem!!.setVisible(webview_url.getBooleanQueryParameter("isShare", true))
            if (webview_url.getBooleanQueryParameter("isComment", true)) {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
            }

            if (!webview_url.getQueryParameter("title").isNullOrEmpty()) {
                mNewsData.newsTitle = URLDecoder.decode(webview_url.getQueryParameter("title"))
                mNewsData.newsHttp=view!!.url.split("?")[0]
                shareNewsTitle = ""
                shareNewsHttp = ""
            }

            if (!webview_url.getQueryParameter("id").isNullOrEmpty()) {
                mNewsData.newsId = webview_url.getQueryParameter("id")
            }

            if (!webview_url.getQueryParameter("pic").isNullOrEmpty()) {
                if (mNewsData.picUrlList==null){
                    mNewsData.picUrlList= arrayListOf(webview_url.getQueryParameter("pic"))
                }else{
                    mNewsData.picUrlList!![0] = webview_url.getQueryParameter("pic")
                }
            }
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            isPauseSpeaking = false
            if (mDisposable != null && !mDisposable!!.isDisposed){
                mDisposable!!.dispose()
                mDisposable = null
                aiView.setImageResource(R.drawable.other_ai_stop)
                val stopSpeaking = SpeechSynthesizer.getSynthesizer().isSpeaking
                if(stopSpeaking){
                    SpeechSynthesizer.getSynthesizer().stopSpeaking()
                }
            }

            isFinish = false
            val webview_url =  Uri.parse(URLDecoder.decode(url.toString()))
            if (url!!.contains("?flag=chinanews_out") || webview_url.host != Uri.parse(view!!.url).host) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } else {
                val builder = webview_url.buildUpon()
                builder.appendQueryParameter("", mFantasize)
                builder.appendQueryParameter("no_pic", if (isNoImg) "1" else "0")
                //用户id
                builder.appendQueryParameter("userId", www.tortaren.cn.library.language.userId)
                // 语言
                builder.appendQueryParameter("languageId", mNewsData.language)
                builder.build()
                findViewById<WebView>(R.id.webView).loadUrl(builder.toString())
            }

            favoriteItem!!.setVisible(webview_url.getBooleanQueryParameter("isCollect", true))
            plusItem!!.setVisible(webview_url.getBooleanQueryParameter("isPraise", true))
            shareItem!!.setVisible(webview_url.getBooleanQueryParameter("isShare", true))
            if (webview_url.getBooleanQueryParameter("isComment", true)) {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE

            }

            if (!webview_url.getQueryParameter("title").isNullOrEmpty()) {
                mNewsData.newsTitle = URLDecoder.decode(webview_url.getQueryParameter("title"))
                mNewsData.newsHttp=view!!.url.split("?")[0]
                shareNewsTitle = ""
                shareNewsHttp = ""
            }

            if (!webview_url.getQueryParameter("id").isNullOrEmpty()) {
                mNewsData.newsId = webview_url.getQueryParameter("id")
            }

            if (!webview_url.getQueryParameter("pic").isNullOrEmpty()) {
                if (mNewsData.picUrlList==null){
                    mNewsData.picUrlList= arrayListOf(webview_url.getQueryParameter("pic"))
                }else{
                    mNewsData.picUrlList!![0] = webview_url.getQueryParameter("pic")
                }
            }
            return true
        }
    }

    // 朗读文本
    inner class AIReading {
        internal val activity get() = this@OtherNewsDetailActivity
        @JavascriptInterface
        fun readingContent(readingContent: String) {
            isPauseSpeaking = false
            this@OtherNewsDetailActivity.readingContent = readingContent
            val bytes = readingContent.toByteArray()
            Log.e("--aaaaaa---", "" + bytes.size)
            runOnUiThread(OtherNewsDetailActivityAIReadingReadingContentClosure(this, readingContent))
        }
    }

    inner class UserLogin {
        internal val activity get() = this@OtherNewsDetailActivity
        @JavascriptInterface
        fun userLogin() {
            runOnUiThread(OtherNewsDetailActivityUserLoginUserLoginClosure(this))
        }
    }

    //  停止 ai朗读
    inner class AIreadingStop {
        internal val activity get() = this@OtherNewsDetailActivity
        @JavascriptInterface
        fun stop(str: String) {
            runOnUiThread { aiView.performClick() }
        }
    }

    //  图片放大 点击方法
    inner class enlarge {
        internal val activity get() = this@OtherNewsDetailActivity
        @JavascriptInterface
        fun imagesInfo(arr: Array<String>) {
            runOnUiThread {
                val view_pager_main = findViewById<ViewPager>(R.id.view_pager_main)
                val tv = findViewById<TextView>(R.id.tv)
                val textSwitcher = findViewById<TextSwitcher>(R.id.textSwitcher)
                mUrlImages.clear()
                view_pager_main.adapter = null
                val urllist = arr[0].split(",")
                urllist.forEach {
                    mUrlImages.add(it)
                }

                viewPagerAdapter = ViewPagerAdapter(mUrlImages.toTypedArray())
                view_pager_main.adapter = viewPagerAdapter
                view_pager_main.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        tv.text = "${position + 1}/${mUrlImages.size}"
                        textSwitcher.setText("${position + 1}/${mUrlImages.size}")
                    }

                })
                tv.text = if (textSwitcher.currentView == tv) {
                    "1/${mUrlImages.size}"
                } else {
                    "2/${mUrlImages.size}"
                }
                findViewById<View>(R.id.top_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.pic_layout).visibility = View.VISIBLE
            }
        }
    }

    //  图片序号 点击方法
    inner class enlargeSub {
        internal val activity get() = this@OtherNewsDetailActivity
        @JavascriptInterface
        fun imagesInfoSub(index: String) {
            runOnUiThread { startActivity<NewsImagesActivity>("index" to index.toInt(), "imgs" to mUrlImages.toTypedArray(), "imgsTitle" to imgsTitle) }
        }
    }

    // 分享新闻
    inner class NewsShare {
        @JavascriptInterface
        fun shareInfo(newsTitle: String, newsImage: String, newsHttp: String) {
            shareNewsHttp = newsHttp
            shareNewsImage = newsImage
            shareNewsTitle = newsTitle
            Log.e("-", "http:$shareNewsHttp,image:$shareNewsImage,title:$shareNewsTitle")

        }
    }
    // 打开 / 关闭 地图
    inner class OpenMap {
        internal val activity get() = this@OtherNewsDetailActivity
        @JavascriptInterface
        fun openMap(){
            runOnUiThread { Log.e("--", "--open") }
        }

        @JavascriptInterface
        fun closeMap(){
            runOnUiThread { finish()  }
        }
    }

    // 图片缩放适配器
    inner class ViewPagerAdapter
    constructor(var imgs: Array<String>) : PagerAdapter() {
        internal val activity get() = this@OtherNewsDetailActivity

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun getCount(): Int = imgs.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val mView = LayoutInflater.from(this@OtherNewsDetailActivity).inflate(R.layout.item_pic_pager, null)
            val iv = mView.findViewById<PhotoView>(R.id.item_image)
            val progressBar = mView.findViewById<ProgressBar>(R.id.progressBar)
            iv.scaleType = ImageView.ScaleType.FIT_CENTER

            val imgUrl = if (imgs[position].startsWith("http")) imgs[position] else "http:" + imgs[position]
            val list = imgs[position].split("/")
            imgsTitle[position] = list[list.lastIndex]

            iv.setOnClickListener {
                val top_layout = findViewById<View>(R.id.top_layout)
                top_layout.visibility = if (top_layout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            Picasso.with(this@OtherNewsDetailActivity)
                .load(imgUrl)
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.sub_pic_nine)
                .into(iv as ImageView, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        progressBar.visibility = View.GONE
                    }

                    override fun onError() {

                    }

                })
            container.addView(mView)
            return mView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
