/*
 * Lets a signed-in user view and change their nickname and avatar inside a slide fragment. After
 * the view is created, it fills the name and avatar from persisted values and wires a bottom sheet
 * that the avatar opens. A camera or gallery pick comes back through onActivityResult to
 * goCropActivity, which writes or crops the image into headFile. When the crop result returns,
 * headFile is uploaded, and UpLoadAvatarObserve saves and shows the returned avatar. The nickname
 * is checked for length, sent through emailRegister, and saved locally only when that request
 * finishes.
 */
package cn.tortaren.www.chinanews.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.EmailBody
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.register.fragment.model.Empty
import cn.tortaren.www.chinanews.user.model.AvatarInfo

import com.facebook.drawee.view.SimpleDraweeView
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream

import org.jetbrains.anko.support.v4.find

import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.fragment.XSlideFragment
import www.tortaren.cn.library.util.SpUtil

class UserInfoFragment : XSlideFragment(), View.OnClickListener {

    companion object {
        fun getInstance(): UserInfoFragment {
            return UserInfoFragment()
        }
    }

    private val avatarView: SimpleDraweeView by lazy { find<SimpleDraweeView>(R.id.head) }
    private val nameView: TextView by lazy { find<TextView>(R.id.nick_name) }
    private val submitView: TextView by lazy { find<TextView>(R.id.submit) }
    /**
     * Built on first access, which happens in initBottomDialog, so the fragment's context is
     * attached by then.
     */
    private val bottomDialog: BottomSheetDialog by lazy { BottomSheetDialog(context) }
    /**
     * The login flag is read and written through the SpUtil delegate, with false as the default,
     * so it persists between launches.
     */
    var hasLogin by SpUtil(CoreApp.instance, "是否登陆", false)
    private val body: EmailBody by lazy { EmailBody() }
    private val username: String by SpUtil(CoreApp.instance, "用户ID", "")
    private var avatar: String by SpUtil(CoreApp.instance, "用户头像", "")
    /**
     * The single image file in the cache dir that the camera thumbnail is written to, that the
     * crop writes its output into, and that the upload sends.
     */
    private val headFile: File by lazy { File(CoreApp.instance.cacheDir, "head.png") }

    override fun customViewId(): Int {
        return R.layout.fragment_user_info
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUserInfo needs the lazy views, which can only be found once the view exists.
        setUserInfo()
        initBottomDialog()
    }

    private fun initBottomDialog() {
        val view = View.inflate(context, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(view)
        view.findViewById<TextView>(R.id.camera_view).setOnClickListener(this)
        view.findViewById<TextView>(R.id.gallery_view).setOnClickListener(this)
        view.findViewById<TextView>(R.id.cancel_view).setOnClickListener(this)
        // Submit and avatar taps use lambdas, while the three sheet items go through onClick.
        submitView.setOnClickListener { uploadNickName() }
        avatarView.setOnClickListener { bottomDialog.show() }
    }

    /**
     * Handles only the bottom sheet items; any other id falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.camera_view -> {
                openCamera()
            }
            R.id.gallery_view -> {
                openGallery()
            }
            R.id.cancel_view -> {
                bottomDialog.dismiss()
            }
        }
    }


    // Request codes: 1 camera, 2 gallery, 3 cropped image ready for upload
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, and results without an Intent, are ignored, so nothing is cropped or
        // uploaded.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                CAMERA_REQUEST_CODE -> {
                    goCropActivity(activity!!, data!!)
                }
                ALBUMS_REQUEST_CODE -> {
                    goCropActivity(activity!!, data!!)
                }
                CROP_REQUEST_CODE -> {
                    // The device id is sent with the upload. It falls back to an empty value when
                    // the service is missing or reading it throws SecurityException.
                    val telephonyManager = activity!!.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    val id = try { telephonyManager?.deviceId ?: "" } catch (e: SecurityException) { "" }
                    // Sends the cropped headFile with the version name of the package, the device
                    // id and the stored username. The observer handles the reply.
                    ApiRequest.getInstance().upLoadUserHead(
                            UpLoadAvatarObserve(activity!!, coordinatorLayout, R.string.on_loading),
                            headFile,
                            "1",
                            activity!!.packageManager.getPackageInfo(activity!!.packageName, 0).versionName,
                            id,
                            username,
                            ApiConstant.UPLOAD_HEAD_ID)
                }
            }
        }
    }

    override fun forbiddenSlide(): Boolean {
        return false
    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {
    }

    override fun isUseRecycleView(): Boolean {
        return false
    }

    override fun isUseBehavior(): Boolean {
        return false
    }

    override fun titleText(): Int {
        return R.string.person_info
    }

    override fun styleResId(): Int {
        return R.style.SlideTheme
    }

    private fun openCamera() {
        val getImageByCamera = Intent("android.media.action.IMAGE_CAPTURE")
        startActivityForResult(getImageByCamera, CAMERA_REQUEST_CODE)
    }


    private fun openGallery() {
        val openAlbumIntent = Intent(Intent.ACTION_GET_CONTENT)
        openAlbumIntent.type = "image/*"
        startActivityForResult(openAlbumIntent, ALBUMS_REQUEST_CODE)
    }


    /**
     * A camera result without a dataString carries only a thumbnail Bitmap. That is saved as PNG
     * to headFile and used as the crop source. A gallery result gives a content Uri string
     * instead.
     */
    private fun goCropActivity(activity: AppCompatActivity, data: Intent) {
        if (headFile.exists())
            headFile.mkdir()
        val uri: Uri
        when (data.dataString) {
            null -> {
                val bitmap = data.extras.get("data") as Bitmap
                val out = FileOutputStream(headFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
                uri = Uri.fromFile(headFile)
            }
            else -> {
                uri = Uri.parse(data.dataString)
            }
        }
        // The crop destination is headFile. For a camera pick this is the same file as the source,
        // so the cropped image replaces the thumbnail.
        val uCrop = UCrop.of(uri, Uri.fromFile(headFile))
        val advancedConfigUCrop = advancedConfig(activity, basisConfig(uCrop))
        // Started from the host activity with CROP_REQUEST_CODE, the code that the upload branch
        // in onActivityResult checks.
        advancedConfigUCrop.start(activity, CROP_REQUEST_CODE)
    }

    private fun advancedConfig(activity: AppCompatActivity, uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        // The crop output is JPEG at quality 100, even though the file is named .png.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCircleDimmedLayer(true)
        options.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.black))
        options.setCropGridColumnCount(4)
        options.setCropGridRowCount(4)
        options.setImageToCropBoundsAnimDuration(1000)
        options.setToolbarColor(ContextCompat.getColor(activity, android.R.color.black))
        options.setCompressionQuality(100)
        options.setHideBottomControls(true)
        // Free-style cropping lets the user resize the frame away from the 1:1 start that
        // basisConfig sets.
        options.setFreeStyleCropEnabled(true)
        return uCrop.withOptions(options)

    }


    private fun basisConfig(uCrop: UCrop): UCrop {
        // The later withAspectRatio call sets a square 1:1 ratio for the crop frame.
        uCrop.useSourceImageAspectRatio().withAspectRatio(1F, 1F)
        val maxWidth = 2400
        val maxHeight = 2400
        // Both limits are 2400, so the crop result is capped at 2400 by 2400 pixels.
        if (maxWidth > 0 && maxHeight > 0) {
            try {
                uCrop.withMaxResultSize(maxWidth, maxHeight)
            } catch (e: NumberFormatException) {
            }

        }
        return uCrop
    }

    private fun setUserInfo() {
        if (hasLogin) {
            // The avatar is read again through a local SpUtil delegate bound to the activity, with
            // the same key as the avatar property.
            val userAvatar by SpUtil(activity!!, "用户头像", "")
            nameView.text = nickName
            // An empty stored avatar leaves the layout's default image in place.
            if (userAvatar != "")
                avatarView.setImageURI(userAvatar)
        }
    }

    private fun uploadNickName() {
        when {
            // The trimmed text must be 4 to 30 characters long. For example, "  ab  " trims to
            // "ab", length 2, and shows the limit toast, the same one used for text that is too
            // long.
            nameView.text.trim().toString().length < 4 -> {
                Toast.makeText(activity!!, getString(R.string.text_limit), Toast.LENGTH_SHORT).show()
            }
            nameView.text.trim().toString().length > 30 -> {
                Toast.makeText(activity!!, getString(R.string.text_limit), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // The shared lazy body is reused on each submit, so only these two fields are set
                // each time.
                body.c_nickname = nameView.text.trim().toString()
                body.interfaceId = ApiConstant.UPLOAD_NICK_NAME
                ApiRequest.getInstance().emailRegister(
                        object : ApiObserver<Empty>(activity!!, coordinatorLayout, R.string.on_loading) {
                            override fun requestFinish() {
                                // The nickname is saved locally only after the request finishes,
                                // and then the fragment is dismissed.
                                nickName = nameView.text.trim().toString()
                                dismiss()
                            }
                        }, body, ApiConstant.UPLOAD_NICK_NAME)
            }

        }
    }

    /**
     * The persisted nickname that setUserInfo shows and that a finished upload overwrites.
     */
    var nickName by SpUtil(CoreApp.instance, "昵称", "")

    /**
     * The observer of the avatar upload. As an inner class it can update the fragment's avatar,
     * dialog and view.
     */
    private inner class UpLoadAvatarObserve(activity: AppCompatActivity, rootView: CoordinatorLayout, loadText: Int, success: Int = 0) : ApiObserver<AvatarInfo>(activity, rootView, loadText, success) {
        override fun onNext(t: AvatarInfo) {
            super.onNext(t)
            // Takes cAvatar from the first entry of voList and stores it in the persisted avatar
            // property before showing it.
            avatar = t.voList[0].cAvatar
            bottomDialog.dismiss()
            avatarView.setImageURI(avatar)
        }

        // Left empty, so a finished avatar upload does not dismiss the fragment, unlike the
        // nickname observer.
        override fun requestFinish() {

        }
    }
}
