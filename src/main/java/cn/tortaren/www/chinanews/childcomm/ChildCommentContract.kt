/*
 * Drives a screen that lists replies to one comment and lets the user post a reply with an
 * optional image. A View interface, implemented by the activity, supplies the context, the
 * replied-to comment, the news item and the adapter lists, and a Presenter fills and changes them.
 * List data comes in through onFirstLoad, onRefresh and onLoadMore and is turned into a sticky
 * header, a comment list and a load-more footer by addAdapter2List. An image goes through
 * permissions, a source sheet, camera or gallery, goCropActivity, UCrop and shangc, which stores
 * its URL in commentImgUrl for sendComments to post. The lazily inflated dialog view,
 * commentImgUrl and isEmpty are the state these steps share.
 */
package cn.tortaren.www.chinanews.childcomm

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.support.design.widget.BottomSheetDialog
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.comment.ChildCommentTopAdapter
import cn.tortaren.www.chinanews.adapter.comment.CommentAdapter
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.entity.Comment
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.UploadData
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

/**
 * 子评论
 * */
class ChildCommentContract {

    /**
     * Implemented by the activity; the presenter reads its adapter lists, context, replied-to
     * comment and news item, and calls back into it for refresh and empty-state display.
     */
    interface View : CriListView<Presenter> {
        /**
         * Returned as the concrete activity so the presenter can use its members such as
         * canBanStatus, headFile, showBigImage and onRefresh.
         */
        fun getMContext(): ChildCommentActivity

        /**
         * Passed to the activity's onRefresh after a reply is posted, so the list reloads with the
         * new reply.
         */
        fun getRefreshLayout(): RefreshLayout

        /**被回复的评论*/
        val mCommentData: Comment

        /**
         * Source of the menu id, article id, title and URL written into every reply request.
         */
        val mNewsData: News


        /**
         * Receives the isEmpty flag taken from the latest first load or refresh.
         */
        fun showEmptyUi(isEmpty: Boolean)

    }

    /**
     * Holds the screen's list building, reply dialog and image picking, cropping and uploading,
     * all tied to the View passed in by injection.
     */
    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, CommentsData> {

        /**是否为空*/
        private var isEmpty = false

        /**评论发表选择图片后的url*/
        var commentImgUrl = ""

        /** 发表评论对话框的内容布局 */
        private val sayContentView by lazy {
            // Inflated once; the reply dialog and every findViewById lookup below share this
            // instance, so the widgets found are the ones the dialog shows.
            android.view.View.inflate(mView.getMContext(), R.layout.dialog_comment, null)
        }

        /** 发表评论对话框 */
        private val sendCommentDialog by lazy {
            // The content view is set when the dialog is first used, so later show and dismiss
            // calls reuse the same layout and keep typed text between openings.
            BottomSheetDialog(mView.getMContext()).apply {
                setContentView(sayContentView)
            }
        }


        /**评论发表的图片*/
        private val imgView: SimpleDraweeView by lazy {
            // The reply image preview; it is shown only after an upload succeeds and is hidden
            // again on delete or after a reply is sent.
            sayContentView.findViewById<SimpleDraweeView>(cn.jpush.client.android.R.id.imgView)
        }
        /**
         * 发表评论对话框 删除照片
         */
        private val commentImgDeleteView: ImageView by lazy {
            // Visible only while an uploaded image is attached; tapping it detaches the image.
            sayContentView.findViewById<ImageView>(R.id.deleteView)
        }

        /**底部获取图片来方式的选择对话框*/
        private val bottomSheetDialog by lazy {
            // Its content and buttons are set by initUserFaceDialog from onCreate, so that call
            // must come before the sheet is shown.
            BottomSheetDialog(mView.getMContext())
        }


        /**发表评论 对话框关闭*/
        private val commentDialogCancelView: ImageView by lazy {
            // Tapping this view starts the image flow by requesting permissions, as wired in
            // onFirstLoad.
            sayContentView.findViewById<ImageView>(R.id.comment_dialog_cancel_view)
        }
        /**发表评论*/
        private val commentSendView: TextView by lazy {
            sayContentView.findViewById<TextView>(R.id.comment_dialog_send_view)
        }

        /**评论的内容*/
        val commentContent: EditText by lazy {
            // Public so other code can read or clear the reply text; sendComments sends its
            // trimmed contents.
            sayContentView.findViewById<EditText>(R.id.comment_dialog_edit_view)
        }

        /**发表评论参数*/
        private val sendCommentParameter: SendCommentParameter by lazy {
            // A single parameter object, overwritten field by field on each send instead of being
            // created anew.
            SendCommentParameter()
        }


        /**
         * Sets up the image-source sheet and the delete action before any list data is shown.
         */
        override fun onCreate() {
            initUserFaceDialog()
            /**删除已经选择的图片*/
            commentImgDeleteView.setOnClickListener {
                commentImgDeleteView.visibility = android.view.View.GONE
                imgView.setImageURI("")
                // Clearing the URL here is what keeps the next reply from carrying the removed
                // image, because sendComments copies commentImgUrl into c_pic.
                commentImgUrl = ""
                imgView.visibility = android.view.View.GONE
            }

        }

        /**
         * Dialog listeners are attached here rather than in onRefresh, so they are set once, on
         * the first successful load.
         */
        override fun onFirstLoad(mEntity: CommentsData, mDataTag: DataTag) {
            /**选择评论图片*/
            commentDialogCancelView.setOnClickListener {
                requestPermissions()
            }
            /**发表评论*/
            commentSendView.setOnClickListener {
                // Reply gate in order: not logged in opens login with request code 1, a
                // certification status other than "2" opens certification, a ban status other than
                // "0" shows a toast, and only then is the reply sent and the dialog closed.
                if (isLogin)
                {
                    if (certStatus != "2")
                    {
                        mView.getMContext().startActivity<CertificationActivity>()
                    } else
                    {
                        if (mView.getMContext().canBanStatus != "0") mView.getMContext().toast("您被禁言,暂不能评论")
                        else
                        {
                            sendComments()
                            sendCommentDialog.dismiss()
                        }
                    }
                } else
                {
                    mView.getMContext().startActivityForResult<LoginActivity>(1)
                }
            }
            // Sets the starting state; the watcher below keeps it current. For example, text of
            // only spaces trims to empty and disables sending.
            commentSendView.isEnabled = commentContent.text.toString().trim().isNotEmpty()
            commentContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    commentSendView.isEnabled = commentContent.text.toString().trim().isNotEmpty()
                }
            })
            // Reads the empty flag from the first list element, where "1" means empty; voList must
            // be non-null and non-empty or this line throws.
            isEmpty = mEntity.voList!![0].isEmpty == "1"
            addAdapter2List(mEntity)
        }

        /**
         * Drops both the backing list and the adapter's contents before rebuilding, so the header
         * is not added twice.
         */
        override fun onRefresh(mEntity: CommentsData, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            isEmpty = mEntity.voList!![0].isEmpty == "1"
            addAdapter2List(mEntity)
        }

        /**
         * Accepts a new page only when the footer is the last adapter: the footer is removed and
         * the page plus a new footer, if due, are appended. With no footer, the page is ignored.
         */
        override fun onLoadMore(mEntity: CommentsData, mHolder: CriViewHolder) {
            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter)
            {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()

                addAdapter2List(mEntity, true)
            }
        }

        /**
         * Shows the empty state from the flag set by the last first load or refresh; load-more
         * pages do not change it.
         */
        override fun onSuccess() {
            mView.showEmptyUi(isEmpty)
        }


        /**
         * 照片上传
         */
        fun shangc(file: File?) {
            // This part carries the file itself; file must not be null, since the file!! below
            // throws first.
            val surveyBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val userId = RequestBody.create(MediaType.parse("multipart/form-data"), "")

            // Starts with a part whose body is not the file and replaces it with the file's
            // contents when the file exists on disk.
            var multipartBody = MultipartBody.Part.createFormData("avatar_file", file!!.name, userId)
            if (file.exists())
            {
                val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                multipartBody = MultipartBody.Part.createFormData("avatar_file", file.name, requestBody)
            }
            // A separate Retrofit instance built with Gson conversion and the app's retrofitUrl
            // performs this upload.
            val retrofit = retrofit2.Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ChinaNewsApp.mInstance.retrofitUrl)
                    .build()
            val service = retrofit.create(ChinaNewsService::class.java)

            BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)
            // Runs asynchronously; on Android, Retrofit delivers these callbacks on the main
            // thread, so the views can be changed directly.
            service.uploadUserFace(surveyBody!!, multipartBody!!).enqueue(object : Callback<UploadData> {
                override fun onFailure(call: Call<UploadData>?, t: Throwable?) {
                    t?.printStackTrace()
                    mView.getMContext().toast("图片上传失败")
                }

                override fun onResponse(call: Call<UploadData>?, response: Response<UploadData>?) {

                    try
                    {
                        // Any null along this chain or an empty voList throws and ends in the
                        // catch below, so a bad response shows the same failure toast as a network
                        // error.
                        commentImgUrl = response!!.body()!!.content!!.voList!![0]
                        imgView.setImageURI(commentImgUrl)
                        commentImgDeleteView.visibility = android.view.View.VISIBLE
                        imgView.visibility = android.view.View.VISIBLE
                    } catch (e: Exception)
                    {
                        e.printStackTrace()
                        mView.getMContext().toast("图片上传失败")
                    }


                }


            })
        }

        /**
         * 添加适配器到列表
         * @param mEntity CommentsData 列表实体数据
         * @param isLoadMore Boolean 是否是加载更多
         */
        private fun addAdapter2List(mEntity: CommentsData, isLoadMore: Boolean = false) {
            // The header is added only on first load and refresh; load-more appends to the
            // existing header.
            if (!isLoadMore)
            {
                mView.mAdapterList.add(ChildCommentTopAdapter(StickyLayoutHelper().apply {
                    setStickyStart(true)
                }, mView.mCommentData.apply {
                    // Writes the total count into the View's comment object itself, so the header
                    // shows the server's latest total.
                    this.nCommentNum = mEntity.totals
                }, mView.getMContext()).apply {
                    setCommentOnClick(object : ChildCommentTopAdapter.CommentOnClick {
                        override fun setOnClick(comment: Comment) {
                            // Tapping the header opens the reply dialog; the comment passed in is
                            // not used, because replies always go to mView.mCommentData.
                            sendCommentDialog.show()
                        }
                    })
                    setOnImageClickListener(object : ChildCommentTopAdapter.ImageClickListener {
                        override fun onImageClick(url: String?) {
                            mView.getMContext().showBigImage(url)
                        }
                    })
                })
            }
            // A total of "0" gives the header only, without a comment list or footer.
            if (mEntity.totals == "0")
            {
                mView.mAdapter.setAdapters(mView.mAdapterList)
            } else
            {
                mView.mAdapterList.add(CommentAdapter(LinearLayoutHelper(), mEntity.voList!!, true).apply {
                    setOnImageClickListener(object : CommentAdapter.ImageClickListener {
                        override fun onImageClick(url: String?) {
                            mView.getMContext().showBigImage(url)
                        }
                    })
                })

                // A full page of 10 or more items adds a footer so onLoadMore will accept the next
                // page; a page of 7 adds none and ends paging.
                if (mEntity.voList!!.size >= 10)
                {
                    mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
                }
                mView.mAdapter.setAdapters(mView.mAdapterList)
                mView.mAdapter.notifyDataSetChanged()
            }

        }

        /**
         * 发表评论
         */
        private fun sendComments() {
            // Each field is overwritten on every send; pid links the reply to the comment this
            // screen shows.
            sendCommentParameter.apply {
                c_menu_id = mView.mNewsData.menuId
                c_article_id = mView.mNewsData.newsId
                c_title = mView.mNewsData.newsTitle
                c_comments = commentContent.text.toString().trim()
                c_url = mView.mNewsData.newsHttp
                pid = mView.mCommentData.id
                c_pic = commentImgUrl
            }
            // The request runs on the IO scheduler and the results are handled on the main thread,
            // where the views are touched.
            BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)
                    .sendComment(sendCommentParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            Consumer {
                                // On success the list reloads and the attached image is cleared;
                                // the typed text is not cleared here.
                                mView.getMContext().onRefresh(mView.getRefreshLayout())
                                commentImgDeleteView.visibility = android.view.View.GONE
                                imgView.setImageURI("")
                                commentImgUrl = ""
                                imgView.visibility = android.view.View.GONE
                            },
                            Consumer {
                                // Errors whose message mentions a failed connection show the
                                // no-network string; any other error shows its message, or its
                                // toString when the message is null.
                                if (it.message?.contains("Failed to connect") == true)
                                {
                                    Toast.makeText(mView.getMContext(), mView.getMContext().getString(R.string.no_net), Toast.LENGTH_SHORT).show()
                                } else
                                {
                                    Toast.makeText(mView.getMContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                                }
                            }
                            , Action { }
                    )
        }

        /**
         * 底部获取照片的来源选择对话框
         */
        private fun initUserFaceDialog() {
            // Wires the image-source sheet's three buttons; camera and gallery close the sheet
            // before starting their activities.
            val view = android.view.View.inflate(mView.getMContext(), R.layout.bottom_sheet_dialog, null)
            bottomSheetDialog.setContentView(view)
            /**
             * 选择照片时的 照相机
             */
            val cameraTv = view.findViewById<TextView>(R.id.camera_view)
            cameraTv.setOnClickListener { openCamera() }
            /**
             * 选择照片时的 图库
             */
            val galleryTv = view.findViewById<TextView>(R.id.gallery_view)
            galleryTv.setOnClickListener { openGallery() }
            /**
             * 选择照片时的 取消
             */
            val cancelTv = view.findViewById<TextView>(R.id.cancel_view)
            cancelTv.setOnClickListener { bottomSheetDialog.dismiss() }
        }

        /**
         * 请求 相机、相册权限
         */
        private fun requestPermissions() {
            // The sheet opens only when both camera and storage read permissions are granted; a
            // refusal does nothing.
            RxPermissions(mView.getMContext())
                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(Consumer<Boolean> { granted ->
                        if (granted)
                        {
                            bottomSheetDialog.show()
                        }
                    })
        }

        /**
         * 打开相机
         */
        private fun openCamera() {
            bottomSheetDialog.dismiss()
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // No output URI is given, so the result, if any, comes back as a small bitmap in the
            // extras, which goCropActivity handles.
            mView.getMContext().startActivityForResult(intent, CAMERA_REQUEST_CODE)
        }

        /**
         * 打开相册
         */
        private fun openGallery() {
            bottomSheetDialog.dismiss()
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // Limits the picker to images; the result comes back as a content URI in the intent's
            // data.
            mView.getMContext().startActivityForResult(intent, ALBUMS_REQUEST_CODE)
        }

        /****
         * UCrop图片裁切
         * */
        fun goCropActivity(data: Intent) {

            // Both sources are written to the activity's headFile as PNG, and that file is then
            // both the crop input and the crop output.
            var uri: Uri? = null
            // A null dataString means the camera path: the bitmap is read from the "data" extra.
            // With no extras, uri stays null and no crop starts.
            if (data.dataString == null)
            {
                if (data.extras != null)
                {
                    val bitmap = data.extras!!.get("data") as Bitmap
                    val fileOutputStream = FileOutputStream(mView.getMContext().headFile)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()

                    uri = Uri.fromFile(mView.getMContext().headFile)
                }
            } else
            {
                // Gallery path: returns early when the stream cannot be opened or cannot be
                // decoded into a bitmap.
                val bitmap = mView.getMContext().contentResolver.openInputStream(Uri.parse(data.dataString!!))?.use { BitmapFactory.decodeStream(it) } ?: return

                val fileOutputStream = FileOutputStream(mView.getMContext().headFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()

                uri = Uri.fromFile(mView.getMContext().headFile)
            }
            if (uri != null)
            {
                // Crop settings are applied in two steps, basic then advanced, before UCrop is
                // started for CROP_REQUEST_CODE.
                advancedConfig(basisConfig(UCrop.of(uri, Uri.fromFile(mView.getMContext().headFile)))).start(mView.getMContext(), CROP_REQUEST_CODE)

            }

        }

        /**
         * 圆形 ucrop 可选项 basisConfig
         * */
        private fun basisConfig(uCrop: UCrop): UCrop {
            // withAspectRatio is applied second, so its 1:1 ratio is the one the crop request
            // carries.
            uCrop.useSourceImageAspectRatio()
            uCrop.withAspectRatio(1f, 1f)
            try
            {
                // Caps the output at 2400 by 2400 pixels.
                uCrop.withMaxResultSize(2400, 2400)
            } catch (e: NumberFormatException)
            {
                e.printStackTrace()
            }
            return uCrop
        }

        /**
         * 裁剪设置
         * */
        private fun advancedConfig(uCrop: UCrop): UCrop {
            // The crop screen shows a round dimmed overlay and a 4 by 4 grid, and the result is
            // saved as JPEG at quality 100.
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            options.setCircleDimmedLayer(true)
            //状态栏颜色
            options.setStatusBarColor(ContextCompat.getColor(mView.getMContext(), android.R.color.black))
            options.setCropGridColumnCount(4)
            options.setCropGridRowCount(4)
            // Animation duration in milliseconds for the image settling into the crop bounds.
            options.setImageToCropBoundsAnimDuration(1000)
            //ab 栏颜色
            options.setToolbarColor(ContextCompat.getColor(mView.getMContext(), android.R.color.black))
            //图片压缩质量
            options.setCompressionQuality(100)
            //隐藏底部 控制栏
            options.setHideBottomControls(true)
            // Lets the user resize the crop box freely, since the bottom controls are hidden.
            options.setFreeStyleCropEnabled(true)
            return uCrop.withOptions(options)
        }


    }

}
