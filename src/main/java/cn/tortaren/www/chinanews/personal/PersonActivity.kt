/*
 * Profile-editing screen for the signed-in account, covering the avatar, nickname, gender,
 * birthday, certification and parent language. The overrides of PersonContract.View are the hooks
 * the presenter uses: they build the bottom-sheet dialogs and show them, and they read and write
 * the gender, birthday and certification fields, with each setter mirroring its value into
 * Constant. Changing the avatar is a chain of activity results. A camera capture (code 1) or a
 * gallery pick (code 2) is written as a PNG to headFile, cropped in place by UCrop (code 3), and
 * then uploaded through the presenter. Returning from certification with code 5 reloads the view
 * model, and onResume/onPause bracket the screen as one analytics page.
 */
package cn.tortaren.www.chinanews.personal

import android.Manifest
import android.app.Activity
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
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatRadioButton
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CERFITICATION_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.entity.AccountData
import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.chinanews.widget.PickTimeView
import cn.tortaren.www.revision.base.Constant

import com.facebook.drawee.view.SimpleDraweeView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class PersonActivity : CriCoreActivity<AccountData, PersonContract.Presenter, PersonViewModel>(), PersonContract.View, View.OnClickListener {

    // 鉴权状态
    private var certificationState: String? = null

    // 用户性别
    private var gender: String = ""

    // 用户生日
    private var birthday: String = ""


    /**
     * Inflated by initSexDialog and kept here so showSexDialog can preset the radio buttons, so
     * that init must run before any show.
     */
    private var sexView: View? = null
    /**
     * Assigned by initBirthdayDialog. showBirthdayDialog dereferences it whenever a birthday is
     * already set.
     */
    private var pickDate: PickTimeView? = null
    /**
     * Every view is looked up lazily, so findViewById runs on first access, after the layout is in
     * place, and the result is cached.
     */
    override val mLinearBirthday: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_birthday) }
    override val mTextBirthday: TextView by lazy { findViewById<TextView>(R.id.tv_birthday) }
    override val mTextSex: TextView by lazy { findViewById<TextView>(R.id.tv_sex) }
    override val mLinearSex: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_sex) }
    override val mTextCertification: TextView by lazy { findViewById<TextView>(R.id.tv_certification) }
    override val mLinearCertification: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_certification) }
    override val mTextParentLanguage: TextView by lazy { findViewById<TextView>(R.id.tv_parent_language) }
    override val mLinearParentLanguage: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_parent_language) }
    override val mNickName: EditText by lazy { findViewById<EditText>(R.id.nick_name) }
    override val mUserFace: SimpleDraweeView by lazy { findViewById<SimpleDraweeView>(R.id.head) }
    override val mArrowCertification: ImageView by lazy { findViewById<ImageView>(R.id.certification_line) }
    override val mTextDesc: TextView by lazy { findViewById<TextView>(R.id.tv_desc) }
    override val mSubmitView: LinearLayout  by lazy { findViewById<LinearLayout>(R.id.submit) }
    override fun finishActivity() {
        finish()
    }

    /**
     * Each setter updates the local field and the Constant copy together so the two never drift
     * apart.
     */
    override fun setCertificationState(state: String) {
        this.certificationState = state
        Constant.setCertificationState(state)
    }

    override fun getCertificationState(): String {
        return this.certificationState!!
    }

    override fun setBirthday(birthday: String) {
        this.birthday = birthday
        Constant.setBirthday(birthday)
    }

    override fun getBirthday(): String {
        return this.birthday
    }

    override fun getGender(): String {
        return this.gender
    }

    override fun setGender(gender: String) {
        this.gender = gender
        Constant.setGender(gender)
    }

    override fun getViewModelClass(): Class<PersonViewModel> {
        return PersonViewModel::class.java
    }

    /**
     * Returns false to opt out of the base class's UI model.
     */
    override fun useUiModel(): Boolean {
        return false
    }

    /**
     * Supplies the layout resource that the base activity uses for this screen.
     */
    override fun designUiWithXml(): Int {
        return R.layout.activity_person
    }

    /**
     * Only the three buttons registered in initUserFaceDialog route here. A null view would throw
     * on the !! dereference.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.camera_view -> openCamera()
            R.id.gallery_view -> openGallery()
            R.id.cancel_view -> bottomDialog.dismiss()
        }
    }

    override fun showSexDialog() {
        // Maps the stored code onto the radio buttons. For example, gender "0" checks rb_woman and
        // unchecks rb_man before the dialog opens.
        when (gender) {
            "0" -> {
                sexView!!.findViewById<AppCompatRadioButton>(R.id.rb_man).isChecked = false
                sexView!!.findViewById<AppCompatRadioButton>(R.id.rb_woman).isChecked = true
            }
            "1" -> {
                sexView!!.findViewById<AppCompatRadioButton>(R.id.rb_man).isChecked = true
                sexView!!.findViewById<AppCompatRadioButton>(R.id.rb_woman).isChecked = false
            }
            else -> {
                sexView!!.findViewById<AppCompatRadioButton>(R.id.rb_man).isChecked = false
                sexView!!.findViewById<AppCompatRadioButton>(R.id.rb_woman).isChecked = false
            }
        }

        sexDialog.show()
    }

    override fun goToParentLanguage() {
        startActivity<ParentLanguageActivity>()
    }

    override fun goToCertification() {
        // Request code 5 is matched in onActivityResult together with result code 5 to trigger a
        // reload.
        startActivityForResult<CertificationActivity>(CERFITICATION_REQUEST_CODE)
    }

    override fun showErrMessage(message: String) {

        // A message containing "Failed to connect" is replaced by the localized no-network string.
        // Every other message is shown verbatim, and both cases use a red, long-duration Snackbar.
        if (message.contains("Failed to connect")){
            val snack = Snackbar.make(findViewById<LinearLayout>(R.id.root_view), ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        }else{
            val snack = Snackbar.make(findViewById<LinearLayout>(R.id.root_view), message, Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Only a "zh" language with the theme turned off gets the black submit icon. Every other
        // combination uses the default icon.
        if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
            findViewById<ImageView>(R.id.iv_submit).setImageResource(R.mipmap.person_submit_black)
        } else {
            findViewById<ImageView>(R.id.iv_submit).setImageResource(R.mipmap.person_submit)

        }

        ThemeUtil.changeToolBarColor(this, findViewById<AppBarLayout>(R.id.appBarView), findViewById<Toolbar>(R.id.toolBar), findViewById<TextView>(R.id.tv_toolbar))
        // 设置标题栏
        findViewById<Toolbar>(R.id.toolBar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { finish() }

        // Starts loading the account data once the toolbar and views are ready.
        mPresenter.initUserInfo()

        // Consume the enter key on the nickname field
        mNickName.setOnEditorActionListener { _, _, event -> event?.keyCode == KeyEvent.KEYCODE_ENTER }

    }

    /**
     * 设置性别对话框
     */
    override fun initSexDialog() {

        // A RadioGroup fires its listener only on a change, so choosing the already-checked option
        // does not close the dialog.
        sexView = View.inflate(this, R.layout.bottom_sex_dialog, null)
        sexDialog.setContentView(sexView)
        // Picking an option writes the label, the field and Constant directly, then closes the
        // sheet. Gender "1" is shown as 男 and "0" as 女.
        sexView!!.findViewById<RadioGroup>(R.id.rg_main).setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                R.id.rb_man -> {
                    findViewById<TextView>(R.id.tv_sex).text = "男"
                    gender = "1"
                    Constant.setGender("1")
                    sexDialog.dismiss()

                }
                R.id.rb_woman -> {
                    findViewById<TextView>(R.id.tv_sex).text = "女"
                    gender = "0"
                    Constant.setGender("0")
                    sexDialog.dismiss()
                }
            }

        }


    }

    override fun initBirthdayDialog(){
        val view = View.inflate(this, R.layout.bottom_birthday_dialog, null)
        birthdayDialog.setContentView(view)
        pickDate = view.findViewById<PickTimeView>(R.id.pickDate)
        // Configures the picker mode before the listener is attached.
        pickDate!!.setViewType(1)
        pickDate!!.setOnSelectedChangeListener(object : PickTimeView.onSelectedChangeListener {
            override fun onSelected(view: PickTimeView?, timeMillis: Long) {
                // Each change in the picker is formatted in the device's default time zone and
                // immediately written to the field, Constant and the label, with no confirm step.
                birthday = SimpleDateFormat("yyyy-MM-dd").format(Date(timeMillis))
                Constant.setBirthday(birthday)
                findViewById<TextView>(R.id.tv_birthday).text = birthday
            }

        })

    }

    override fun showBirthdayDialog (){
        // An existing birthday is parsed back to milliseconds to preselect the picker. With none
        // set, today's date is stored and shown at once, even if the sheet is then dismissed
        // without a choice.
        if(birthday.isNotEmpty()){
            pickDate!!.setTimeMillis(SimpleDateFormat("yyyy-MM-dd").parse(birthday).time)
        }else{
            birthday = SimpleDateFormat("yyyy-MM-dd").format(Date())
            findViewById<TextView>(R.id.tv_birthday).text = birthday
        }
        birthdayDialog.show()
    }

    /**
     * User face setting dialog
     */
    override fun initUserFaceDialog() {
        // The three options route through this activity's onClick, which dismisses the sheet
        // before starting camera or gallery.
        val view = View.inflate(this, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(view)
        view.findViewById<TextView>(R.id.camera_view).setOnClickListener(this)
        view.findViewById<TextView>(R.id.gallery_view).setOnClickListener(this)
        view.findViewById<TextView>(R.id.cancel_view).setOnClickListener(this)
    }

    override fun requestPermissions() {
        val rxPermission = RxPermissions(this)
        // The avatar sheet opens only when all three permissions are granted (headFile is written
        // to shared storage). A denial does nothing and shows no message.
        rxPermission.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        bottomDialog.show()
                    }
                }

    }

    /**
     * Returns null when the Movies/CameraDemo folder is missing and cannot be created. Otherwise
     * it returns a VID_<yyyyMMdd_HHmmss>.mp4 path inside that folder.
     */
    private fun createMediaFile(): File? {
        val mediaStorage = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "CameraDemo")
        if (!mediaStorage.exists()) {
            if (!mediaStorage.mkdirs()) {
                return null
            }
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        return File(mediaStorage.toString() + File.separator + "VID_" + timeStamp + ".mp4")
    }

    private fun openCamera() {

        bottomDialog.dismiss()

        // No output URI is passed, so the camera app returns a small Bitmap in the "data" extra,
        // which goCropActivity handles in its null-dataString branch.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE)
    }


    private fun openGallery() {
        bottomDialog.dismiss()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // A gallery pick comes back as a content URI in the result's data string, handled by
        // goCropActivity's else branch.
        startActivityForResult(intent, ALBUMS_REQUEST_CODE)
    }

    /**
     * Go the Cut Activity
     */
    private fun goCropActivity(data: Intent) {
        var uri: Uri? = null
        // Both sources are normalized into a PNG in headFile, so UCrop always receives a file URI.
        // The branch is chosen by whether the result carries a data URI.
        when (data.dataString) {
            null -> {
                // With neither a URI nor extras, uri stays null and the crop step is skipped.
                if(data.extras != null){
                    val bitmap = data.extras!!.get("data") as  Bitmap
                    val bos = FileOutputStream(headFile)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                    bos.flush()
                    bos.close()
                    uri = Uri.fromFile(headFile)
                }
            }
            else -> {
                // Decodes the picked image through the content resolver, because a gallery URI is
                // usually not a plain file path.
                val bitmap = contentResolver.openInputStream(Uri.parse(data.dataString!!)).use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    val bos = FileOutputStream(headFile)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                    bos.flush()
                    bos.close()

                    uri = Uri.fromFile(headFile)
                }
            }
        }

        if (uri != null) {
            // Source and destination are the same file, so the cropped result overwrites the PNG
            // written above.
            var uCrop: UCrop = UCrop.of(uri!!, Uri.fromFile(headFile))
            uCrop = basisConfig(uCrop)
            uCrop = advancedConfig(uCrop)
            // Request code 3 makes onActivityResult upload headFile once cropping returns.
            uCrop.start(this, CROP_REQUEST_CODE)
        }

    }

    /**
     * This method is used to configure advanced settings.
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        // The cropped output is re-encoded as JPEG at quality 100 and overlays a circular dim
        // layer to preview the round avatar.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCircleDimmedLayer(true)
        options.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black))
        options.setCropGridColumnCount(4)
        options.setCropGridRowCount(4)
        // The snap-back animation into the crop bounds takes 1000 ms.
        options.setImageToCropBoundsAnimDuration(1000)
        options.setToolbarColor(ContextCompat.getColor(this, android.R.color.black))
        options.setCompressionQuality(100)
        // Hiding the bottom controls removes the ratio, rotate and scale tabs. Free-style crop
        // still lets the user drag the frame.
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        return uCrop.withOptions(options)
    }



        /**
         * Basic crop settings: square aspect ratio and a maximum result size.
         */
        private fun basisConfig(uCrop: UCrop): UCrop {
                uCrop.useSourceImageAspectRatio()
                // This call comes after useSourceImageAspectRatio, so the square 1:1 ratio is the
                // one applied.
                uCrop.withAspectRatio(1f, 1f)
                try {
                    // Limits the cropped image to at most 2400 pixels on each side.
                    uCrop.withMaxResultSize(2400,2400)
                } catch (e: NumberFormatException) {

                }
            return uCrop
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

            // This check runs before the null-data return, so a certification result reloads data
            // even when it carries no intent.
            if (requestCode == CERFITICATION_REQUEST_CODE && resultCode == CERFITICATION_REQUEST_CODE){
                mViewModel.requestData()
            }

            // A cancelled camera, gallery or crop result arrives without data and ends the flow
            // here.
            if (data == null) {

                return
            }

            when (requestCode) {

                CAMERA_REQUEST_CODE -> goCropActivity(data)

                ALBUMS_REQUEST_CODE -> goCropActivity(data)

                CROP_REQUEST_CODE -> {
                    // Reached after UCrop has written the cropped image back into headFile.
                    if (resultCode == Activity.RESULT_OK) {
                        mPresenter.uploadUserFace(headFile)
                    }
                }
            }

        }
    /**
     * This one file is shared by the capture, crop and upload steps. The chinanewsclient folder on
     * external storage is created on first access if it is missing.
     */
    private val headFile by lazy {
        val dirPath = Environment.getExternalStorageDirectory().absolutePath + "/chinanewsclient"
        val dirFile = File(dirPath)
        if (!dirFile.exists())
            dirFile.mkdirs()
        File(dirPath, "userface.png")
    }

    /**
     * Each bottom sheet is created once and reused, so its content view is set only by the
     * matching init method.
     */
    private val bottomDialog by lazy { BottomSheetDialog(this) }

    private val sexDialog by lazy { BottomSheetDialog(this) }

    private val birthdayDialog by lazy {BottomSheetDialog(this)}

    override fun onResume() {
        super.onResume()
        // Opens the analytics page with its page id, source key and a title property. The pageEnd
        // call in onPause closes it.
        Umeng4Aplus.pageBegin(this,
                "page_6_vidset",
                "spm_url",
                hashMapOf<String, String>().apply {
                    put("title", "账号信息修改")
                }.toMap()
        )
    }

    override fun onPause() {
        super.onPause()
        // Sets the page properties again just before pageEnd so that they are attached to the page
        // being closed.
        Umeng4Aplus.setPageProperty(
                this,"page_6_vidset",
                hashMapOf<String, String>().apply {
                    put("title", "账号信息修改")
                }.toMap()
        )
        Umeng4Aplus.pageEnd(this)

    }

}
