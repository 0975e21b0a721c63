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
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.oslibrary.ShareCallback

/**
 * Binds the core activity to ReadNewsDetailData with this screen's presenter and view model, and
 * also acts as the contract's view and as the share callback.
 */
class OtherNewsDetailActivity : CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(), OtherNewsDetailContract.View, ShareCallback {
    val mContext: OtherNewsDetailActivity by lazy {
        this
    }

    /**
     * Each `find` lookup runs on first access only, so touching these before the content view is
     * set fails rather than returning null.
     */
    val mFloatPriseBtn: ImageView by lazy {
        find<ImageView>(R.id.iv_fragment_read_news_detail_float_prise)
    }

    /**
     * Reads the "isLive" extra once and falls back to false when the intent lacks it.
     */
    private val isLive: Boolean by lazy {
        intent.getBooleanExtra("isLive", false)
    }

    private var canBanStatus = ""

    /**
     * 根布局
     */
    val mParent: View by lazy {
        find<View>(R.id.rl_fragment_read_news_detail_content)
    }

    val mCommentNumber: TextView by lazy {
        find<TextView>(R.id.tv_item_read_news_detail_comment)
    }

    /**
     * 点赞数量  文字
     */
    val plusNumberView: TextView by lazy<TextView> {
        find(R.id.tv_fragment_read_news_detail_plus_count)
    }
    /**
     * 点赞数量 图标
     */
    val plusView: ImageView by lazy<ImageView> {
        find(R.id.iv_fragment_read_news_detail_plus)
    }

    /**
     * 语音合成文字转语音
     */
    val aiView: ImageView by lazy{
        find<ImageView>(R.id.iv_fragment_read_news_detail_ai)
    }

    /**
     * 标题 文字背景
     */
    private val sayContentView: View by lazy{
        find<View>(R.id.ll_fragment_read_news_detail_title)
    }
    var beginTime = 0L
    /**
     * 发表评论的物体
     */
    private val commentCancel: ImageView by lazy<ImageView> {
        find(R.id.iv_include_say_something_back)
    }

    private val commentSend: TextView by lazy<TextView> {
        find(R.id.tv_include_say_something_send)
    }
    private val commentImg: SimpleDraweeView by lazy<SimpleDraweeView> {
        find(R.id.iv_include_say_something_img)
    }
    private var commentImgUrl = ""
    private val commentDelete: ImageView by lazy {
        find<ImageView>(R.id.iv_include_say_something_delete)
    }
    val commentContent: EditText by lazy {
        find<EditText>(R.id.et_include_say_something_content)
    }
    var username: String? = ""
    var userphone: String? = ""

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

    /**
     * The caller must put a serializable News under "news"; a missing or differently typed extra
     * makes the cast throw on first access.
     */
    val mNewsData: News by lazy {
        intent.getSerializableExtra("news") as News
    }

    private val shareDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }

    private val commentDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }

    /**
     * All of these start empty; shareMedias and the title lists are read-only, while the two media
     * lists are ArrayLists that can be appended to.
     */
    private val shareMedias: List<String> by lazy {
        listOf<String>()
    }

    private val infoMedias: ArrayList<String> by lazy {
        arrayListOf<String>()
    }

    private val infoTitle: List<String> by lazy {
        listOf<String>()
    }

    private val infoMediasEn: ArrayList<String> by lazy {
        arrayListOf<String>()
    }

    private val infoTitleEn: List<String> by lazy {
        listOf<String>()
    }

    private val adapter: ShareAdapter by lazy {
        ShareAdapter(shareMedias)
    }

    /**
     * Pairs infoMedias with infoTitle; infoAdapterEn pairs the En-suffixed lists the same way.
     */
    private val infoAdapter: InfoAdapter by lazy {
        InfoAdapter(infoMedias, infoTitle)
    }

    private val infoAdapterEn: InfoAdapter by lazy {
        InfoAdapter(infoMediasEn, infoTitleEn)
    }

    private val mShareStatisticsParameter: ShareStatisticsParameter by lazy {
        ShareStatisticsParameter()
    }

    /**
     * Emits a single Unit and then completes; the one instance is built lazily and shared by every
     * subscriber.
     */
    private val mObservable: Observable<Unit> by lazy {
        Observable.just(Unit)
    }

    private var shareNewsTitle = ""
    private var shareNewsImage = ""
    private var shareNewsHttp = ""

    private var isFinish = false
    private var type = 0

    /**
     * 是否停止播放语音
     */
    var isPauseSpeaking = false
    /**
     * 语音加载状态
     */
    var isLoadSuccess = false
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    lateinit var mDisposable: Disposable
    lateinit var signDialog: DialogInterface

    private lateinit var disposable : Disposable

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
    private var subCount = 0
    private val subStringLength = 0
    private var isSubString = false

    var readingContent = ""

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
}
