/*
 * Serves as the detail screen for one News item passed in the launching intent, acting as the
 * contract's View so the presenter can report errors, set whether commenting is allowed and reach
 * the favorite menu item. Most views, dialogs, adapters and share lists are lazy properties, so
 * each is built on first access and then reused for the life of the activity. Views taken from
 * menu items read their MenuItem fields with !!, so those fields must be assigned before the views
 * are first touched.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.content.DialogInterface
import android.graphics.Bitmap
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.Snackbar
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.InfoAdapter
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.comment.CommentActivity
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.sharesdk.framework.Platform
import com.facebook.drawee.view.SimpleDraweeView
import org.jetbrains.anko.startActivityForResult
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.oslibrary.ShareCallback
import java.io.File

class OtherNewsDetailActivity : CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(), OtherNewsDetailContract.View, ShareCallback {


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
        startActivityForResult<CommentActivity>(4,
                "newsData" to mNewsData,
                "isCanComment" to canBanStatus,
                "commentNumber" to mCommentNumber.text.toString())
    }

    /**
     * Throws if favoriteItem has not been assigned yet, so callers must wait until the menu item
     * exists.
     */
    override fun getFavoriteView(): MenuItem {
        return favoriteItem!!
    }

    /**
     * These items start null; plusView, plusNumberView and aiView dereference them on first
     * access.
     */
    var aiPlayItem: MenuItem? = null
    var plusItem: MenuItem? = null
    var favoriteItem: MenuItem? = null
    private var isFinish: Boolean = false
    private var isLoadSuccess: Boolean = false
    private var signDialog: DialogInterface? = null
    private var beginTime: Long = 0
    val mFloatPriseBtn: ImageView by lazy {
        findViewById<ImageView>(R.id.floatPriseBtn)
    }
    /**
     * Read once from the intent, and false when the extra is absent.
     */
    private val isLive: Boolean by lazy {
        intent.getBooleanExtra("isLive", false)
    }
    /**
     * Stays "0" until the presenter calls setBanStatus.
     */
    private var canBanStatus = "0"
    val mContext: OtherNewsDetailActivity by lazy {
        this
    }
    val mParent: ViewGroup by lazy {
        mRootView
    }
    val mCommentNumber: TextView by lazy {
        findViewById<TextView>(R.id.commentNum)
    }
    /**
     * Looked up inside plusItem's action view on first access and then cached, so replacing
     * plusItem afterwards does not refresh this reference. The same holds for plusNumberView and
     * aiView.
     */
    val plusView: ImageView by lazy {
        val actionView = plusItem!!.actionView
        actionView.findViewById<ImageView>(R.id.plusView)
    }
    val plusNumberView: TextView by lazy {
        val actionView = plusItem!!.actionView
        actionView.findViewById<TextView>(R.id.plusNumberView)
    }
    val aiView: ImageView by lazy {
        val actionView = aiPlayItem!!.actionView
        actionView.findViewById<ImageView>(R.id.aiView)
    }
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
    val commentContent: EditText by lazy {
        sayContentView.findViewById<EditText>(R.id.comment_dialog_edit_view)
    }
    private var username: String = ""
    private var userphone: String = ""

    /**
     * This and the share and comment dialogs are three separate sheets, each created on first use
     * and reused afterwards.
     */
    private val bottomDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this@OtherNewsDetailActivity)
    }

    private val headFile: File? by lazy {
        createHeadFile()
    }

    /**
     * The launching intent must carry a serializable News under "newsData", or the cast fails on
     * first access.
     */
    val mNewsData: News by lazy {
        intent.getSerializableExtra("newsData") as News
    }
    private val shareDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this@OtherNewsDetailActivity)
    }
    private val commentDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this@OtherNewsDetailActivity)
    }

    private val shareMedias: List<Int> by lazy {
        createShareMedias()
    }
    private val infoMedias: ArrayList<Int> by lazy {
        createInfoMedias()
    }
    private val infoTitle: List<String> by lazy {
        createInfoTitle()
    }
    private val infoMediasEn: ArrayList<Int> by lazy {
        createInfoMediasEn()
    }
    private val infoTitleEn: List<String> by lazy {
        createInfoTitleEn()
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

    private val mShareStatisticsParameter by lazy {
        createShareStatisticsParameter()
    }
    private var shareNewsTitle: String = ""
    private var shareNewsImage: String = ""
    private var shareNewsHttp: String = ""
    private val subStringLength = 1024
    private var commentImgUrl: String = ""

    var readingContent = ""
    /**
     * Opposite fades: out goes from fully opaque to transparent and `in` goes the reverse way.
     * `in` needs backticks because it is a Kotlin keyword.
     */
    var out = AlphaAnimation(1.0f, 0.0f)
    var `in` = AlphaAnimation(0.0f, 1.0f)
    val hash = HashMap<Int, Bitmap>() //存储文本id与图片
    val imgsTitle = HashMap<Int, String>() //存储图片与标题

    private val mObservable by lazy {
        createObservable()
    }


}
