/*
 * Shows one subscribed news item in a WebView, loaded from an intent URL, from manuscript HTML or
 * from push news fetched by id, and receives presenter results through the
 * SubNewsDetailContract.View callbacks. Praise and favorite menu actions flip their icons before
 * the presenter answers, and the fail callbacks undo the flip. Page script calls back through four
 * JavaScript bridges that supply text for speech synthesis and open a swipeable image gallery.
 * Comments can carry a picture that is taken or picked, copied to headFile, cropped with UCrop and
 * uploaded before sending. The presenter is bound in onResume and unbound in onDestroy.
 */
package cn.tortaren.www.chinanews.subscribe.news

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.design.widget.BottomSheetDialog
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.CardView
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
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

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.entity.UploadData
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.extension.netWorkIsConnected
import cn.tortaren.www.chinanews.subscribe.extension.registerOnairCollect
import cn.tortaren.www.chinanews.subscribe.model.ManuScript
import cn.tortaren.www.chinanews.subscribe.model.ManuScriptBody
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.model.SubPushNewsBody
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.facebook.drawee.view.SimpleDraweeView
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.squareup.picasso.Picasso
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

import www.tortaren.cn.library.api.converter.GsonConverterFactory
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.discussable
import www.tortaren.cn.library.language.isLogin

/**
 * Detail screen that acts as the presenter's view. Most state lives in nullable fields (mData, the
 * menu items, mDisposable), and many members are resolved lazily from dialogs or menu action
 * views, so the order of initViewAndEvents, onCreateOptionsMenu and the presenter callbacks
 * matters.
 */
class SubNewsDetailActivity : BaseSubActivity(), SubNewsDetailContract.View{

    override fun showManuLoading() {
    }

    override fun showPushNewsLoading() {
    }

    /**
     * Pull-to-refresh starts disabled in initViewAndEvents, so it only becomes usable after a
     * push-news or manuscript load fails.
     */
    override fun showPushNewsLoadFail(msg: String) {
        mRefreshLayout.isEnabled = true
    }



    /**
     * getCommentList is the call used to send a comment, so these three callbacks only show and
     * hide the loading dialog around that send.
     */
    override fun showGetCommentListLoading() {
        showLoadDialog()
    }

    override fun showGetCommentSuccess(t: CommentsData) {
        closeLoadDialog()
    }

    override fun showGetCommentFail() {
        closeLoadDialog()
    }

    override fun showPraiseLoading() {
        showLoadDialog()
    }

    /**
     * By the time this runs, the tap handler has already flipped mPraiseItem, so "checked" means
     * the user just praised. For example, with praiseCount "12" and the item checked, isPraise
     * becomes "1" and the count becomes "13"; unchecked turns "12" into "11". praiseCount must
     * parse as an integer, and mData must be set.
     */
    @SuppressLint("SetTextI18n")
    override fun showPraiseLoadSuccess() {
        closeLoadDialog()
        if (mPraiseItem!!.isChecked){
            mData?.isPraise = "1"
            var num = Integer.parseInt(mData?.praiseCount!!)
            mData?.let {
                num += 1
                it.praiseCount = num.toString()
            }
            toast(getString(R.string.success))
        } else{
            mData?.isPraise = "0"
            var num = Integer.parseInt(mData?.praiseCount!!)
            mData?.let {
                num -= 1
                it.praiseCount = num.toString()
            }
            toast(getString(R.string.cancel))
        }
        plusNumberView.text = mData?.praiseCount
    }

    /**
     * Undoes the optimistic toggle from the tap handler. If the item was unchecked and the tap
     * checked it, isPraise is set back to "0" and isChecked returns to false. The reverse case
     * works the same way.
     */
    override fun showPraiseLoadFail() {
        closeLoadDialog()
        if (mPraiseItem!!.isChecked){
            mData?.isPraise = "0"
        } else{
            mData?.isPraise = "1"
        }
        mPraiseItem!!.isChecked = !mPraiseItem!!.isChecked
    }

    override fun showAddFavLoading() {
        showLoadDialog()
    }

    /**
     * onOptionsItemSelected has already set the item checked with the pressed icon, so success
     * only records isCollected = "1" and sets the pressed icon again.
     */
    @SuppressLint("SetTextI18n")
    override fun showAddFavSuccess(t: FavoriteData) {
        closeLoadDialog()
        toast(getString(R.string.success))
        mData?.isCollected = "1"

        // The zh_ icon set is chosen only when the app language is "zh" (in any case) and
        // ThemeUtil.isOpenTheme() is false. Every other combination uses the plain icon set. The
        // same rule picks the praise and favorite icons throughout this class.
        if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
            mFavoriteItem!!.setIcon(R.mipmap.zh_favorite_press)
        }else{
            mFavoriteItem!!.setIcon(R.mipmap.favorite_press)
        }

    }

    /**
     * The tap had set the item checked before the add request, so failure marks the item not
     * collected, restores the unpressed icon and flips isChecked back to false.
     */
    @SuppressLint("SetTextI18n")
    override fun showAddFavFail() {
        closeLoadDialog()
        mData?.isCollected = "0"
        if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
            mFavoriteItem!!.setIcon(R.mipmap.zh_favorite)
        }else{
            mFavoriteItem!!.setIcon(R.mipmap.favorite)
        }
        mFavoriteItem!!.isChecked = !mFavoriteItem!!.isChecked
    }

    override fun showCancelFavLoading() {
        showLoadDialog()
    }

    /**
     * The cancel tap already cleared the check and the icon, so success only records isCollected =
     * "0".
     */
    @SuppressLint("SetTextI18n")
    override fun showCancelFavSuccess(t: FavoriteData) {
        closeLoadDialog()
        toast(getString(R.string.cancel))
        mData?.isCollected = "0"
    }

    /**
     * Restores the collected state that the cancel tap removed. Here isChecked is forced to true
     * instead of being toggled.
     */
    @SuppressLint("SetTextI18n")
    override fun showCancelFavFail() {
        closeLoadDialog()
        mData?.isCollected = "1"
        if(mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()){
            mFavoriteItem!!.setIcon(R.mipmap.zh_favorite_press)
        }else{
            mFavoriteItem!!.setIcon(R.mipmap.favorite_press)
        }
        mFavoriteItem!!.isChecked = true
    }

    /**
     * Renders the HTML of the first voList entry against the asset base URL, so the list must not
     * be empty. The HTML is kept in mTextHtml so that the WebViewClient can reload it when
     * navigation returns to the base page.
     */
    @SuppressLint("JavascriptInterface")
    override fun showManuLoadSuccess(data: ManuScript) {
        val webSetting = mWebView.settings
        webSetting.defaultTextEncodingName = "UTF-8"
        mWebView.loadDataWithBaseURL(DEFAULT_PAGE,data.voList[0].content,DEFAULT_MIME_TYPE,DEFAULT_CHARSET,null)
        mTextHtml = data.voList[0].content
        mRefreshLayout.isRefreshing = false
    }

    override fun showManuLoadFail() {
        mRefreshLayout.isEnabled = true
        mRefreshLayout.isRefreshing = false
    }

    /**
     * Uploads the cropped picture, which is always headFile when called from onActivityResult, and
     * attaches the returned URL to the pending comment. It builds its own Retrofit instance on the
     * ChinaNewsApp base URL. Retrofit delivers the callback on the Android main thread, which lets
     * onResponse touch the comment dialog views.
     */
    fun shangc( file:File?) {
        // create RequestBody instance from file
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // empty part, replaced by the file content when the file exists
        val description = RequestBody.create(MediaType.parse("multipart/form-data"), "")

        // The part is named "avatar_file" and uses the file's name. Its body stays empty unless
        // the file exists on disk.
        var avatar_file = MultipartBody.Part.createFormData("avatar_file",file!!.name, description)
        if (file.exists()){
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            avatar_file = MultipartBody.Part.createFormData("avatar_file",file.name, requestFile)
        }

        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ChinaNewsApp.mInstance.retrofitUrl)
            .build()

        val chinaService = retrofit.create(ChinaNewsService::class.java)
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
        chinaService.uploadUserFace(requestFile, avatar_file).enqueue(object : Callback<UploadData> {
            override fun onFailure(call: Call<UploadData>?, t: Throwable?) {
                t?.printStackTrace()
            }

            // The first entry of content.voList is taken as the image URL. A null body, a null
            // field or an empty list throws inside the try, which leaves the comment without a
            // picture and only prints the stack trace.
            override fun onResponse(call: Call<UploadData>?, response: Response<UploadData>?) {
                try {
                    val jsonObject = response!!.body()
                    commentImgUrl = jsonObject!!.content!!.voList!![0]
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
     * Writes the bitmap of the gallery page currently shown to DCIM/Camera as a JPEG at quality
     * 100, after write permission is granted. The file name comes from imgsTitle. For example,
     * page URL ".../a.png" gives the title "a.png" and the file "a.png.jpg". If no bitmap is
     * cached for the page, the !! throws, and the exception is caught and printed.
     */
    fun saveImg(){
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ aBoolean ->
                if (aBoolean == null){
                    throw NullPointerException()
                }
                if (aBoolean) {
                    try {
                        val title = imgsTitle[viewPager.currentItem]!!

                        val storage = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera/"
                        val appDir =  File(storage)
                        if(!appDir.exists()) {
                            appDir.mkdirs()
                        }
                        val file = File(appDir.absolutePath, "$title.jpg")
                        // use closes the stream even when compress throws.
                        FileOutputStream(file).use { fos ->
                            val bitmap = hash[viewPager.currentItem]!!
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            fos.flush()
                        }
                        Toast.makeText(this, "已保存至手机", Toast.LENGTH_SHORT).show()
                        scanFile(this,file.absolutePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
    }
    /**
     * Broadcasts a media-scanner request so that the saved file shows up in gallery apps without
     * waiting for a full rescan.
     */
    fun scanFile(context: Context, filePath: String?) {
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanIntent.data = Uri.fromFile(File(filePath))
        context.sendBroadcast(scanIntent)
    }

    /**
     * Adopts the first fetched item as mData. A comment count of "0" is shown as blank. newsType
     * "1" means inline HTML, loaded against the asset base. Any other type loads the item's URL.
     * mRootUrl records which page counts as the article root for onReceivedTitle and webViewBack.
     */
    @SuppressLint("SetTextI18n")
    override fun showPushNewsLoadSuccess(data: MySubList) {
        Log.e("---","112312")
        mData = data.voList[0]
        mTextCommentNum.text = if (mData!!.commentCount == "0") "" else mData!!.commentCount
        // This does nothing if the menu is not built yet. onCreateOptionsMenu calls setFavAndPra
        // again, so whichever of the two happens last applies the praise and favorite state.
        setFavAndPra()
        mRefreshLayout.isRefreshing = false
        if (mData!!.newsType == "1") {
            val webSetting = mWebView.settings
            webSetting.defaultTextEncodingName = "UTF-8"
            mWebView.loadDataWithBaseURL(DEFAULT_PAGE,data.voList[0].content,DEFAULT_MIME_TYPE,DEFAULT_CHARSET,null)
            mRootUrl = "data:text/html;charset=utf-8;base64,"
            mTextHtml = data.voList[0].content
        } else {
            mWebView.loadUrl(mData!!.url)
            mRootUrl = mData!!.url
        }

    }





    /**
     * Injected presenter. Every call goes through ?., so nothing is requested until injection has
     * happened. The view is bound on each onResume.
     */
    @Inject
    @JvmField
    var mPresenter: SubNewsDetailPresenter? = null

    /**
     * Set to true on the UI thread whenever the page sends new reading text through AIReading.
     */
    private var isLoadSuccess =  false

    /**
     * Current frame of the AI-play animation: 0 shows ai_one next, 1 shows ai_two next. Every
     * start of playback resets it to 0.
     */
    private var type = 0

    /**
     * Decides whether the next AI tap resumes synthesis or starts it again from readingContent. It
     * is cleared on completion, on navigation, on back and when new text arrives.
     */
    private var isPauseSpeaking = false

    /**
     * Index of the next 1024-character chunk while long text is read piece by piece. It is reset
     * to 0 once the last piece has started.
     */
    private var subCount = 0

    /**
     * Interval subscription that animates aiView. A live, undisposed value is what the AI tap
     * handler and the speech callbacks treat as "playing".
     */
    private var mDisposable: Disposable? = null

    private lateinit var mWebView: WebView

    private lateinit var   mCommentView: AppCompatImageView

    private lateinit var mTextCommentNum: TextView

    private lateinit var   mSayView: TextView

    private lateinit var mRefreshLayout: SwipeRefreshLayout

    lateinit var videoContainer:FrameLayout


    /**
     * Bottom sheet that holds the comment editor. Its content view is set in initViewAndEvents
     * before any tap can show it.
     */
    private val commentDialog by lazy {
        BottomSheetDialog(this)
    }

    private val sayContentView by lazy {
        View.inflate(this, R.layout.dialog_comment, null)
    }

    private val sendView by lazy {
        sayContentView.findViewById<TextView>(R.id.comment_dialog_send_view)
    }
    private val cancelView by lazy {
        sayContentView.findViewById<ImageView>(R.id.comment_dialog_cancel_view)
    }
    private val editCommentView by lazy {
        sayContentView.findViewById<EditText>(R.id.comment_dialog_edit_view)
    }

    /**
     * Resolved from the AI menu item's action view, so it can only be read after
     * onCreateOptionsMenu has set aiPlayItem.
     */
    val aiView by lazy { aiPlayItem!!.actionView.findViewById<ImageView>(R.id.aiView) }

    /**
     * Intent extra keys read by this screen. PUSH selects fetching by ID, DATA carries the
     * serialized item, TYPE "1" selects a manuscript, and TYPE_L is forwarded to the comment
     * screen.
     */
    companion object {

        val  KEY_EXTRA_DETAIL_PUSH = "key_extra_detail_push"

        val KEY_EXTRA_DETAIL_DATA = "key_extra_detail_data"

        val KEY_EXTRA_DETAIL_CERT = "key_extra_detail_cert"

        val KEY_EXTRA_DETAIL_URL = "key_extra_detail_url"

        val  KEY_EXTRA_DETAIL_TYPE = "key_extra_detail_type"

        val KEY_EXTRA_DETAIL_ID = "key_extra_detail_id"

        val KEY_EXTRA_DETAIL_TYPE_L = "key_extra_detail_type_l"

        val KEY_EXTRA_DETAIL_USER_ID = "key_extra_detail_user_id"
        val KEY_EXTRA_DETAIL_LOGIN = "key_extra_detail_login"
    }


    override fun getLayoutId()= R.layout.activity_sub_news_detail

    override fun addToolbar() = true

    /**
     * The title stays empty here and is later filled from off-root page titles by onReceivedTitle.
     */
    override fun getToolbarTitle() = ""

    override fun getLoadingView() = 0

    override fun getLoadingImageRes() = 0

    /**
     * Looks up views before initWebView, because the WebView settings and bridges need mWebView.
     * It then wires the dialogs and listeners and starts the first content load.
     */
    override fun initViewAndEvents() {

        registerOnairCollect("read")

        mWebView = findViewById(R.id.sub_detail_web_view)
        mCommentView = findViewById<AppCompatImageView>(R.id.commentView)

        mTextCommentNum = findViewById<TextView>(R.id.comment_number)

        mSayView = findViewById<TextView>(R.id.sayView)


        mRefreshLayout = findViewById(R.id.sub_news_detail_refresh)

        // Disabled until a load fails, so a normal open cannot be pulled to refresh.
        mRefreshLayout.isEnabled = false



        commentDialog.setContentView(sayContentView)

        bottom_layout = findViewById(R.id.bottom_layout)
        videoContainer  = findViewById(R.id.videoContainer)
        numberView = findViewById(R.id.numberView)
        viewPager = findViewById(R.id.viewPager)
        saveView = findViewById(R.id.saveView)
        initWebView()
        initUserFaceDialog()
        // Removes the attached picture, so a later send carries an empty c_pic.
        commentDelete.setOnClickListener {
            commentDelete.visibility = View.GONE
            commentImg.setImageURI("")
            commentImgUrl = ""
            commentImg.visibility = View.GONE
        }

        val cert = intent.getStringExtra(KEY_EXTRA_DETAIL_CERT)

        // Repeats the first-load choice on refresh. Push opens fetch the item again by ID. Other
        // opens reread mData from the intent and either reload the URL or request the manuscript
        // again.
        mRefreshLayout.setOnRefreshListener {
            if (intent.getBooleanExtra(KEY_EXTRA_DETAIL_PUSH,false)) {
                mPresenter?.getPushNews(SubPushNewsBody(intent.getStringExtra(KEY_EXTRA_DETAIL_ID)))
            } else{
                mData = intent.getSerializableExtra(KEY_EXTRA_DETAIL_DATA) as MySubListData
                // Type "1" is a manuscript detail
                if (intent.getStringExtra(KEY_EXTRA_DETAIL_TYPE) != "1") {
                    mWebView.loadUrl(intent.getStringExtra(KEY_EXTRA_DETAIL_URL))
                }else{
                    mPresenter?.loadManuScript(ManuScriptBody(intent.getStringExtra(KEY_EXTRA_DETAIL_ID)))
                }
            }
        }

        // Sends the comment typed in the dialog together with the attached picture
        sendView.setOnClickListener {
            // A send is dropped silently without network. It goes ahead if there is text or a
            // picture, so an empty text with an uploaded picture is still sent. The editor and the
            // picture are cleared right after the request is issued, not on success.
            if (!netWorkIsConnected(this)) {
                return@setOnClickListener
            }
            val content = editCommentView.text.toString()
            if (content.isEmpty() && commentImgUrl.isEmpty()) {
                return@setOnClickListener
            }
            showLoadDialog()
            commentDialog.dismiss()
            mPresenter?.getCommentList(SendCommentParameter().apply {
                this.c_comments = content
                this.c_article_id = mData?.id
                this.c_title = mData?.title
                this.c_url = mData?.url
                this.c_pic = commentImgUrl
            }, "")
            editCommentView.setText("")
            commentImgUrl = ""
            commentImg.setImageURI("")
            commentImg.visibility = View.GONE
            commentDelete.visibility = View.GONE
        }

        // Asks for camera and storage permissions, then shows the camera or gallery chooser. The
        // picked image ends up in shangc through onActivityResult.
        cancelView.setOnClickListener {
            requestPermissions()

        }
        mSayView.setOnClickListener {
            commentDialog.show()
        }

        // Opens the full comment list for the current item and passes along the list type from the
        // intent.
        mCommentView.setOnClickListener {
            val intentTemp = Intent(this, SubjectCommentActivity::class.java)
            intentTemp.putExtra(SubjectCommentActivity.KEY_SUB_TYPE, intent.getIntExtra(KEY_EXTRA_DETAIL_TYPE_L,-1))
            intentTemp.putExtra(SubjectCommentActivity.KEY_EXTRA_DATA, mData)
            startActivityForResult(intentTemp,443)

        }

        // Branches on the push flag without an if. A true value passes the filter and subscribe
        // fetches push news by ID. A false value is filtered out, so switchIfEmpty subscribes the
        // lambda as the fallback source. That lambda loads the intent item directly and never
        // emits, so the subscribe body does not run on that path.
        Observable.fromArray(intent.getBooleanExtra(KEY_EXTRA_DETAIL_PUSH,false))
                .filter { it }
                .switchIfEmpty {
                    mData = intent.getSerializableExtra(KEY_EXTRA_DETAIL_DATA) as MySubListData
                    mTextCommentNum.text = if (mData!!.commentCount == "0") "" else mData!!.commentCount
                    // Type "1" is a manuscript detail
                    if (intent.getStringExtra(KEY_EXTRA_DETAIL_TYPE) != "1") {
                        mWebView.loadUrl(intent.getStringExtra(KEY_EXTRA_DETAIL_URL))
                        mRootUrl = intent.getStringExtra(KEY_EXTRA_DETAIL_URL)
                    }else{
                        mPresenter?.loadManuScript(ManuScriptBody(intent.getStringExtra(KEY_EXTRA_DETAIL_ID)))
                        mRootUrl = "data:text/html;charset=utf-8;base64,"
                    }
                }
                .subscribe {
                    mPresenter?.getPushNews(SubPushNewsBody(intent.getStringExtra(KEY_EXTRA_DETAIL_ID)))
                }
    }

/**
 * Syncs the praise icon, the praise count and the favorite icon and check state from mData. It
 * needs both mData and the menu items, and returns early otherwise, which is why it is called from
 * both the push-load success and onCreateOptionsMenu.
 */
@SuppressLint("SetTextI18n")
private fun setFavAndPra(){
        if (mData == null){
            return
        }

    if (mPraiseItem == null || mFavoriteItem == null){
        return
    }

    //点赞
    if ("1" == mData?.isPraise) {
        if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
            plusView.setImageResource(R.mipmap.zh_plus_press)
        } else {
            plusView.setImageResource(R.mipmap.plus_press)
        }

        mPraiseItem?.isChecked = true
    } else {
        if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
            plusView.setImageResource(R.mipmap.zh_plus)
        }else {
            plusView.setImageResource(R.mipmap.plus)
        }
        mPraiseItem?.isChecked = false
    }
    //设置点赞数量
    plusNumberView.text = mData?.praiseCount
    //收藏
        if ("1" == mData?.isCollected) {
                if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()){
                    mFavoriteItem?.setIcon(R.mipmap.zh_favorite_press)
                }else{
                    mFavoriteItem?.setIcon(R.mipmap.favorite_press)
                }
            mFavoriteItem?.isChecked = true
        } else {
            if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
                mFavoriteItem?.setIcon(R.mipmap.zh_favorite)
            }else{
                mFavoriteItem?.setIcon(R.mipmap.favorite)
            }
            mFavoriteItem?.isChecked = false
        }
    }

    /**
     * Configures the WebView and registers the four bridge objects that page script calls by the
     * names given. Bridge methods run off the UI thread, which is why each bridge posts its UI
     * work with runOnUiThread.
     */
    private fun initWebView(){
        val webSetting = mWebView.settings

        // Appends the " chinanews" marker to the default user agent, so pages can detect this app.
        webSetting.userAgentString = webSetting.userAgentString + "  chinanews"

        webSetting.setUseWideViewPort(true)
        webSetting.setLoadWithOverviewMode(true)
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        webSetting.setSupportMultipleWindows(false)
        webSetting.setAppCacheEnabled(true)
        webSetting.javaScriptEnabled = true
        webSetting.savePassword = false
        webSetting.allowFileAccess = false
        webSetting.textZoom = 100
        webSetting.setGeolocationEnabled(true)
        webSetting.domStorageEnabled = true
        webSetting.allowFileAccessFromFileURLs = true
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.mixedContentMode = 0
        }

        // Pages are always fetched fresh and never served from the HTTP cache.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.defaultTextEncodingName = "UTF-8"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.isVerticalScrollBarEnabled = false

        mWebView.removeJavascriptInterface("searchBoxJavaBridge_")
        mWebView.removeJavascriptInterface("accessibility")
        mWebView.removeJavascriptInterface("accessibilityTraversal")
        mWebView.addJavascriptInterface(AIReading(), "AIReading");
        mWebView.addJavascriptInterface(AIreadingStop(), "AIreadingStop");
        mWebView.addJavascriptInterface(enlarge(), "enlarge");
        mWebView.addJavascriptInterface(enlargeSub(), "enlargeSub");
        // The client keeps the cached article HTML in sync across navigation and stops reading on
        // link taps. The chrome client handles titles and fullscreen video.
        mWebView.setWebViewClient(client())
        mWebView.webChromeClient = webChromeClient()
    }



    /**
     * 全屏切换
     */
    private fun fullScreen() {
        if (resources.configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    /**
     * Home goes through back() so reading stops and the result is returned. Favorite and praise
     * store the tapped item, send guests to login with request code 123, and flip the icon and
     * check state before the presenter replies. The presenter's fail callbacks undo that flip.
     */
    @SuppressLint("SetTextI18n")
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {


        when(item?.itemId){
            android.R.id.home -> {
                back()
            }
            R.id.favorite ->{
                mFavoriteItem = item

                // Without mData there is no article ID to send, so the tap is consumed with no
                // other effect.
                if (mData == null){
                    return true
                }

                if (!isLogin){
                    mFavoriteItem?.isChecked = false
                    if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
                        mFavoriteItem?.setIcon(R.mipmap.zh_favorite)
                    }else{
                        mFavoriteItem?.setIcon(R.mipmap.favorite)
                    }
                    startActivityForResult(Intent(this, LoginActivity::class.java),123)
                    return super.onOptionsItemSelected(item)
                }

                if (mData == null){
                    return super.onOptionsItemSelected(item)
                }

                if (!netWorkIsConnected(this)){
                    return super.onOptionsItemSelected(item)
                }


                // Checked means the item is already a favorite, so this tap cancels it. Otherwise
                // a favorite is added. The state flips at once in both cases.
                if (mFavoriteItem!!.isChecked){
                    mPresenter?.cancelFavorite(CancelFavoriteParameter().apply{
                        c_article_id = mData!!.id
                    })
                    mFavoriteItem!!.isChecked = false
                    if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
                        mFavoriteItem?.setIcon(R.mipmap.zh_favorite)
                        item?.setIcon(R.mipmap.zh_favorite)
                    }else{
                        mFavoriteItem?.setIcon(R.mipmap.favorite)
                        item?.setIcon(R.mipmap.favorite)
                    }


                } else {

                    mPresenter?.addFavorite(FavouriteParameter().apply{
                        c_article_id=mData!!.id
                        c_menu_id = "subscribe"
                        // The first image's origin becomes the favorite's resource only when the
                        // item has images. Otherwise c_news_resource is left unset.
                        if (mData!!.imgUrls.isNotEmpty()){
                            c_news_resource=mData!!.imgUrls[0].origin
                        }
                        c_type="subscribe"
                        c_news_http=mData!!.id
                        c_title=mData!!.title

                    })
                    mFavoriteItem!!.isChecked = true
                    if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
                        mFavoriteItem?.setIcon(R.mipmap.zh_favorite_press)
                        item?.setIcon(R.mipmap.zh_favorite_press)
                    }else{
                        mFavoriteItem?.setIcon(R.mipmap.favorite_press)
                        item?.setIcon(R.mipmap.favorite_press)
                    }


                }
            }
            R.id.plus ->{
                mPraiseItem = item

                if (!isLogin){
                    mPraiseItem?.isChecked = false
                    if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()){
                        mPraiseItem?.setIcon(R.mipmap.zh_plus)
                    }else{
                        mPraiseItem?.setIcon(R.mipmap.plus)
                    }

                    startActivityForResult(Intent(this, LoginActivity::class.java),123)
                    return super.onOptionsItemSelected(item)
                }

                if (mData == null){
                    return super.onOptionsItemSelected(item)
                }
                if (!netWorkIsConnected(this)){
                    return super.onOptionsItemSelected(item)
                }

                // The same praise call serves both praise and un-praise. The icon is then set to
                // the opposite of the current check state. For example, a checked item shows the
                // plain icon, becomes unchecked, and the success callback lowers the count by one.
                mPresenter?.praise(PraiseParameter().apply {
                    c_article_id = mData!!.id
                    c_article_name = mData!!.title
                })
                if (mPraiseItem!!.isChecked){
                    if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme())
                    {
                        plusView.setImageResource(R.mipmap.zh_plus)
                        item?.setIcon(R.mipmap.zh_plus)
                    }
                    else {
                        plusView.setImageResource(R.mipmap.plus)
                        item?.setIcon(R.mipmap.plus)
                    }
                } else {
                    if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
                        plusView.setImageResource(R.mipmap.zh_plus_press)
                        item?.setIcon(R.mipmap.zh_plus_press)
                    }
                    else {
                        plusView.setImageResource(R.mipmap.plus_press)
                        item?.setIcon(R.mipmap.plus_press)
                    }
                }
                mPraiseItem!!.isChecked = !mPraiseItem!!.isChecked
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

        return super.onOptionsItemSelected(item)

    }

    private var mData: MySubListData? = null

    /**
     * Captures the praise, favorite and AI items, hides share and the AI icon, and picks the count
     * color by language and theme. Because an item with an action view takes clicks on that view
     * instead of through onOptionsItemSelected, the praise and AI click logic is attached to the
     * action views here.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_news_share,menu)
        menu?.findItem(R.id.share)?.isVisible = false

        mPraiseItem = menu?.findItem(R.id.plus)
        mFavoriteItem = menu?.findItem(R.id.favorite)
        aiPlayItem = menu?.findItem(R.id.aiPlay)
        aiView.visibility = View.GONE
        if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
            plusNumberView.setTextColor(Color.parseColor("#008fff"))
        }else{
            plusNumberView.setTextColor(Color.WHITE)
        }

        // Right padding equal to the width of the toolbar's second child offsets the title against
        // the action area.
        if (mToolbar.childCount >= 2){
            mToolbarTitle.setPadding(0,0,mToolbar.getChildAt(1).width,0)
        }
        setFavAndPra()
        // Mirrors the praise branch of onOptionsItemSelected: login check, data and network
        // checks, then an optimistic toggle of plusView and isChecked before the presenter
        // replies.
        mPraiseItem!!.actionView.findViewById<LinearLayout>(R.id.plusLayout).setOnClickListener {
            if (!isLogin) {
                mPraiseItem!!.isChecked = false
                if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme()) {
                    mPraiseItem!!.setIcon(R.mipmap.zh_plus)
                }else{
                    mPraiseItem!!.setIcon(R.mipmap.plus)
                }
                startActivityForResult(Intent(this, LoginActivity::class.java), 123)
                return@setOnClickListener
            }
            if (mData == null) {
                return@setOnClickListener
            }
            if (!netWorkIsConnected(this)) {
                return@setOnClickListener
            }
            mPresenter?.praise(PraiseParameter().apply {
                c_article_id = mData!!.id
                c_article_name = mData!!.title
            })
            if (mPraiseItem!!.isChecked) {
                if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme())
                    plusView.setImageResource(R.mipmap.zh_plus)
                else
                    plusView.setImageResource(R.mipmap.plus)
            } else {
                if (mAppLanguage.toLowerCase() == "zh" && ! ThemeUtil.isOpenTheme())
                    plusView.setImageResource(R.mipmap.zh_plus_press)
                else
                    plusView.setImageResource(R.mipmap.plus_press)
            }
            mPraiseItem!!.isChecked = !(mPraiseItem!!.isChecked)
        }

        // Taps are ignored while aiView is hidden. A live animation means playback is on, so the
        // tap stops the animation, shows the stop icon and pauses synthesis. Otherwise the tap
        // restarts the animation and either resumes the paused speech or starts reading
        // readingContent from the beginning.
        aiPlayItem!!.actionView.findViewById<LinearLayout>(R.id.aiLayout).setOnClickListener {
            if (aiView.visibility == View.GONE) {
                return@setOnClickListener
            }
            if (mDisposable != null) {
                if (!mDisposable!!.isDisposed) {
                    mDisposable!!.dispose()
                    mDisposable = null
                    aiView.setImageResource(R.drawable.ai_stop)
                    if(SpeechSynthesizer.getSynthesizer().isSpeaking){
                        SpeechSynthesizer.getSynthesizer().pauseSpeaking()
                        isPauseSpeaking = true
                    }
                    return@setOnClickListener
                }
            }

            aiView.setImageResource(R.drawable.ai_one)
            type = 0
            setAIPlayTimer()


            if (isPauseSpeaking) {
                SpeechSynthesizer.getSynthesizer().resumeSpeaking()
            } else {
                startSpeaking(readingContent)
            }


        }


        return true
    }

    /**
     * Speaks the text through the shared synthesizer. The listener stops the animation on pause
     * and completion and drives chunked reading. Each chunk is started from onCompleted with a new
     * listener, so the chunks play one after another.
     */
    private fun startSpeaking(currentReadingContent:String){
        System.out.println(currentReadingContent);
        SpeechSynthesizer.getSynthesizer().startSpeaking(currentReadingContent, object : SynthesizerListener {
            override fun onSpeakBegin() {

            }

            override fun onSpeakPaused() {
                isPauseSpeaking = true

                if (mDisposable != null) {
                    if (!mDisposable!!.isDisposed) {
                        mDisposable!!.dispose()
                        mDisposable = null
                        aiView.setImageResource(R.drawable.other_ai_stop)

                    }
                }
            }

            override fun onSpeakResumed() {
            }

            override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String?) {
            }

            override fun onSpeakProgress(p0: Int, p1: Int, p2: Int) {
            }

            // Completion always stops the animation first. A chunk that is still to be read starts
            // it again below.
            override fun onCompleted(mError: SpeechError?) {
                isPauseSpeaking = false
                if (mDisposable != null) {
                    if (!mDisposable!!.isDisposed) {
                        mDisposable!!.dispose()
                        mDisposable = null
                        aiView.setImageResource(R.drawable.other_ai_stop)
                        if(SpeechSynthesizer.getSynthesizer().isSpeaking){
                            SpeechSynthesizer.getSynthesizer().stopSpeaking()
                        }
                    }
                }

                try {

                    // On this error code the chunk loop begins with chunk 0, characters [0, 1024),
                    // and subCount moves to 1. Other error codes only end playback.
                    if (mError != null) {
                        // text too long for one request: read it in chunks
                        if (mError.errorCode == 10117) {
                            aiView.setImageResource(R.drawable.other_ai_one)
                            type = 0
                            setAIPlayTimer()
                            isSubString = true
                            val sub = readingContent.substring(subCount * subStringLength, subCount * subStringLength + subStringLength);
                            startSpeaking(sub);
                            subCount++
                        }
                    } else {
                        // Chunk loop trace for 2500 characters. After chunk 0, 1024 < 2500 and
                        // 2048 ≤ 2500, so [1024, 2048) is read and subCount becomes 2. Next, 3072
                        // > 2500, so the tail [2048, 2500) is read and the loop state resets. The
                        // tail's own completion then finds isSubString false and does nothing.
                        if (isSubString) {
                            if (subCount * subStringLength >= readingContent.length) {
                                subCount = 0
                                isSubString = false
                                return
                            }
                            if (subCount * subStringLength + subStringLength > readingContent.length) {
                                val sub = readingContent.substring(subCount * subStringLength, readingContent.length);

                                startSpeaking(sub);
                                subCount = 0
                                isSubString = false
                                return
                            }
                            aiView.setImageResource(R.drawable.other_ai_one)
                            type = 0
                            setAIPlayTimer()
                            val sub = readingContent.substring(subCount * subStringLength, subCount * subStringLength + subStringLength);
                            startSpeaking(sub);
                            subCount++
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
            }
        })

    }

    /**
     * Starts a fresh 500 ms tick on the main thread that alternates ai_two and ai_one, so one
     * animation cycle takes a second. The new subscription replaces mDisposable, which callers
     * have already disposed or cleared first.
     */
    private fun setAIPlayTimer() {
        mDisposable = mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (type) {
                        0 -> {
                            aiView.setImageResource(R.drawable.ai_two)
                            type = 1
                        }
                        1 -> {
                            aiView.setImageResource(R.drawable.ai_one)
                            type = 0
                        }
                    }
                }
    }

    /**
     * True while long text is read chunk by chunk. onCompleted checks it to decide whether to
     * continue.
     */
    private var isSubString = false


    /**
     * Stops reading and its animation first. Then it either steps back in the WebView history or,
     * at the article root, returns the list position and the possibly updated mData (praise and
     * favorite flags, counts) to the caller before finishing.
     */
    fun back(){
        isPauseSpeaking = false
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
                mDisposable = null
                aiView.setImageResource(R.drawable.ai_stop)
                if(SpeechSynthesizer.getSynthesizer().isSpeaking){
                    SpeechSynthesizer.getSynthesizer().stopSpeaking()
                }
            }
        }
        if (!webViewBack()) {
            mWebView.goBack()
        } else{
            val intent = Intent()
            intent.putExtra(SubjectCommentActivity.KEY_EXTRA_POS, this@SubNewsDetailActivity.intent.getIntExtra(SubjectCommentActivity.KEY_EXTRA_POS,-1))
            intent.putExtra(SubjectCommentActivity.KEY_EXTRA_DATA, mData)
            setResult(SubjectCommentActivity.RESULT_CODE, intent)
            finish()
        }
    }

    fun webViewBack():Boolean{
            if (mData != null) {
                if (mRootUrl.isNotEmpty()) {
                    if (mWebView.originalUrl != null) {
                        return mWebView.originalUrl == mRootUrl
                    }
                }
            }
            return true
        }

    /**
     * URL or data-URL prefix of the article's first page. It is compared by webViewBack and
     * onReceivedTitle to tell the root page from followed links.
     */
    private var mRootUrl = ""

    /**
     * Binding on every resume lets presenter results reach this view after the screen returns from
     * login, comments or the camera.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.bindView(this)
    }

    /**
     * Also disposes the animation ticker and stops any ongoing speech, so neither outlives the
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
        mDisposable?.dispose()
        mDisposable = null
        if (SpeechSynthesizer.getSynthesizer()?.isSpeaking == true) {
            SpeechSynthesizer.getSynthesizer()?.stopSpeaking()
        }

    }

    /**
     * Shows the favorite and praise items only on the article root, and shows page titles only on
     * followed links. Custom views render WebView fullscreen video in videoContainer.
     */
    private inner class webChromeClient : WebChromeClient(){



        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The root test accepts both the data-URL prefix and mRootUrl, which covers
            // manuscripts and URL items.
            if (view!!.originalUrl == "data:text/html;charset=utf-8;base64," || view.originalUrl == mRootUrl) {
                mToolbarTitle.text = ""
                mFavoriteItem?.isVisible = true
                mPraiseItem?.isVisible = true

            }else{
                mFavoriteItem?.isVisible = false
                mPraiseItem?.isVisible = false
                mToolbarTitle.text = title
            }
        }

        /**
         * A blank full-size frame is returned as the video loading view.
         */
        override fun getVideoLoadingProgressView(): View {

            val frameLayout =  FrameLayout(this@SubNewsDetailActivity);
            frameLayout.layoutParams =  FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return frameLayout;
        }

        /**
         * 播放网络视频时全屏会被调用的方法
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // 如果一开始的视图不是横屏，则切换为横屏
            fullScreen()
            // 设置全屏
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Hides the bottom bar and the WebView and hosts the video view in videoContainer. The
            // callback is kept so that leaving fullscreen can be reported back to the WebView.
            bottom_layout.visibility = View.GONE
            view!!.setBackgroundColor(Color.WHITE)
            videoContainer.visibility = View.VISIBLE
            videoContainer.addView(view)
            mWebView.visibility = View.GONE
            customViewCallback = callback
        }

        /**
         * 视频播放退出全屏会被调用的
         */
        override fun onHideCustomView() {
            // 如果webview在全屏时切回到非横屏状态，则切换视图为非横屏
            fullScreen()
            // 退出全屏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // The bottom bar comes back only when discussable is "1"; otherwise it stays hidden
            // after fullscreen.
            if (discussable == "1"){
                bottom_layout.visibility = View.VISIBLE
            }
            mWebView.visibility = View.VISIBLE
            videoContainer.visibility = View.GONE
            videoContainer.removeAllViews()
            // Telling the WebView that the custom view is gone lets the page leave its fullscreen
            // video state.
            if (customViewCallback != null) {
                customViewCallback?.onCustomViewHidden()
            }
        }
    }

    /**
     * Callback from the last onShowCustomView. onHideCustomView notifies it.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Chooser sheet for camera, gallery or cancel, filled in by initUserFaceDialog.
     */
    private val bottomDialog by lazy {  BottomSheetDialog(this) }

    private val commentImg by lazy { sayContentView.findViewById<SimpleDraweeView>(R.id.imgView) }

    private val commentDelete by lazy { sayContentView.findViewById<ImageView>(R.id.deleteView) }

    private var mPraiseItem: MenuItem? = null

    /**
     * Both are resolved from the praise item's action view, so they can only be read after
     * onCreateOptionsMenu has set mPraiseItem.
     */
    val plusView by lazy {  mPraiseItem!!.actionView.findViewById<ImageView>(R.id.plusView)}

    val plusNumberView by lazy {  mPraiseItem!!.actionView.findViewById<TextView>(R.id.plusNumberView) }

    private var mFavoriteItem: MenuItem? = null


    /**
     * Fills the chooser sheet. Camera and gallery each dismiss the sheet before launching their
     * activity for a result.
     */
    private fun initUserFaceDialog() {
        val contentView = View.inflate(this, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(contentView)
        val cameraView = contentView.findViewById<TextView>(R.id.camera_view)
        val galleryView = contentView.findViewById<TextView>(R.id.gallery_view)
        val cancelView = contentView.findViewById<TextView>(R.id.cancel_view)
        cameraView.setOnClickListener { openCamera() }
        galleryView.setOnClickListener { openGallery() }
        cancelView.setOnClickListener { bottomDialog.dismiss() }
    }

    /**
     * RxPermissions emits true only when all three permissions are granted, so the chooser opens
     * only in that case. A denial does nothing.
     */
    private fun requestPermissions() {
        val rxPermission = RxPermissions(this)
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    bottomDialog.show()
                }
            }
    }

    private fun openCamera() {
        bottomDialog.dismiss()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    private fun openGallery() {
        bottomDialog.dismiss()
        val getAlbum = Intent(Intent.ACTION_GET_CONTENT)
        getAlbum.type = "image/*"
        startActivityForResult(getAlbum, ALBUMS_REQUEST_CODE)
    }

    /**
     * Camera and gallery results with data go to the cropper. A successful crop uploads headFile,
     * which UCrop has overwritten with the cropped image. A null result from camera or gallery
     * ends the flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                if (data != null) {
                    goCropActivity(data)
                }
            }
            ALBUMS_REQUEST_CODE -> {
                if (data != null) {
                    goCropActivity(data)
                }
            }
            CROP_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    shangc(headFile)
                }
            }
        }

    }

    /**
     * Normalizes both sources into headFile as a PNG. A camera result without a data URI carries
     * its thumbnail bitmap in the "data" extra, and a gallery result is decoded from its content
     * URI. headFile then serves as both source and destination of the crop.
     */
    fun goCropActivity(data: Intent) {
        val uri: Uri?
        if (data.dataString == null) {
            val bundle = data.extras
            if (bundle != null) {
                val bitmap = bundle.get("data") as Bitmap
                val fos = FileOutputStream(headFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                uri = Uri.fromFile(headFile)
            } else {
                uri = null
            }
        } else {
            val inputStream = contentResolver.openInputStream(Uri.parse(data.dataString!!))
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            val fos = FileOutputStream(headFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            uri = Uri.fromFile(headFile)
        }
        if (uri != null) {
            val sourceUri = uri
            val destUri = Uri.fromFile(headFile)
            val uCrop = UCrop.of(sourceUri, destUri)
            basisConfig(uCrop)
            advancedConfig(uCrop).start(this, CROP_REQUEST_CODE)


        }
    }

    /**
     * The crop output is written as JPEG at quality 100. It uses a circular dim overlay, a 4×4
     * grid, black bars, hidden bottom controls and free-style cropping, so the user can resize the
     * crop frame.
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCircleDimmedLayer(true)
        options.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black))
        options.setCropGridColumnCount(4)
        options.setCropGridRowCount(4)
        options.setImageToCropBoundsAnimDuration(1000)
        options.setToolbarColor(ContextCompat.getColor(this, android.R.color.black))
        options.setCompressionQuality(100)
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        return uCrop.withOptions(options)
    }

    /**
     * Later aspect-ratio calls replace earlier ones, so the crop starts square at 1:1. The result
     * is capped at 2400×2400 pixels.
     */
    private fun basisConfig(uCrop: UCrop): UCrop {
        uCrop.useSourceImageAspectRatio()
        uCrop.withAspectRatio(1f,1f)
        try {
            uCrop.withMaxResultSize(2400, 2400)
        } catch (e: NumberFormatException) {

        }

        return uCrop
    }

    /**
     * Single shared file at the root of external storage. It holds the captured or picked image,
     * then the cropped result, then the upload source.
     */
    private val headFile by lazy {
        File(Environment.getExternalStorageDirectory(), "headImg.png")
    }

    // ticks the reading animation of the AI play button
    private val mObservable by lazy {
        // Cold interval. Each subscription in setAIPlayTimer gets its own ticks starting from
        // zero.
        Observable.interval(500, TimeUnit.MILLISECONDS)
    }

    /**
     * Set in onCreateOptionsMenu. aiView is read from its action view.
     */
    var aiPlayItem: MenuItem? = null

    /**
     * Url of the picture attached to the comment
     */
    var commentImgUrl  = ""


    /**
     * Keeps the article HTML available across navigation. Leaving the asset base URL saves the
     * HTML into mStrHtml. Finishing back on the base URL with mStrHtml set reloads mTextHtml and
     * clears mStrHtml.
     */
    private inner class client : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // mStrHtml is set only when it is empty, so chained link navigation does not overwrite
            // it.
            if (mTextHtml.isNotEmpty() && url != DEFAULT_PAGE && mStrHtml.isEmpty()){
                mStrHtml = mTextHtml
            }

            Log.e("-----","onPageStarted ${view!!.url}")
        }

        /**
         * Any link navigation ends reading and its animation. Returning super lets the WebView
         * load the URL itself.
         */
        override fun shouldOverrideUrlLoading(p0: WebView?, url: String?): Boolean {

            isPauseSpeaking = false
            if (mDisposable != null) {
                if (!mDisposable!!.isDisposed) {
                    mDisposable!!.dispose()
                    mDisposable = null
                    aiView.setImageResource(R.drawable.ai_stop)
                    if(SpeechSynthesizer.getSynthesizer().isSpeaking){
                        SpeechSynthesizer.getSynthesizer().stopSpeaking()
                    }
                }
            }
            Log.e("-----","shouldOverrideUrlLoading ${p0!!.url}")
            return super.shouldOverrideUrlLoading(p0, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Trace: article on the base URL, link tapped (mStrHtml set), back to the base URL,
            // the HTML is reloaded and mStrHtml cleared. The reload's own onPageFinished then sees
            // an empty mStrHtml, so it does not loop.
            if (url == DEFAULT_PAGE && mStrHtml.isNotEmpty()) {
                mWebView.loadDataWithBaseURL(DEFAULT_PAGE,mTextHtml,DEFAULT_MIME_TYPE,DEFAULT_CHARSET,null)
                mStrHtml = ""
            }

            Log.e("-----","onPageFinished ${view!!.url}")


        }
    }

    /**
     * mTextHtml is the last article HTML loaded. mStrHtml is non-empty only while the WebView is
     * away from the asset base URL.
     */
    private var mTextHtml = ""
    private var mStrHtml = ""
    private val  DEFAULT_PAGE = "file:///android_asset/"
    /**
     * Passed as the encoding argument of loadDataWithBaseURL together with the text/html MIME
     * type.
     */
    private val DEFAULT_CHARSET = "charset=UTF-8"
    private val DEFAULT_MIME_TYPE = "text/html"


    /**
     * Chunk size in characters for reading long text.
     */
    private val subStringLength = 1024


    /**
     * Page script sends the text to be read aloud. New text clears the pause flag, so the next AI
     * tap starts from the beginning instead of resuming. The chunk flag and the load flag are
     * reset on the UI thread.
     */
    inner class AIReading {
        @JavascriptInterface
        fun readingContent(readingContent: String) {
            isPauseSpeaking = false
            this@SubNewsDetailActivity.readingContent = readingContent
            runOnUiThread {
                isSubString = false
                isLoadSuccess = true
            }
        }
    }

    /**
     * Full text to be spoken. Chunked reading takes its substrings from here.
     */
    var readingContent = ""

    /**
     * imgsTitle maps a pager position to the last URL path segment and supplies the file name for
     * saveImg. hash maps a position to the bitmap Picasso loaded, or to the error placeholder's
     * bitmap.
     */
    val imgsTitle = HashMap<Int,String>();

    val hash=HashMap<Int,Bitmap>()


    /**
     * Page script calls stop. The screen only shows a short "stop" toast and logs it.
     */
    inner class AIreadingStop {
        @JavascriptInterface
        fun stop(str: String) {
            fun aiReadingStopRunnable(): Runnable {
                return Runnable {
                    Toast.makeText(this@SubNewsDetailActivity, "stop", Toast.LENGTH_SHORT).show()
                    Log.e("-----", "stop--------")
                }
            }
            runOnUiThread(aiReadingStopRunnable())
        }
    }


    /**
     * Page script passes every image URL of the article. The gallery pager is shown over the page
     * with a new adapter on the UI thread.
     */
    inner class enlarge {
        @JavascriptInterface
        fun imagesInfo(arr: Array<String>) {
            fun enlargeImagesInfoRunnable(): Runnable {
                return Runnable {
                    viewPager.visibility = View.VISIBLE
                    viewPager.adapter = ViewPagerAdapter(arr)
                }
            }
            runOnUiThread(enlargeImagesInfoRunnable())
        }
    }



    /**
     * Page script passes the tapped image's index as a string. It must parse as an Int, and the
     * pager jumps to that page.
     */
    inner class enlargeSub {
        @JavascriptInterface
        fun imagesInfoSub(index: String) {
            fun enlargeSubImagesInfoRunnable(): Runnable {
                return Runnable {
                    viewPager.currentItem = index.toInt()
                }
            }
            runOnUiThread(enlargeSubImagesInfoRunnable())
        }
    }
    lateinit var viewPager:ViewPager

    lateinit var numberView:TextView

    lateinit var saveView:ImageView

    /**
     * Fade-out from opacity 1 to 0, and fade-in from 0 to 1.
     */
    var out = AlphaAnimation(1f, 0f) //创建AlphaAnimation实例
    var `in` = AlphaAnimation(0f, 1f) //创建AlphaAnimation实例

    lateinit  var bottom_layout:CardView

    /**
     * Pages of the image gallery, one page per URL from the page script. Each page records its
     * title, loads its image with Picasso, and caches the bitmap for saveImg.
     */
    inner class ViewPagerAdapter(var imgs: Array<String>) : PagerAdapter() {


        /**
         * instantiateItem returns the page view itself as the key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(p0: View, p1: Any): Boolean {
            return p0 == p1
        }

        override  fun getCount(): Int {
            return imgs.size
        }

        override  fun instantiateItem( container: ViewGroup , position: Int): Any {

            val view: View = LayoutInflater.from(this@SubNewsDetailActivity).inflate(R.layout.item_pic_pager, null)
            val imageView: PhotoView  = view.findViewById(R.id.item_image) as PhotoView
            val progressBar: ProgressBar = view.findViewById(R.id.progressBar) as ProgressBar
            imageView.scaleType =  ImageView.ScaleType.FIT_CENTER
            var urlStr = if  (imgs[position].startsWith("http")) imgs[position] else "http:" + imgs[position]

            val  reversed = imgs[position].split("/").last()
            imgsTitle.put(position, reversed);
            // Tapping any image closes the whole gallery.
            imageView.setOnClickListener {
                viewPager.visibility = View.GONE
            }
            // RGB_565 halves the memory per pixel compared with ARGB_8888. The spinner is hidden
            // only on success. On error the placeholder's bitmap is cached, so saveImg would save
            // the placeholder.
            Picasso.with(this@SubNewsDetailActivity)
                .load(urlStr)
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.sub_pic_nine)
                .into(imageView, object : com.squareup.picasso.Callback  {
                    override fun onSuccess() {
                        hash.put(position, (imageView.getDrawable() as BitmapDrawable).bitmap);
                        progressBar.visibility = View.GONE
                    }

                    override fun onError() {
                        hash.put(position, (imageView.getDrawable() as BitmapDrawable).bitmap);
                    }
                })
            container.addView(view)
            return view
        }

        /**
         * Removes the page view created in instantiateItem when the pager drops it.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }

    }




}
