/*
 * Shows one subscription item in full, with its comment list, and lets the user post a comment
 * that can carry one picture. initViewAndEvents reads the MySubListData extra, picks a text,
 * picture-grid or cover layout, fills in the counts and a relative publish time, and asks the
 * presenter for the comments, whose result comes back through the show* callbacks. A picture goes
 * through these steps: requestPermissions, the picker sheet, the camera or gallery,
 * onActivityResult, goCropActivity writing headFile and starting UCrop, then shangc uploading the
 * crop and storing the returned URL in commentImgUrl for the next send. back() returns the list
 * position and the item data to the caller under RESULT_CODE.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomSheetDialog
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CommentListParameter
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.UploadData
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity
import cn.tortaren.www.chinanews.subscribe.adapter.PictureAdapter
import cn.tortaren.www.chinanews.subscribe.adapter.SubscriptionListAdapter
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.extension.StringRegex
import cn.tortaren.www.chinanews.subscribe.model.CoverData
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.widget.CusGridView
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop

import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin

/**
 * Implements the View side of SubjectCommentContract. The presenter is bound in onResume and
 * unbound in onDestroy.
 */
class SubjectCommentActivity : BaseSubActivity(), SubjectCommentContract.View {

    /**
     * Every call goes through a safe call, so if nothing was injected, the comment requests are
     * skipped without an error.
     */
    @Inject
    @JvmField
    var mPresenter: SubjectCommentContract.Presenter? = null


    /**
     * Set only when the picture or cover layout is inflated. For text items it stays null.
     */
    @JvmField
    internal var mPictureImage: CusGridView? = null
    private lateinit var mImageLoading: ImageView

    private lateinit var mContentRoot: RelativeLayout
    private lateinit var mTopRoot: ConstraintLayout
    /**
     * Shows the praise count, or a placeholder word, and carries the praise or no-praise icon that
     * sign() sets.
     */
    internal var mTextSign: TextView? = null
    private var mTextComment: TextView? = null
    private lateinit var mSayView: TextView
    private lateinit var mImageIcon: SimpleDraweeView
    private lateinit var mImageRight: ImageView
    private lateinit var mTextName: TextView
    private lateinit var mTextTime: TextView
    private lateinit var mTextSource: TextView
    private var mTextContent: TextView? = null
    private lateinit var mCommentView: AppCompatImageView
    /**
     * Holds the detail card and the comment list. showGetCommentSuccess scrolls it to
     * mContentHeight.
     */
    internal lateinit var mScrollView: NestedScrollView
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Assigned from the intent extras in initViewAndEvents. back(), updateStatus and the send
     * click all read it, so they need initViewAndEvents to have run first.
     */
    internal lateinit var data: MySubListData
    internal lateinit var mCommentAdapter: CommentListAdapter

    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Used as the vertical scroll target after the comments load. While it is 0, that scroll goes
     * to the top.
     */
    internal var mContentHeight = 0
    /**
     * Bottom sheet for writing a comment. Its content view is attached in initViewAndEvents.
     */
    private val commentDialog: BottomSheetDialog by lazy { BottomSheetDialog(this) }
    /**
     * Inflated once. The send, cancel, edit, image and delete views below are looked up lazily
     * from this same layout, so they all belong to the one comment dialog.
     */
    private val sayContentView: View by lazy { View.inflate(this, R.layout.dialog_comment, null) }
    private val sendView: TextView by lazy { sayContentView.findViewById(R.id.comment_dialog_send_view) as TextView }
    private val cancelView: ImageView by lazy { sayContentView.findViewById(R.id.comment_dialog_cancel_view) as ImageView }
    private val editCommentView: EditText by lazy { sayContentView.findViewById(R.id.comment_dialog_edit_view) as EditText }
    /**
     * URL of the uploaded picture. An empty string means no picture. It is sent as c_pic and
     * cleared after each send or delete.
     */
    var commentImgUrl: String = ""
    private val commentImg: SimpleDraweeView by lazy { sayContentView.findViewById(cn.jpush.client.android.R.id.imgView) as SimpleDraweeView }
    private val commentDelete: ImageView by lazy { sayContentView.findViewById(R.id.deleteView) as ImageView }

    /**
     * Picker sheet with camera, gallery and cancel rows, filled in by initUserFaceDialog.
     */
    private val bottomDialog: BottomSheetDialog by lazy { BottomSheetDialog(this) }
    /**
     * Uploads the file as the multipart part "avatar_file" and, on success, shows the returned URL
     * as the comment picture preview. A null file throws at file!!. A file that does not exist is
     * sent with an empty part body.
     */
    fun shangc(file: File?) {

        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "")

        var body = MultipartBody.Part.createFormData("avatar_file", file!!.name, requestBody)
        if (file.exists()) {
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            body = MultipartBody.Part.createFormData("avatar_file", file.name, requestFile)
        }
        // Builds a separate Retrofit instance on every call, with a Gson converter and the app's
        // retrofitUrl as the base.
        val service = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ChinaNewsApp.mInstance.retrofitUrl)
                .build()
                .create(ChinaNewsService::class.java)
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)

        // The request runs asynchronously. Retrofit on Android delivers these callbacks on the
        // main thread, so the views can be touched directly.
        service.uploadUserFace(requestFile!!, body!!)
                .enqueue(object : retrofit2.Callback<UploadData> {
                    override fun onFailure(call: Call<UploadData>?, t: Throwable?) {
                        t?.printStackTrace()
                        toast("图片上传失败")
                    }

                    override fun onResponse(call: Call<UploadData>?, response: Response<UploadData>?) {
                        try {
                            // Any null along this chain, or an empty voList, throws into the catch
                            // below. That shows the same failure toast as a network error, so only
                            // a non-empty list updates the preview.
                            commentImgUrl = response!!.body()!!.content!!.voList!![0]
                            commentImg.setImageURI(commentImgUrl)
                            commentDelete.visibility = View.VISIBLE
                            commentImg.visibility = View.VISIBLE

                        } catch (e: Exception) {
                            e.printStackTrace()
                            toast("图片上传失败")
                        }
                    }
                })
    }


    /**
     * Asks for camera and storage-read access together. RxPermissions emits true only when all
     * requested permissions are granted, so the picker sheet opens only then, and a denial does
     * nothing.
     */
    private fun requestPermissions() {
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(b: Boolean) {
                        if (b) {
                            bottomDialog.show()
                        }
                    }
                })
    }

    /**
     * Must run before requestPermissions can show bottomDialog with working rows.
     * initViewAndEvents calls it.
     */
    private fun initUserFaceDialog() {
        val contentView = View.inflate(this, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(contentView)

        val cameraText = contentView.findViewById(R.id.camera_view) as TextView
        cameraText.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        openCamera()
                    }
                }
        )

        val galleryText = contentView.findViewById(R.id.gallery_view) as TextView
        galleryText.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        openGallery()
                    }
                }
        )

        val cancelText = contentView.findViewById(R.id.cancel_view) as TextView
        cancelText.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        bottomDialog.dismiss()
                    }
                }
        )

    }

    /**
     * Closes the sheet first. With no output extra, the camera returns a thumbnail bitmap in the
     * "data" extra, which goCropActivity reads.
     */
    private fun openCamera() {
        bottomDialog.dismiss()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    /**
     * Accepts any image type. The result carries the picked image's URI as its data string.
     */
    private fun openGallery() {
        bottomDialog.dismiss()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, ALBUMS_REQUEST_CODE)
    }

    /**
     * One file is used as the copied source, the crop output and the upload body, so each new pick
     * overwrites the previous one.
     */
    private val headFile: File by lazy(SubjectCommentActivityHeadFileClosure2)
    /**
     * Chooses its source by dataString. When it is null, the source is the camera thumbnail in the
     * extras. Otherwise it is the gallery URI, decoded through the content resolver. Either image
     * is re-encoded as PNG at quality 100 into headFile before cropping. If neither case gives a
     * URI, no crop starts.
     */
    fun goCropActivity(data: Intent) {
        var destinationUri: Uri? = null

        if (data.dataString == null) {
            if (data.extras != null) {
                val bitmap = (data.extras.get("data") as Bitmap)
                val fileOutputStream = FileOutputStream(headFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                destinationUri = Uri.fromFile(headFile)
            }
        } else {
            // use closes the input stream once decoding finishes.
            val bitmap = contentResolver.openInputStream(Uri.parse(data.dataString!!)).use { BitmapFactory.decodeStream(it) }
            val fileOutputStream = FileOutputStream(headFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            destinationUri = Uri.fromFile(headFile)
        }

        destinationUri?.let {
            // Source and destination are the same file, so the crop result replaces the copied
            // image. The result comes back under CROP_REQUEST_CODE.
            UCrop.of(it, Uri.fromFile(headFile)).let {
                advancedConfig(basisConfig(it)).start(this, CROP_REQUEST_CODE)
            }

        }


    }

    /**
     * Sets the crop screen: JPEG output at quality 100, a circular dimmed overlay, a 4×4 grid, a
     * 1000 ms fit animation, black status and toolbar, and hidden bottom controls. Free-style
     * cropping lets the user resize the frame.
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        // 图片格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // 　设置是否显示圆形裁剪框
        options.setCircleDimmedLayer(true)
        options.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black))
        // 列数
        options.setCropGridColumnCount(4)
        // 行数
        options.setCropGridRowCount(4)
        // 裁剪框动画时间
        options.setImageToCropBoundsAnimDuration(1000)

        options.setToolbarColor(ContextCompat.getColor(
                this,
                android.R.color.black
        ))

        options.setCompressionQuality(100)
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)

        return uCrop.withOptions(options)

    }

    /**
     * withAspectRatio is called after useSourceImageAspectRatio and writes the same ratio
     * settings, so the crop opens at 1:1. The result is capped at 2400×2400 pixels.
     */
    private fun basisConfig(uCrop: UCrop): UCrop {
        uCrop.useSourceImageAspectRatio();
        uCrop.withAspectRatio(
                1f,
                1f
        )
        try {
            uCrop.withMaxResultSize(
                    2400,
                    2400
            )

        } catch (e: NumberFormatException) {

        }

        return uCrop
    }


    /**
     * Wires the whole screen. The base card is hidden at the start and made visible again only
     * near the end, after it is filled. data must be read before the layout branch and the text
     * fields below use it.
     */
    override fun initViewAndEvents() {
        mRecyclerView = findViewById(R.id.sub_detail_list) as RecyclerView
        // The comment list stays hidden until showGetCommentSuccess finds real comments.
        mRecyclerView.visibility = View.GONE
        mContentRoot = findViewById(R.id.item_sub_content) as RelativeLayout
        var root = findViewById<ConstraintLayout>(R.id.item_sub_base_root)
        root.setBackgroundResource(android.R.color.white)
        root = findViewById<ConstraintLayout>(R.id.item_sub_base_root)
        root.visibility = View.GONE

        mScrollView = findViewById(R.id.sub_detail_scroll_view) as NestedScrollView

        mCommentView = findViewById(R.id.item_sub_comment_view) as AppCompatImageView

        mImageLoading = findViewById(R.id.sub_detail_loading) as ImageView
        mImageRight = findViewById(R.id.item_sub_right) as ImageView
        mImageRight.visibility = View.INVISIBLE
        mSayView = findViewById(R.id.item_sub_say) as TextView

        // Attaches the lazily inflated comment layout. This also triggers the lookups of the
        // dialog's child views when they are first used.
        commentDialog.setContentView(sayContentView)

        mTopRoot = findViewById(R.id.item_sub_top_root) as ConstraintLayout
        mTextSign = findViewById(R.id.item_sub_sign) as TextView
        mTextComment = findViewById(R.id.item_sub_comment) as TextView
        mImageIcon = findViewById(R.id.item_sub_icon) as SimpleDraweeView
        mTextName = findViewById(R.id.item_sub_name) as TextView

        mTextTime = findViewById(R.id.item_sub_time) as TextView
        mTextSource = findViewById(R.id.item_sub_source) as TextView
        initUserFaceDialog()

        // Clears the picture preview and the URL, so the next send carries an empty c_pic.
        commentDelete.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                commentDelete.visibility=View.GONE
                commentImg.setImageURI("")
                commentImgUrl= ""
                commentImg.visibility=View.GONE

            }

        })
        // 评论列表适配器
        mCommentAdapter = CommentListAdapter()
        // Checks run in order: logged in, certStatus equal to "2", isBanComment not "1", then
        // non-blank text. The first failing check redirects the user or shows a toast and returns,
        // leaving the typed text in place.
        sendView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (!isLogin) {
                            startActivity<NewLoginActivity>()
                            return
                        }
                        if (certStatus != "2") {
                            startActivity<CertificationActivity>()
                            return
                        }
                        if (data.isBanComment == "1") {
                            toast("您被禁言,暂不能评论")
                            return
                        }

                        val content = editCommentView.text.toString()
                        if (content.trim().isEmpty()) {
                            toast("评论内容不能为空！")
                            return
                        }

                        // The text and picture state are copied into the parameter before being
                        // cleared, so the request keeps them while the dialog resets for the next
                        // comment.
                        editCommentView.text = null
                        val mCommentCorrevation = SendCommentParameter()
                        mCommentCorrevation.c_menu_id = "subscribe"
                        mCommentCorrevation.c_article_id = data.id
                        mCommentCorrevation.c_title = data.title
                        mCommentCorrevation.c_comments = content
                        mCommentCorrevation.interfaceId = "comment_02"
                        mCommentCorrevation.c_pic = commentImgUrl
                        commentImgUrl = ""
                        commentImg.setImageURI("")
                        commentImg.visibility = View.GONE
                        commentDelete.visibility = View.GONE
                        // When newsType is "1", contentId is sent as c_url. Any other type sends
                        // the item's url.
                        if(data.newsType == "1") {
                            mCommentCorrevation.c_url = data.contentId
                        }else{
                            mCommentCorrevation.c_url = data.url
                        }


                        // Dismissed before sending. showSendSuccess and showSendError dismiss it
                        // again only if it is showing.
                        commentDialog.dismiss()
                        mPresenter?.sendComment(mCommentCorrevation, "comment_02")
                    }
                }
        )
        // Tapping this view starts the picture flow through requestPermissions; it does not
        // dismiss the dialog.
        cancelView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        requestPermissions()
                    }
                }
        )
        // The "say" entry and the comment count label both open the same comment dialog.
        mSayView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        commentDialog.show()
                    }
                }
        )

        // A missing extra returns null, and this non-null cast then throws, so the caller must
        // always pass the item.
        data = intent.getSerializableExtra(KEY_EXTRA_DATA) as MySubListData

        mImageIcon.setOnClickListener(SubjectCommentActivityInitViewAndEventsInlinedWithLambda1(data, this))
        // -1 means no type was passed, so the type is inferred. Examples: a non-empty cover origin
        // gives COVER. An empty cover with a first image that has an origin gives PICTURE. Images
        // whose first origin is empty, or no media at all, both end in TEXT.
        var type = intent.getIntExtra(KEY_SUB_TYPE, -1)
        // 未传入类型时根据内容判断显示类型
        if (type == -1) {

            type = if (data.cover.origin.isNotEmpty()) {
                SubscriptionListAdapter.ITEM_FLAG_COVER
            } else if (data.imgUrls.isNotEmpty() && data.imgUrls[0].origin.isNotEmpty()) {
                SubscriptionListAdapter.ITEM_FLAG_PICTURE
            } else if (data.cover.origin.isEmpty() && data.imgUrls.isEmpty()) {
                SubscriptionListAdapter.ITEM_FLAG_TEXT
            } else SubscriptionListAdapter.ITEM_FLAG_TEXT
        }

         when {
             type == SubscriptionListAdapter.ITEM_FLAG_TEXT->{

                 // With attachToRoot set to true, inflate returns mContentRoot, so the lookup
                 // searches the whole content root.
                 this.mTextContent = LayoutInflater.from(this)
                     .inflate(R.layout.item_sub_text, mContentRoot, true)
                     .findViewById(R.id.item_sub_text_content) as TextView
             }
            type == SubscriptionListAdapter.ITEM_FLAG_PICTURE -> {

                var images = LayoutInflater.from(this)
                        .inflate(R.layout.item_sub_picture, mContentRoot, true)
                mTextContent =
                        images.findViewById(R.id.item_sub_picture_text) as TextView
                mPictureImage =
                        images.findViewById(R.id.item_sub_picture_image) as CusGridView
                        mPictureImage?.isFocusableInTouchMode = false
                        mPictureImage?.numColumns = 3


                // Trims the image list to a grid size. Examples: 2 images give 2 columns showing
                // both; 1 image gives 1 column; 4 or 5 show the first 3; 7 shows the first 6; 12
                // shows the first 9.
                var displayCount = 3
                // The same reference is handed to the click listener after trimming, so the
                // listener sees the trimmed array.
                val pics = AtomicReference<Array<CoverData>?>(data.imgUrls!!.toTypedArray())
                val picCount = pics.get()!!.size

                if (picCount == 2) {
                    mPictureImage?.numColumns = 2
                    displayCount = picCount
                } else if (picCount < 3) {
                    pics.set(data.imgUrls.subList(0, 1).toTypedArray())
                    mPictureImage?.numColumns = 1
                    displayCount = 1
                } else if (picCount < 6) {
                    pics.set(data.imgUrls.subList(0, 3).toTypedArray())
                } else if (picCount < 9) {
                    pics.set(data.imgUrls.subList(0, 6).toTypedArray())
                    displayCount = 6
                } else {
                    pics.set(data.imgUrls.subList(0, 9).toTypedArray())
                    displayCount = 9
                }

                mPictureImage?.adapter = PictureAdapter(this, displayCount, pics.get()!!)

                mPictureImage?.setOnItemClickListener(SubjectCommentActivityInitViewAndEventsInlinedWithLambda2(pics, this))
            }
            type == SubscriptionListAdapter.ITEM_FLAG_COVER -> {

                var view = LayoutInflater.from(this)
                        .inflate(R.layout.item_sub_picture, mContentRoot, true)

                mTextContent =
                        view.findViewById(R.id.item_sub_picture_text) as TextView
                mPictureImage =
                        view.findViewById(R.id.item_sub_picture_image) as CusGridView

                // The cover is shown as a one-column grid with a single item.
                val pics = AtomicReference<Array<CoverData>?>(arrayOf(data.cover))

                mPictureImage?.isFocusableInTouchMode = false
                mPictureImage?.numColumns = 1
                mPictureImage?.adapter = PictureAdapter(this, 1, pics.get()!!)

                mPictureImage?.setOnItemClickListener(SubjectCommentActivityInitViewAndEventsInlinedWithLambda3(pics, this))

            }
        }

        mTextSource.text = data.source
        mTextName.text = data.subscribeTopicNewsVo.topicName

        mImageIcon.setImageURI(data.subscribeTopicNewsVo.topicUrl)

        // The abstract passes through the StringRegex extension before it is displayed.
        mTextContent?.text = "${data.contentAbstract.StringRegex()}"

        // "0" shows a placeholder word, and anything above 9999 shows "9999+". For example,
        // "12345" gives "9999+" and "57" stays "57". A non-numeric count makes toInt throw.
        mTextSign?.text = when {
            data.praiseCount == "0" -> "赞"
            data.praiseCount.toInt() > 9999 -> "9999+"
            else -> data.praiseCount
        }

        mTextComment?.text = when {
            data.commentCount == "0" -> "评论"
            data.commentCount.toInt() > 9999 -> "9999+"
            else -> data.commentCount
        }

        // Passed to the praise click listener as a holder it can read and replace. The icon here
        // reflects only the starting value.
        val isPraise = AtomicReference<Boolean?>(data.isPraise == "1")

        if (isPraise.get() == true) {
            sign(mTextSign!!, R.drawable.sub_sign)
        } else {
            sign(mTextSign!!, R.drawable.sub_unsign)
        }

        mTextSign?.setOnClickListener(SubjectCommentActivityInitViewAndEventsInlinedWithLambda4(data, isPraise, this))
        mTextComment?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        commentDialog.show()
                    }
                }
        )

        // publishTime is taken as epoch milliseconds. Dates are compared as strings formatted in
        // the default time zone. Today shows "HH:mm", an earlier day this year shows "MM/dd", and
        // any other year shows "yyyy/MM/dd".
        val d = Date(data.publishTime.toLong())
        val cal = Date(System.currentTimeMillis())

        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var dateYear = SimpleDateFormat("yyyy")

        var year1 = dateYear.format(d)
        var year2 = dateYear.format(cal)

        // 当天显示时间,同年显示月日,否则显示年月日
        simpleDateFormat = if (year1 == year2) {
            var todayDate = simpleDateFormat.format(d)

            var yearDate = simpleDateFormat.format(cal)

            if (todayDate == yearDate) {

                SimpleDateFormat("HH:mm")
            } else {
                SimpleDateFormat("MM/dd")
            }
        } else {
            SimpleDateFormat("yyyy/MM/dd")
        }
        mTextTime.text = simpleDateFormat.format(Date(data.publishTime.toLong()))

        // A page size of Int.MAX_VALUE asks for every comment in one page, which suits the
        // non-scrolling list below.
        val parameter = CommentListParameter()
        parameter.pageSize = Int.MAX_VALUE.toString()
        parameter.c_article_id = data.id
        mPresenter?.getCommentList(parameter, "comment_01")
        mImageLoading.visibility = View.GONE

        mTopRoot.setOnClickListener(SubjectCommentActivityInitViewAndEventsClosure5x6)
        // 评论列表
        mLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.addItemDecoration(WDividerItemDecoration(2, 1))
        mRecyclerView.adapter = mCommentAdapter

        mRecyclerView.isFocusable = true
        // These three calls all reset the list to its first row.
        mRecyclerView.smoothScrollToPosition(0)
        mLayoutManager.scrollToPositionWithOffset(0, 0)
        mLayoutManager.scrollToPosition(0)

        // Shows the card that was hidden at the start, now that its content is filled.
        var view = findViewById<ConstraintLayout>(R.id.item_sub_base_root)
        view.visibility = View.VISIBLE

        // Listens for layout changes of the content text.
        mTextContent?.addOnLayoutChangeListener(
                SubjectCommentActivityInitViewAndEventsClosure7(this)
        )

    }

    /**
     * Takes the isEmpty flag of the first voList entry as the no-comments marker. A null or empty
     * voList throws here. With no comments, the card stays visible and the list is hidden.
     */
    override fun showGetCommentSuccess(t: CommentsData) {
        mImageLoading.visibility
        mImageLoading.visibility = View.GONE

        if (commentDialog.isShowing) commentDialog.dismiss()

        if (t.voList!![0].isEmpty == "1")  {

            findViewById<ConstraintLayout>(R.id.item_sub_base_root).visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
            return
        }

        mRecyclerView.visibility = View.VISIBLE
        // The adapter receives a header label and the full list, and then redraws all rows.
        mCommentAdapter.mTopText = "评论"
        mCommentAdapter.mData = t.voList!!
        mCommentAdapter.notifyDataSetChanged()


        // Queued on the main looper, so the scroll runs after this callback returns and the new
        // rows have had a chance to lay out.
        Handler().post(object : Runnable {
            override fun run() {
                if (!t.voList.isEmpty()) {
                    mScrollView.smoothScrollTo(0, mContentHeight)
                }

            }
        })
    }

    /**
     * The blocking loading dialog stays up until showSendSuccess or showSendError closes it.
     */
    override fun showSendLoading() {
        showLoadDialog()
    }

    /**
     * Success and error both close the comment sheet and the loading dialog. Neither reloads the
     * comment list.
     */
    override fun showSendSuccess() {

        if (commentDialog.isShowing) commentDialog.dismiss()
        closeLoadDialog()
    }

    override fun showSendError() {

        if (commentDialog.isShowing) commentDialog.dismiss()
        closeLoadDialog()
    }

    override fun showGetCommentListLoading() {
        mImageLoading.visibility
    }

    /**
     * On failure, both the list and the loading image are hidden, leaving only the detail card.
     */
    override fun showGetCommentFail() {
        mRecyclerView.visibility = View.GONE

        mImageLoading.visibility = View.GONE
    }

    /**
     * The praise callbacks do nothing on this screen.
     */
    override fun showPraiseLoading() {
    }

    override fun showPraiseLoadSuccess() {
    }

    override fun showPraiseLoadFail() {
    }

    /**
     * Base-class settings: a toolbar, the detail layout and its title. It returns 0 for the
     * loading view and the loading image.
     */
    override fun addToolbar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sub_detail
    }

    override fun getToolbarTitle(): String {
        return "消息详情"
    }

    override fun getLoadingView(): Int {
        return 0
    }

    override fun getLoadingImageRes(): Int {
        return 0
    }

    /**
     * The home arrow goes through back(), so the caller gets its result before the base handling
     * runs.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> back()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to the
     * drawable's minimum size. The icon is placed on the left.
     */
    internal fun sign(view: TextView, resId: Int) {
        var drawable = resources.getDrawable(resId)

        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)

    }

    /**
     * Extra keys shared with the caller. RESULT_CODE 890 is the result code back() always sets.
     */
    companion object {

        val KEY_EXTRA_POS = "key_extra_pos"
        val KEY_EXTRA_DATA = "key_extra_data"
        val KEY_SUB_TYPE = "key_sub_type"

        val RESULT_CODE = 890
    }

    /**
     * Replaces the default back handling, so every back press returns the result.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * Echoes the caller's KEY_EXTRA_POS, or -1 if it is absent, along with the current data, so
     * the caller can update that row of its list.
     */
    fun back() {
        val intent = Intent()
        intent.putExtra(KEY_EXTRA_POS, getIntent().getIntExtra(KEY_EXTRA_POS, -1))
        intent.putExtra(KEY_EXTRA_DATA, data)

        setResult(RESULT_CODE, intent)
        finish()
    }

    /**
     * Redraws the praise count, the praise icon and the comment count from data, with the same "0"
     * and "9999+" rules used in initViewAndEvents.
     */
    fun updateStatus() {
        if (data == null) return

        mTextSign?.text = when {
            data.praiseCount == "0" -> "赞"
            data.praiseCount.toInt() > 9999 -> "9999+"
            else -> data.praiseCount
        }
        if (data.isPraise == "1") {
            sign(mTextSign!!, R.drawable.sub_sign)
        } else {
            sign(mTextSign!!, R.drawable.sub_unsign)
        }
        mTextComment?.text = when {
            data.commentCount == "0" -> "评论"
            data.commentCount.toInt() > 9999 -> "9999+"
            else -> data.commentCount
        }
    }

    /**
     * The presenter is bound in onResume and released in onDestroy, so the view stays bound while
     * the screen is paused or stopped.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }

    /**
     * Camera and album results go on to cropping whenever an intent comes back; only its presence
     * is checked. A crop result uploads headFile only when it is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            CAMERA_REQUEST_CODE, ALBUMS_REQUEST_CODE -> data?.let { goCropActivity(it) }

            CROP_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) shangc(headFile)

            }
        }
    }
}
