/*
 * Runs the screen for creating a subject. The user types a title and a description, each with a
 * live remaining-character counter, and picks a category from a wheel filled by the presenter's
 * classify result. The user can also choose an avatar. The avatar goes from a permission request
 * to a bottom sheet, then to the camera or gallery, then to onActivityResult and goCropActivity.
 * That step writes the image into headFile, UCrop crops it back into the same file, and the
 * presenter uploads it. The presenter is bound in onResume and unbound in onDestroy, and it
 * reports back through the show* callbacks.
 */
package cn.tortaren.www.revision.creatsubject.editor

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.annotation.RequiresApi
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.text.Editable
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
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.tbruyelle.rxpermissions2.RxPermissions
import com.weigan.loopview.LoopView
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_editor_subject.*

import org.jetbrains.anko.textColor


/**
 * Serves as the contract's View and as the single click listener for the buttons of both bottom
 * sheets, which onClick tells apart by view id.
 */
class EditorSubjectActivity : BaseSubActivity(), EditorSubjectContract.View, View.OnClickListener {

    /**
     * Nullable and injected, so every presenter call below goes through ?. and is silently skipped
     * if injection left it null.
     */
    @JvmField
    @Inject
    var mPresenter: EditorSubjectContract.Presenter? = null
    /**
     * Set in initTypeDialog and read on confirm to get the chosen index.
     */
    private var mLoopView: LoopView? = null
    /**
     * Category names in the same order as mClassify, so one wheel index picks both the label and
     * the matching id.
     */
    private val mTypeData = ArrayList<String>()
    private var mClassify: List<ClassifyData> = ArrayList()
    /**
     * Holds the dialog that back() shows, so onClick can dismiss it.
     */
    private var mToastDialog: DialogInterface? = null
    /**
     * Set only by showUploadPicSuccess with the presenter's upload result.
     */
    internal var info: SubjectAcator? = null

    override fun showClassify(data: Classify) {
        initTypeDialog(data)
    }


    override fun getLoadingImageRes(): Int {
        return 0
    }

    override fun showUploadPicLoading() {
        editSubjectIconLoadingView.visibility = View.VISIBLE
    }

    override fun getToolbarTitle(): String {
        return "创建主题"
    }

    override fun addToolbar(): Boolean {
        return true
    }

    override fun showLoading() {

    }

    /**
     * Hides the upload spinner so a failed upload does not leave it spinning.
     */
    override fun showError(msg: String) {
        editSubjectIconLoadingView.visibility = View.GONE
        Snackbar.make(tv_spinner, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun showCreateSuccess() {
        Snackbar.make(tv_spinner, "主题创建成功", Snackbar.LENGTH_SHORT).show()
        // The caller is given SearchSubjectActivity's constant as the result code, so it can tell
        // that a subject was created.
        setResult(SearchSubjectActivity.REQUEST_CODE_CREATE_SUBJECT)
        finish()
    }

    override fun showUploadPicSuccess(body: SubjectAcator) {
        info = body
        editSubjectIconLoadingView.visibility = View.GONE
    }

    override fun getLoadingView(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_editor_subject
    }

    /**
     * Stays null until the user confirms a category, and back() treats a non-null value as unsaved
     * input.
     */
    internal var mCurrentType: String? = null

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initViewAndEvents() {
        tv_tab_back.text="创建主题"
        ll_backbutton.setOnClickListener{
            finish()
    }
        ThemeUtil.changeToolBarColor(this, appBarView, toolbar,tv_tab_back)
        if(ThemeUtil.isOpenTheme()){
            iv_message.setBackgroundResource(R.drawable.arrow_white)
            textView.setTextColor(Color.WHITE)
        }else{
            textView.setTextColor(Color.BLACK)
            iv_message.setBackgroundResource(R.drawable.arrow_black)
        }




        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 正确计算剩余字数
                mTextContentNum.text = "${100 - (s?.length ?: 0)}/100"
                // Turns the counter red only at exactly 100 characters. For example, 99 characters
                // shows "1/100" in grey, and 100 characters shows "0/100" in red.
                if (s.isNullOrEmpty() || s?.length != 100) {
                    mTextContentNum.textColor = Color.parseColor("#9E9E9E")
                } else {
                    mTextContentNum.textColor = Color.parseColor("#FF0000")
                }
            }
        })

        et_title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 正确计算剩余字数
                tv_title_no.text = "${15 - (s?.length ?: 0)}/15"
                // Same rule with a limit of 15. For example, 15 characters gives "0/15" in red,
                // and 3 characters gives "12/15" in grey.
                if (s.isNullOrEmpty() || s?.length != 15) {
                    tv_title_no.textColor = Color.parseColor("#9E9E9E")
                } else {
                    tv_title_no.textColor = Color.parseColor("#FF0000")
                }

            }
        })

        // 初始化加载分类数据
        mPresenter?.loadClassify(ClassifyBody("subscribe_sort_01"))
        // Must run before the avatar button can open the sheet, because it gives the lazily
        // created sheet its layout and listeners.
        initBottomDialog()
        initToolbar()

        // 初始化类型弹窗
        tv_spinner.setOnClickListener {
            mTypeDialog.show()
        }

        // 初始化主题头像上传按钮
        iv_subject_headview.setOnClickListener {
            println("InputSubjectActivity.initViewAndEvents")
            requestPermissions()
        }

        // Sends the right toolbar button to a separate listener object that holds this activity.
        tv_rightbutton.setOnClickListener(EditorSubjectActivityInitViewAndEventsClosure6(this))

    }

    override fun onResume() {
        super.onResume()
        // Re-binds on every resume, including each return from the camera, gallery or cropper.
        mPresenter?.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }

    /**
     * 底部弹窗
     */
    private val bottomDialog :BottomSheetDialog by lazy {  BottomSheetDialog(this) }
    /**
     * Each of the three buttons calls onClick, and every branch there dismisses the sheet.
     */
    private fun initBottomDialog() {
        var view: View = View.inflate(this, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(view)
        view.findViewById<TextView>(R.id.camera_view)
                .setOnClickListener(this)
        view.findViewById<TextView>(R.id.gallery_view)
                .setOnClickListener(this)
        view.findViewById<TextView>(R.id.cancel_view)
                .setOnClickListener(this)
    }


    /**
     * 类型选择弹窗
     */
    private val mTypeDialog:BottomSheetDialog by lazy {  BottomSheetDialog(this) }

    /**
     * Called when the presenter delivers categories. The names are appended to mTypeData, shown on
     * the wheel starting at index 0, and the full list is kept in mClassify for id lookup.
     */
    private fun initTypeDialog(data: Classify) {
        val view = View.inflate(this, R.layout.layout_type_dialog, null)
        mTypeDialog.setContentView(view)
        mLoopView = view.findViewById(R.id.dialog_wv)
        view.findViewById<TextView>(R.id.type_cancel).setOnClickListener(this)
        view.findViewById<TextView>(R.id.type_confirm).setOnClickListener(this)
        data.voList.forEach {
            mTypeData.add(it.cName)
        }
        mLoopView?.setItems(mTypeData)
        mLoopView?.setInitPosition(0)
        mClassify = data.voList
    }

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
                // Falls back to index 0 if the wheel is null. For example, picking the third row
                // (index 2) shows mTypeData[2] and stores mClassify[2].id.
                tv_spinner.text = mTypeData[mLoopView?.selectedItem ?: 0]
                mCurrentType = mClassify[mLoopView?.selectedItem ?: 0].id
            }
            118 -> mToastDialog?.dismiss()
            152 -> {
                mToastDialog?.dismiss()
                finish()
            }
        }
    }

    /**
     * Asks for the camera and storage-read permissions through RxPermissions, and shows the
     * camera/gallery sheet whichever way the answer goes.
     */
    private fun requestPermissions() {
        RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        bottomDialog.show()
                    } else {
                        // Oups permission denied
                        bottomDialog.show()
                    }
                }
    }

    var mImageUri: Uri? = null
    /**
     * Named with the current time in milliseconds, so each activity instance gets its own cache
     * file. The same file is the crop source, the crop destination and the upload payload.
     */
    internal var headFile = File(ChinaNewsApp.mInstance.cacheDir, "${(System.currentTimeMillis())}" + "avatar.png")
    private fun openGallery() {
        // Lets any app that can return image content answer. The result comes back with a content
        // URI in dataString.
        val getAlbum = Intent(Intent.ACTION_GET_CONTENT)
        getAlbum.type = "image/*"
        startActivityForResult(getAlbum, ALBUMS_REQUEST_CODE)

    }


    private fun openCamera() {
        // No output URI is passed, so the camera returns only a thumbnail bitmap in the "data"
        // extra, which goCropActivity reads.
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(openCameraIntent, CAMERA_REQUEST_CODE)
    }


    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored, so backing out of the cropper keeps the previous
        // avatar.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CAMERA_REQUEST_CODE -> goCropActivity(data!!)
            ALBUMS_REQUEST_CODE -> goCropActivity(data!!)
            // The cropper has overwritten headFile, so the preview is reloaded from that path
            // before the file is uploaded with the app version, the process uid and the user id.
            CROP_REQUEST_CODE -> {
                tv_subject_headview.visibility = View.GONE
                iv_subject_headview.setImageURI("file://" + headFile.absolutePath)
                var uid = ChinaNewsApp.mInstance.applicationInfo.uid.toString()
                //上传图片
                mPresenter?.uploadSubjectPic(headFile, "1", packageManager.getPackageInfo(packageName, 0).versionName, uid, www.tortaren.cn.library.language.userId, "subscribeUpload")
            }
        }
    }


    @Throws(IOException::class)
    private fun goCropActivity(data: Intent) {
        if (headFile.exists()) headFile.mkdir()
        var uri: Uri? = null
        if (data.dataString == null) {
            val extras = data.extras
            if (extras != null) {
                val bitmap = extras.get("data") as Bitmap
                val stream = FileOutputStream(headFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()
                uri = Uri.fromFile(headFile)
            }
        } else {
            val bitmap = contentResolver.openInputStream(Uri.parse(data.dataString!!)).use { BitmapFactory.decodeStream(it) }
            FileOutputStream(headFile).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
            uri = Uri.fromFile(headFile)

        }
        if (uri != null) {
            val destinationUri = Uri.fromFile(headFile)
            // Applies the basic settings and then the UI options, and tags the launch with
            // CROP_REQUEST_CODE so its result reaches the crop branch above.
            advancedConfig(basisConfig(UCrop.of(uri, destinationUri))).start(this@EditorSubjectActivity, CROP_REQUEST_CODE)
        }
    }

    private fun basisConfig(uCrop: UCrop): UCrop {
        // useSourceImageAspectRatio and withAspectRatio write the same aspect extras, so the later
        // 1:1 call is the one in effect. The output is capped at 2400×2400.
        uCrop.useSourceImageAspectRatio()
        uCrop.withAspectRatio(1f, 1f)
        try {
            uCrop.withMaxResultSize(2400, 2400)
        } catch (e: NumberFormatException) {

        }
        return uCrop
    }

    private fun advancedConfig(uCrop: UCrop): UCrop {
        // Output is JPEG at quality 100, with a circular dim overlay, a 4×4 grid, free-style crop
        // and the bottom controls hidden.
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

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            // super is still called after back(), so the base class also sees the home press.
            back()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun back() {
        // Counts any typed title or content, an existing headFile (it exists only once an image
        // was written) or a chosen category as unsaved work. In that case it asks before leaving,
        // and otherwise it finishes at once.
        if (!et_title.text.isNullOrEmpty() || !et_content.text.isNullOrEmpty()|| headFile.exists()||mCurrentType!=null) {
            mToastDialog = showToastDialog("是否要放弃本次编辑？", this).show()
        } else {
            finish()
        }
    }

}
