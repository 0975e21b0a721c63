/*
 * Runs the screen where a user creates a subscription subject. The user types a title of up to 15
 * characters and a description of up to 100, picks a category and picks a cover image. The
 * presenter loads the categories, and showClassify fills the wheel dialog with them. Tapping the
 * cover asks for permissions, then the user picks camera or gallery, onActivityResult hands the
 * result to goCropActivity, and that writes the image to headFile and starts UCrop. A successful
 * crop uploads headFile through the presenter, and showUploadPicSuccess stores the returned info.
 * The presenter is bound in onResume and unbound in onDestroy, and back() asks for confirmation
 * before discarding any input.
 */
package cn.tortaren.www.chinanews.subscribe.input

import android.Manifest
import android.app.Activity
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.extension.showToastDialog
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.ClassifyData
import cn.tortaren.www.chinanews.subscribe.model.SubjectAcator
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity

import com.tbruyelle.rxpermissions2.RxPermissions
import com.weigan.loopview.LoopView
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_input_subject.*

import org.jetbrains.anko.textColor


class InputSubjectActivity : BaseSubActivity(), InputSubjectContract.View, View.OnClickListener {
    /**
     * Offers camera, gallery and cancel. It is lazy so that it is built only when first used,
     * after the activity exists as a context; initBottomDialog sets its content.
     */
    private val bottomDialog by lazy { BottomSheetDialog(this) }
    /**
     * Category picker; its content is set in initTypeDialog once showClassify delivers the
     * categories.
     */
    private val mTypeDialog by lazy { BottomSheetDialog(this) }
    /**
     * Display names kept index-aligned with mClassify, so one wheel index selects both the shown
     * name and the category id.
     */
    private val mTypeData = ArrayList<String>()
    /**
     * Empty until initTypeDialog replaces it with the loaded voList.
     */
    private var mClassify: List<ClassifyData> = ArrayList()
    /**
     * Handle returned by showToastDialog in back(); the click branches for the toast dialog's
     * views dismiss it.
     */
    private var mToastDialog: DialogInterface? = null
    private var mLoopView: LoopView? = null
    var mImageUri: Uri? = null
    /**
     * Cache file named with the creation time in milliseconds. It holds the picked bitmap as PNG,
     * receives the crop output and is the file uploaded. back() also checks whether it exists to
     * detect unsaved work.
     */
    internal var headFile = File(
        ChinaNewsApp.mInstance.cacheDir,
        "${System.currentTimeMillis()}avatar.png"
    )
    /**
     * Upload response, set only when showUploadPicSuccess is called.
     */
    internal var info: SubjectAcator? = null
    /**
     * Id of the confirmed category; back() treats null as no category chosen.
     */
    internal var mCurrentType: String? = null


    /**
     * JvmField makes this a plain public field so the injector can assign the presenter directly.
     */
    @Inject
    @JvmField
    var mPresenter: InputSubjectContract.Presenter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_input_subject
    }

    override fun getLoadingView(): Int {
        return 0
    }

    override fun getLoadingImageRes(): Int {
        return 0
    }


    /**
     * This activity is the click listener for the bottom sheet, the type dialog and the toast
     * dialog, so one switch handles all their buttons.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.camera_view -> {
                openCamera()
                bottomDialog.dismiss()
            }
            R.id.gallery_view -> {
                openGallery()
                bottomDialog.dismiss()
            }
            R.id.cancel_view -> {
                bottomDialog.dismiss()
            }
            R.id.type_cancel -> {
                mTypeDialog.dismiss()
            }
            R.id.type_confirm -> {
                mTypeDialog.dismiss()
                // The wheel's selected index indexes both lists; for example, picking the third
                // entry shows mTypeData[2] and stores mClassify[2].id. Index 0 is used when the
                // wheel has not been created.
                mSpinner.text = mTypeData[mLoopView?.selectedItem ?: 0]
                mCurrentType = mClassify[mLoopView?.selectedItem ?: 0].id
            }
            // Matches literal view ids from the dialog built by showToastDialog. One closes the
            // dialog and the screen, and the other only closes the dialog.
            152 -> {
                mToastDialog?.dismiss()
                this.finish()
            }
            118 -> {
                mToastDialog?.dismiss()
            }
        }
    }


    /**
     * Callback for loadClassify, which is issued in initViewAndEvents.
     */
    override fun showClassify(data: Classify) {
        initTypeDialog(data)
    }

    /**
     * Hides the upload indicator so that a failed upload does not leave it showing.
     */
    override fun showError(msg: String) {
        mIconLoadingView.visibility = View.GONE
        Snackbar.make(mSpinner, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun showLoading() {
    }


    override fun showUploadPicLoading() {
        mIconLoadingView.visibility = View.VISIBLE
    }

    /**
     * REQUEST_CODE_CREATE_SUBJECT is passed as the result code, which lets the calling screen tell
     * that a subject was created.
     */
    override fun showCreateSuccess() {
        Snackbar.make(mSpinner, "主题创建成功", Snackbar.LENGTH_SHORT).show()
        setResult(SearchSubjectActivity.REQUEST_CODE_CREATE_SUBJECT)
        finish()
    }

    /**
     * Keeps the uploaded image info and hides the indicator shown by showUploadPicLoading.
     */
    override fun showUploadPicSuccess(body: SubjectAcator) {
        info = body
        mIconLoadingView.visibility = View.GONE
    }

    override fun getToolbarTitle(): String {
        return "创建主题"
    }

    override fun initViewAndEvents() {

        mEditContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the characters remaining; for example, 37 typed characters give "63/100".
                mTextContentNum.text = "${100 - (s?.length ?: 0)}/100"
                // The left side is true for null or empty text, so the counter turns red only at
                // exactly 100 characters.
                if (s?.isEmpty() != false || s?.length != 100) {
                    mTextContentNum.textColor = Color.parseColor("#9E9E9E")
                } else {
                    mTextContentNum.textColor = Color.parseColor("#FF0000")
                }
            }

        })
        mEditTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same scheme for the title; for example, 12 characters give "3/15", and it turns
                // red only at exactly 15.
                mTextTitleText.text = "${15 - (s?.length ?: 0)}/15"
                if (s?.isEmpty() != false || s?.length != 15) {
                    mTextTitleText.textColor = Color.parseColor("#9E9E9E")
                } else {
                    mTextTitleText.textColor = Color.parseColor("#FF0000")
                }
            }

        })
        // Starts the category load; the answer arrives through showClassify.
        mPresenter?.loadClassify(ClassifyBody("subscribe_sort_01"))
        initBottomDialog()
        initToolbar()
        mSpinner.setOnClickListener {
            mTypeDialog.show()
        }
        // A cover tap goes through the permission request before the source choice is offered.
        mImageCover.setOnClickListener {
            println("InputSubjectActivity.initViewAndEvents")
            requestPermissions()
        }
        // The confirm button is handled by a separate listener object that receives this activity.
        mBtnConfirm.setOnClickListener(InputSubjectActivityInitViewAndEventsClosure5(this))
    }

    override fun addToolbar(): Boolean {
        return true
    }


    /**
     * Rebinds the view on every resume; it is detached only in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }

    private fun initBottomDialog() {
        val view = View.inflate(this, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(view)
        (view.findViewById<View>(R.id.camera_view) as TextView).setOnClickListener(this)
        (view.findViewById<View>(R.id.gallery_view) as TextView).setOnClickListener(this)
        (view.findViewById<View>(R.id.cancel_view) as TextView).setOnClickListener(this)

    }

    private fun initTypeDialog(data: Classify) {
        val view = View.inflate(this, R.layout.layout_type_dialog, null)
        mTypeDialog.setContentView(view)
        mLoopView = view.findViewById<View>(R.id.dialog_wv) as LoopView
        (view.findViewById<View>(R.id.type_cancel) as TextView)
            .setOnClickListener(this)
        (view.findViewById<View>(R.id.type_confirm) as TextView)
            .setOnClickListener(this)
        data.voList.forEach {
            mTypeData.add(it.cName)
        }
        mLoopView?.setItems(mTypeData)
        mLoopView?.initPosition = 0
        mClassify = data.voList
    }

    private fun requestPermissions() {
        // RxPermissions emits one boolean for the whole request, true only when both permissions
        // are granted.
        val permissions = RxPermissions(this)
        permissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                bottomDialog.show()
            } else {
                bottomDialog.show()
            }
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, ALBUMS_REQUEST_CODE)
    }

    private fun openCamera() {
        // No EXTRA_OUTPUT is given, so the camera returns only a thumbnail bitmap under the "data"
        // extra, which goCropActivity handles.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked for camera or gallery; only a null intent stops the crop step.
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                // a cancelled capture returns no intent
                if (data != null) {
                    goCropActivity(data)
                }
            }
            ALBUMS_REQUEST_CODE -> {
                // a cancelled pick returns no intent
                if (data != null) {
                    goCropActivity(data)
                }
            }
            // UCrop has written the cropped image into headFile, so the preview and the upload
            // both read that file.
            CROP_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                mTextImageText.visibility = View.GONE
                mImageCover.setImageURI("file://${headFile.absolutePath}")
                // The app's own process uid from ApplicationInfo, sent as a string.
                val uid = ChinaNewsApp.mInstance.applicationInfo.uid.toString()
                val verName = packageManager.getPackageInfo(
                    packageName,
                    0
                ).versionName
                mPresenter?.uploadSubjectPic(
                    headFile, "1", verName,
                    uid, www.tortaren.cn.library.language.userId, "subscribeUpload"
                )
            }
        }
    }

    /**
     * Takes either a camera thumbnail from the extras or a content URI from dataString, and writes
     * either one to headFile as a full-quality PNG. headFile then serves as both the crop source
     * and the crop destination.
     */
    @Throws(IOException::class)
    private fun goCropActivity(data: Intent) {
        if (headFile.exists()) {
            headFile.mkdir()
        }
        var bitmap: Bitmap? = null
        var uri: Uri? = null
        // A null dataString means the result came from the camera thumbnail path.
        if (data.dataString == null) {
            val extras = data.extras
            if (extras != null) {
                val extra = extras.get("data") as Bitmap
                bitmap = extra

                val fos = FileOutputStream(headFile)
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                uri = Uri.fromFile(headFile)
            }
        } else {
            val contentResolver = contentResolver
            val originalUri = data.dataString!!
            // If the stream cannot be opened or decoded, bitmap stays null and the method returns
            // without starting the crop.
            bitmap = try {
                contentResolver.openInputStream(Uri.parse(originalUri))?.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }
            if (bitmap == null) return
            val fos = FileOutputStream(headFile)
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            uri = Uri.fromFile(headFile)
        }
        if (uri != null) {
            // Source and destination are the same file, so the crop overwrites the written PNG.
            var uCrop = UCrop.of(uri, Uri.fromFile(headFile))
            uCrop = basisConfig(uCrop)
            uCrop = advancedConfig(uCrop)
            uCrop.start(this, CROP_REQUEST_CODE)
        }
    }

    /**
     * useSourceImageAspectRatio is followed by withAspectRatio, which writes the same ratio
     * setting, so the crop screen gets 1:1. Output is capped at 2400 by 2400 pixels.
     */
    private fun basisConfig(uCrop: UCrop): UCrop {
        // 用source的比例
        uCrop.useSourceImageAspectRatio()
        // 设置自己定义的比例
        uCrop.withAspectRatio(1F, 1F)
        // 设置最大大小
        try {
            uCrop.withMaxResultSize(2400, 2400)
        } catch (e: NumberFormatException) {
        }
        return uCrop
    }

    /**
     * Sets JPEG output at quality 100, a circular dimmed overlay, a 4 by 4 grid, a 1000 ms bounds
     * animation, black toolbar and status bar, hidden bottom controls and a crop frame the user
     * can resize.
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCircleDimmedLayer(true)

        val color = ContextCompat.getColor(this, android.R.color.black)
        options.setStatusBarColor(color)

        options.setCropGridColumnCount(4)
        options.setCropGridRowCount(4)

        // 动画过渡
        options.setImageToCropBoundsAnimDuration(1000)

        val toolbarColor = ContextCompat.getColor(this, android.R.color.black)
        options.setToolbarColor(toolbarColor)
        // 质量
        options.setCompressionQuality(100)
        options.setHideBottomControls(true)

        options.setFreeStyleCropEnabled(true)

        // 配置好参数
        return uCrop.withOptions(options)

    }

    /**
     * The toolbar's home arrow runs back(), and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            back()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The screen finishes directly only when the title and content are empty, no cover file exists
     * and no category is set. Otherwise it shows a discard confirmation with this activity as the
     * listener.
     */
    private fun back() {
        if (TextUtils.isEmpty(mEditTitle.text) && TextUtils.isEmpty(mEditContent.text)
            && TextUtils.isEmpty(mEditContent.text)
            && !headFile.exists() && mCurrentType == null
        ) {
            this.finish()
        } else {
            mToastDialog = showToastDialog("是否要放弃本次编辑？", this).show()
        }
    }
}
