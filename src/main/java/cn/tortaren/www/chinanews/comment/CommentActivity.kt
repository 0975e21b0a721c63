/*
 * Shows one news item's header and its comment list, and lets the user write a comment with an
 * optional cropped picture and send it. The lazily built CommentFragment is the pager's only page
 * and gets the news data and comment-permission flag as arguments. A picture moves through several
 * results in order: the permission request, the bottom picker dialog, camera (request 1) or
 * gallery (request 2), goCropActivity writing headFile, UCrop (request 3), shangc uploading it,
 * and commentImgUrl holding the returned URL. The send button reads commentImgUrl and the edit
 * text. On success the activity refreshes the fragment and returns the new total to its caller.
 */
package cn.tortaren.www.chinanews.comment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.design.widget.AppBarLayout
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.comment.fragment.CommentContract
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.entity.Comment
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.UploadData
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.squareup.picasso.Picasso
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import com.yalantis.ucrop.UCrop

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.Serializable

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

/**
 *@ Description: 评论列表Activity
 */
class CommentActivity : CriUiActivity() {
    //  ViewPager控件
    private val mViewPage : ViewPager by lazy{ findViewById<ViewPager>(R.id.view_pager) }
    //  新闻数据
    private val mNewsData : News by lazy { intent.getSerializableExtra("newsData") as News }
    //  评论内容弹窗布局
    private val sayContentView  by lazy { View.inflate(this,R.layout.dialog_comment,null) }
    //  评论弹窗取消控件
    private val commentCancel : ImageView by lazy { sayContentView.findViewById<ImageView>(R.id.comment_dialog_cancel_view) }
    //  评论弹窗发送评论控件
    private val commentSend : TextView by lazy { sayContentView.findViewById<TextView>(R.id.comment_dialog_send_view) }
    //  评论弹窗编写评论布局
    private val commentContent : EditText by lazy { sayContentView.findViewById<EditText>(R.id.comment_dialog_edit_view) }
    //  评论内容弹窗
    private val commentDialog : BottomSheetDialog by lazy { BottomSheetDialog(this) }
    //  评论列表Fragment
    private val commentFragment : CommentFragment by lazy {
        // Built by reflection, so CommentFragment needs a public no-argument constructor. Being
        // lazy, it is first created when onCreate builds the pager list, after the intent extras
        // can be read.
        val fragment = CommentFragment::class.java.newInstance()
        val bundle = Bundle()
        // The branch order matters: String is tested before Serializable, so the flag goes through
        // putString while News goes through putSerializable. A value that matches no branch, such
        // as null, is left out of the bundle.
        arrayOf<Pair<String, Any?>>("newsData" to mNewsData, "isCanComment" to canBanStatus).forEach { (key, value) ->
            //  按参数类型写入Bundle
            when (value) {
                is Int -> bundle.putInt(key, value)
                is String -> bundle.putString(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                is Float -> bundle.putFloat(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
            }
        }
        // The arguments must be attached before the adapter adds the fragment, or the fragment
        // would start without its data.
        fragment.arguments = bundle
        fragment
    }
    //  用于判断单条新闻评论功能是否被禁止
    val canBanStatus : String by lazy { intent.getStringExtra("isCanComment") }
    //  发送评论参数
    private val sendCommentParameter : SendCommentParameter by lazy { SendCommentParameter() }
    //  评论附带的图片地址（上传成功后由服务器返回）
    var commentImgUrl = ""


    /**
     * These preview views belong to the comment dialog layout. They become visible only after a
     * successful upload and are hidden again by delete or by a successful send.
     */
    val commentImg by lazy{ sayContentView.findViewById<SimpleDraweeView>(R.id.imgView) }
    val commentDelete by lazy { sayContentView.findViewById<ImageView>(R.id.deleteView) }

    /**
     * This is a separate dialog from commentDialog. initUserFaceDialog fills it during onCreate,
     * and requestPermissions shows it later.
     */
    private val bottomDialog by lazy { BottomSheetDialog(this) }
    /**
     * One shared path is written by goCropActivity, used as both UCrop source and output, and
     * uploaded by shangc. Each new pick overwrites the previous image.
     */
    private val headFile by lazy{ File(Environment.getExternalStorageDirectory(), "comment_head.png") }

    override fun designUiWithXml(): Int {
        return R.layout.activity_comment
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun darkStateBarEnable(): Boolean {
        // A dark status bar is used only when the theme is off and the app language is exactly
        // "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    /**
     *  @description 布局文件初始化完成监听
     *  @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar colours are applied before the title is cleared and the toolbar is installed
        // as the action bar.
        ThemeUtil.changeToolBarColor(this,findViewById<AppBarLayout>(R.id.appBarView),findViewById<Toolbar>(R.id.toolBar), findViewById<TextView>(R.id.titleView))
        //  去掉ToolBar标题
        findViewById<Toolbar>(R.id.toolBar).title = ""
        //  设置Toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        //  关闭当前的页面
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { finish() }

        // Runs before any click can reach requestPermissions, so bottomDialog already has content
        // when shown.
        initUserFaceDialog()
        // Tapping the enlarged picture closes the overlay that showBigImage opened.
        findViewById<PhotoView>(R.id.item_image).setOnClickListener {
            findViewById<FrameLayout>(R.id.bigImageLayout).visibility = View.GONE
        }

        //  设置新闻标题
        findViewById<TextView>(R.id.tv_title).text = mNewsData.newsTitle
        //  设置新闻内容概要
        findViewById<TextView>(R.id.tv_program).text = mNewsData.newsContent
        //  显示新闻背景图片
        mNewsData.picUrlList?.let{
            // Only the first URL of the list is shown. An empty list or a null list both remove
            // the view from the layout.
            if(it.isNotEmpty()){
                findViewById<SimpleDraweeView>(R.id.sdv_img).setImageURI(it[0])
                findViewById<SimpleDraweeView>(R.id.sdv_img).visibility = View.VISIBLE
            }else{
                //  图片不能显示的话就从布局里面去掉
                findViewById<SimpleDraweeView>(R.id.sdv_img).visibility = View.GONE
            }
        }?:let{
            //  图片不能显示的话就从布局里面去掉
            findViewById<SimpleDraweeView>(R.id.sdv_img).visibility = View.GONE
        }
        //  设置Fragment
        val listF = listOf(commentFragment)
        // A single-page adapter; getCount is 1 because the list holds only commentFragment.
        val adapton = XFragmentAdapter(listF,supportFragmentManager)
        mViewPage.adapter = adapton
        //  设置评论布局
        commentDialog.setContentView(sayContentView)
        //  评论图标设置点击监听
        findViewById<TextView>(R.id.say_view).setOnClickListener { commentDialog.show() }
        //  申请权限后弹出图片选择弹窗
        commentCancel.setOnClickListener { requestPermissions() }

        //  删除已选的评论图片
        commentDelete.setOnClickListener {
            // Clears the preview in this dialog and the matching preview held by the fragment's
            // presenter, so both stay in step. Emptying commentImgUrl makes the next send carry an
            // empty picture value.
            commentDelete.visibility = View.GONE
            commentImg.setImageURI("")
            commentImgUrl = ""
            commentImg.visibility = View.GONE
            commentFragment.mPresenter.commentDelete.visibility = View.GONE
            commentFragment.mPresenter.commentImg.setImageURI("")
            commentFragment.mPresenter.commentImg.visibility = View.GONE
        }

        //  发送评论点击监听
        commentSend.setOnClickListener {
            /**
             * 是否登录
             */
            if(isLogin){
                // sendComments reads the text before the dialog closes. Closing does not clear the
                // text; only a successful response does.
                sendComments(commentImgUrl)
                commentDialog.dismiss()
            }else{
                //使用Anko对activity进行跳转
                startActivityForResult<NewLoginActivity>(1)

            }

        }
        //  根据输入内容变化发送按钮状态
        commentSend.isEnabled = commentContent.text.toString().trim().length > 0
        commentContent.addTextChangedListener(object : TextWatcher {
            // The button stays disabled for blank input; for example "   " trims to length 0, so
            // sending is impossible.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { commentSend.isEnabled = commentContent.text.toString().trim().length > 0 }
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {  }
            override fun afterTextChanged(p0: Editable?) {  }
        })
        //  根据传递过来的 评论数  ，显示评论数目。没有设置null
        findViewById<TextView>(R.id.commentNum).text = intent.getStringExtra("commentNumber")
        //  textView中有值并且值不为 0 时显示，否则隐藏
        findViewById<TextView>(R.id.commentNum).run {
            // Hidden when the extra was missing (the view then shows empty text) or when it equals
            // "0".
            if (this.text.isNotEmpty() && this.text != "0" ) this.visibility = View.VISIBLE
            else this.visibility = View.GONE
        }
    }

    /**
     *  @description 发送评论方法
     *  @param cPic  评论附带的图片地址
     */
    private fun sendComments(cPic: String?) {
        // The same parameter object is reused for every send, and all six fields are overwritten
        // each time, so no value from an earlier comment is kept.
        sendCommentParameter.c_menu_id = mNewsData.menuId
        sendCommentParameter.c_article_id = mNewsData.newsId
        sendCommentParameter.c_title = mNewsData.newsTitle
        sendCommentParameter.c_comments = commentContent.text.toString().trim()
        sendCommentParameter.c_url = mNewsData.newsHttp
        sendCommentParameter.c_pic = cPic
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // views below are touched.
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .sendComment(sendCommentParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<CommentsData> { commentsData ->
                    findViewById<TextView>(R.id.commentNum).text = commentsData.totals
                    // The input is cleared only on success, so after an error the user can retry
                    // with the same text and picture.
                    commentContent.setText("")
                    ChinaNewsApp.mInstance.toast(ChinaNewsApp.mInstance.getString(R.string.success))

                    //  刷新Fragment
                    commentFragment.refreshData()
                    // The caller receives the server's new total with result code 4. Every success
                    // calls setResult again, and the last one wins when the activity finishes.
                    val intent = Intent()
                    intent.putExtra("commentNumber", findViewById<TextView>(R.id.commentNum).text.toString()!!)
                    setResult(4, intent)
                    // The picture state is reset the same way as the delete button does, but only
                    // in this activity's preview, not the presenter's.
                    commentDelete.visibility = View.GONE
                    commentImg.setImageURI("")
                    commentImgUrl = ""
                    commentImg.visibility = View.GONE
                },
                        Consumer<Throwable> {
                            // Connection failures are recognised by the substring "Failed to
                            // connect" in the message and get a fixed no-network text; any other
                            // error shows its raw message on a red Snackbar.
                            if (it.message?.contains("Failed to connect") == true) {
                                val snack = Snackbar.make(findViewById<LinearLayout>(R.id.rootView), getString(R.string.no_net), Snackbar.LENGTH_LONG)
                                snack.view.setBackgroundResource(R.color.red)
                                snack.show()
                            } else {
                                val snack = Snackbar.make(findViewById<LinearLayout>(R.id.rootView), it.message ?: it.toString(), Snackbar.LENGTH_LONG)
                                snack.view.setBackgroundResource(R.color.red)
                                snack.show()
                            }
                        },
                        Action { })
    }

    /**
     *  @description 页面统计开始
     */
    override fun onResume() {
        super.onResume()
        //  统计页面
        val map = mutableMapOf<String,String>()
        map["title"] = "评论列表"
        // Paired with pageEnd in onPause, so each visible period is reported once under the same
        // page name.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())
    }
    /**
     *  @description 页面统计结束
     */
    override fun onPause() {
        super.onPause()
        //  统计页面
        val map = mutableMapOf<String,String>()
        map["title"] = "评论列表"
        // The page property is set before pageEnd, so it is attached to the page visit being
        // closed.
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    /**
     *  @description 等待回调结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)
        Log.e("----","----requestCode:"+requestCode+"---resultCode:"+resultCode+"----")
        // Request code 1 is used by both the login screen and the camera intent. A result code of
        // 1 selects the comment-data branch; any other result code for request 1 goes to cropping
        // when an intent is returned.
        if( requestCode == 1 && resultCode == 1 ) {
            if (data != null) {
                //  设置子评论
                if(supportFragmentManager.fragments.isNotEmpty()){
                    // Only the first attached fragment is checked, which is the pager's single
                    // CommentFragment.
                    val fragment = supportFragmentManager.fragments[0]
                    if(fragment is CommentFragment){
                        //  获取回传的评论数据
                        val commentData : Comment = data.getSerializableExtra("commentData") as Comment
                        fragment.adapterNotify(commentData)
                    }
                }
            }
        }
        else if(requestCode==CAMERA_REQUEST_CODE){
            // Camera result. The thumbnail or URI in data becomes the crop source.
            if (data != null) {goCropActivity(data)}
        }else if(requestCode==ALBUMS_REQUEST_CODE){
            // Gallery result from ACTION_GET_CONTENT, carrying the chosen image URI.
            if (data != null) {goCropActivity(data)}
        }else if(requestCode==CROP_REQUEST_CODE && resultCode == RESULT_OK){
            // The crop result: UCrop wrote its output to headFile, which is uploaded here once the
            // crop is done.
            shangc(headFile)
        }

    }

    private  fun shangc(file: File?) {
        // The whole file becomes the first multipart argument of uploadUserFace.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val avatar_url = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        // The "avatar_file" part starts with empty content and is replaced with the file's bytes
        // below when the file exists.
        var body: MultipartBody.Part = MultipartBody.Part.createFormData("avatar_file", file!!.name, avatar_url)
        if (file!!.exists()) {
            val requestFilee = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            body = MultipartBody.Part.createFormData("avatar_file", file!!.name, requestFilee)

        }
        // A fresh Retrofit with a Gson converter is built on the app's base URL for this upload.
        // On Android, enqueue callbacks run on the main thread, so the views can be updated
        // directly.
        val builder = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ChinaNewsApp.mInstance.retrofitUrl).build()
        val service = builder.create(ChinaNewsService::class.java)
        val baseService = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
        service.uploadUserFace(requestFile, body).enqueue(object : retrofit2.Callback<UploadData> {
            override fun onResponse(call: Call<UploadData>?, response: Response<UploadData>?) {
                try {
                    // The first entry of voList is taken as the image URL. A null body, null field
                    // or empty list throws, and the catch below shows the failure toast.
                    commentImgUrl = response!!.body()!!.content!!.voList!![0]
                    commentImg.setImageURI(commentImgUrl)
                    commentDelete.visibility = View.VISIBLE
                    commentImg.visibility = View.VISIBLE
                    val fragments = supportFragmentManager.fragments
                    fragments.forEach {
                        if(it is CommentFragment){
                            // Lets each attached CommentFragment show the same uploaded picture.
                            it.setChildCommentImg()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    this@CommentActivity.toast("图片上传失败")
                }
            }

            // A transport failure is only printed and leaves the preview unchanged.
            override fun onFailure(call: Call<UploadData>?, t: Throwable?) {
                t?.printStackTrace()
            }

        })
    }

    //动态获取权限
    private fun requestPermissions() {
        // request emits a single boolean that is true only when the camera permission and both
        // storage permissions are granted (headFile is written to shared storage). If any is
        // denied, nothing is shown.
        val rxPermissions = RxPermissions(this)
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        bottomDialog.show()
                    }
                }
    }

    private fun initUserFaceDialog() {
        // The picker's three buttons are wired once here, and every show reuses this same view.
        val bottomView = View.inflate(this, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(bottomView)

        bottomView.findViewById<TextView>(R.id.camera_view).setOnClickListener { openCamera() }
        bottomView.findViewById<TextView>(R.id.gallery_view).setOnClickListener { openGallery() }
        bottomView.findViewById<TextView>(R.id.cancel_view).setOnClickListener { bottomDialog.dismiss() }
    }

    private fun openCamera() {
        bottomDialog.dismiss()
        // Without an output extra, the camera app returns a small Bitmap under "data", which
        // goCropActivity handles in its first branch.
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(openCameraIntent, CAMERA_REQUEST_CODE)
    }

    private fun openGallery() {
        bottomDialog.dismiss()
        val openAlbumIntent = Intent(Intent.ACTION_GET_CONTENT)
        // Restricts the chooser to images; the result carries the chosen URI as dataString.
        openAlbumIntent.type = "image/*"
        startActivityForResult(openAlbumIntent, ALBUMS_REQUEST_CODE)
    }

    private fun goCropActivity(data: Intent) {
        var uri: Uri? = null
        // A null dataString means a camera thumbnail in extras. Otherwise the gallery URI is
        // decoded. Both paths re-encode the image as PNG at quality 100 into headFile, so the crop
        // always starts from a local file URI.
        if (data.dataString == null) {
            if (data.extras != null) {
                val bitmap = data.extras.get("data") as Bitmap
                val fos = FileOutputStream(headFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                uri = Uri.fromFile(headFile)
            }
        } else {
            val bitmap = contentResolver.openInputStream(Uri.parse(data.dataString!!)).use { BitmapFactory.decodeStream(it) }
            val fos = FileOutputStream(headFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            uri = Uri.fromFile(headFile)
        }
        if (uri != null) {
            // Source and destination are the same file. Request code 3 brings the result back to
            // onActivityResult, which then uploads it.
            UCrop.of(uri, Uri.fromFile(headFile))
                    .basisConfig()
                    .advancedConfig()
                    .start(this, CROP_REQUEST_CODE)
        }
    }


    /**
     * The output is JPEG at quality 100 even though the source is PNG. A circular dim layer, a 4×4
     * grid and free-style cropping are set, and the bottom controls are hidden.
     */
    private fun UCrop.advancedConfig(): UCrop {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCircleDimmedLayer(true)
        options.setStatusBarColor(ContextCompat.getColor(this@CommentActivity, android.R.color.black))
        options.setCropGridColumnCount(4)
        options.setCropGridRowCount(4)
        options.setImageToCropBoundsAnimDuration(1000)
        options.setToolbarColor(ContextCompat.getColor(this@CommentActivity, android.R.color.black))
        options.setCompressionQuality(100)
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        return this.withOptions(options)
    }

    private fun UCrop.basisConfig(): UCrop {
        // withAspectRatio writes the same ratio keys after useSourceImageAspectRatio, so the crop
        // starts square at 1:1. Free-style cropping still lets the user change it.
        useSourceImageAspectRatio()
        withAspectRatio(1f, 1f)
        try {
            // The result is capped at 2400×2400 pixels.
            withMaxResultSize(2400, 2400)
        } catch (e: NumberFormatException) {
        }

        return this
    }
    /**
     * Opens the full-screen overlay that the PhotoView click closes. Picasso decodes with RGB_565,
     * which uses 2 bytes per pixel instead of 4, and shows a fallback drawable on error.
     */
    fun showBigImage(url:String?){
        Log.e("-----",""+url)
        findViewById<FrameLayout>(R.id.bigImageLayout).visibility = View.VISIBLE
        findViewById<PhotoView>(R.id.item_image).scaleType = ImageView.ScaleType.FIT_CENTER
        Picasso.with(this)
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.sub_pic_nine)
                .into(findViewById<PhotoView>(R.id.item_image), object : com.squareup.picasso.Callback {
                    //异步设置图片资源，并设置回调
                    override fun onSuccess() {
                        // Zoom is enabled only for a loaded image and disabled on error. The
                        // progress bar is hidden in both cases.
                        findViewById<PhotoView>(R.id.item_image).enable()
                        if (findViewById<ProgressBar>(R.id.pic_progress).visibility == View.VISIBLE)
                            findViewById<ProgressBar>(R.id.pic_progress).visibility = View.GONE

                    }
                    override fun onError() {
                        findViewById<PhotoView>(R.id.item_image).disenable()
                        if (findViewById<ProgressBar>(R.id.pic_progress).visibility == View.VISIBLE)
                            findViewById<ProgressBar>(R.id.pic_progress).visibility = View.GONE
                    }

                })
    }








    //  Fragment适配器
    class XFragmentAdapter(var fragments : List<Fragment> , fm :FragmentManager?) : FragmentStatePagerAdapter(fm){
        /**
         * Returns the instance held in the list instead of creating one, so the pager always shows
         * the same commentFragment that this activity refreshes and updates.
         */
        override fun getItem(position: Int): Fragment { return fragments[position] }
        override fun getCount(): Int { return fragments.size }
    }


}
