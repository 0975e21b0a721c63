/*
 * Collects a tip-off report made of text, a contact and up to three cropped photos, then submits
 * it. Tapping an empty photo slot asks for permissions and opens a picker. The picked image is
 * copied to a cache file and cropped in UCrop, and the crop result adds that file to photosFile
 * and redraws the slots. On submit, photos are uploaded one at a time by shangc, and each returned
 * URL is collected in photosUrl before tipOff sends the report. headFile carries the file from
 * crop start to crop result, and photosFile and photosUrl link the upload chain to tipOff.
 */
package cn.tortaren.www.revision.tipOff

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.TipOffParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.UploadData
import cn.tortaren.www.chinanews.loading.LoadDialogFragment
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.toast

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.nickName
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class TipOffActivity : CriUiActivity(), TextWatcher {

    /**
     * Dark status-bar icons are used only when ThemeUtil's theme is off and the app language is
     * "zh".
     */
    override fun darkStateBarEnable(): Boolean {
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = IMAGE_TYPE
        startActivityForResult(intent, PICK_REQUEST)
    }

    /**
     * Adds crop-screen options to the builder: JPEG output at quality 100, a 1×1 guide grid,
     * free-style crop with the bottom controls hidden, and every gesture allowed on all three
     * tabs.
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCircleDimmedLayer(false)
        options.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black))
        // 设置X方向上可以有多少个裁剪框
        options.setCropGridColumnCount(1)
        // 设置Y方向上可以有多少个裁剪框
        options.setCropGridRowCount(1)

        // The image takes 1000 ms to animate back inside the crop bounds after being dragged out.
        options.setImageToCropBoundsAnimDuration((1000))
        //标题栏颜色
        options.setToolbarColor(ContextCompat.getColor(this, android.R.color.black))
        //限制图片压缩，数值为（0~100）
        options.setCompressionQuality(100)
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.ALL)
        return uCrop.withOptions(options)
    }

    /**
     * withAspectRatio is applied after useSourceImageAspectRatio and writes the same ratio
     * settings, so the crop frame opens at 1:1. Free-style crop from advancedConfig still lets the
     * user resize it.
     */
    private fun basisConfig(uCrop: UCrop): UCrop {
        //设置原图比例还是一比1    //Float设置XY比例
        uCrop.useSourceImageAspectRatio().withAspectRatio(1f, 1f)
        //设置最大输出
        try {
            // Caps the cropped output at 2400×2400 pixels. A NumberFormatException here is
            // swallowed and the builder is returned unchanged.
            uCrop.withMaxResultSize(2400, 2400)
        } catch (e: NumberFormatException) {
        }

        return uCrop
    }


    /**
     * Decodes the picked image and writes it as a PNG into a new cache file named
     * "<millis>avatar.png". That file is both the UCrop source and destination, so the crop result
     * overwrites the copy in place. data.dataString must be non-null, or the !! throws.
     */
    private fun goCropActivity(data: Intent) {
        val time = System.currentTimeMillis()
        // headFile is the handoff to the REQUEST_CROP branch of onActivityResult. Starting another
        // pick before the crop returns would replace it.
        headFile = File(ChinaNewsApp.mInstance.cacheDir, "${time}avatar.png")
        val bitmap = contentResolver.openInputStream(Uri.parse(data.dataString!!)).use { BitmapFactory.decodeStream(it) }
        val fOut = FileOutputStream(headFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
        fOut.flush()
        fOut.close()
        var destinationUri: Uri? = null
        destinationUri = Uri.fromFile(headFile)
        if (destinationUri != null) {
            var uCrop = UCrop.of(Uri.fromFile(headFile), Uri.fromFile(headFile))
            uCrop = basisConfig(uCrop)
            uCrop = advancedConfig(uCrop)
            // UCrop delivers its result to onActivityResult with REQUEST_CROP.
            uCrop.start(this, REQUEST_CROP)
        }
    }

    override fun designUiWithXml(): Int = R.layout.activity_tip_off
    override fun useUiModel(): Boolean = false

    private var headFile: File? = null
    private val PICK_REQUEST = 2 //直接选取照片业务请求码
    private val REQUEST_CROP = 3 //裁剪照片业务请求码

    private val IMAGE_TYPE = "image/*"//所有的图片
    /**
     * Holds the cropped files in slot order: index 0 appears in img01, index 1 in img02 and index
     * 2 in img03. The upload chain in shangc reads this list in order without removing files.
     */
    var photosFile: ArrayList<File> = ArrayList<File>()
    /**
     * These lazy views are looked up on first access, which comes after the base activity has
     * inflated designUiWithXml's layout.
     */
    val mContact: EditText by lazy { findViewById<EditText>(R.id.et_contact) }

    val mContent: EditText by lazy { findViewById<EditText>(R.id.feedback_View) }

    val mSubmitView: TextView by lazy { findViewById<TextView>(R.id.login_view) }
    /**
     * A null data Intent returns early, so a picker or crop screen that gives back no Intent
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return//如果回调为空
        when (requestCode) {
            PICK_REQUEST -> //选中回调
                goCropActivity(data = data)
            REQUEST_CROP -> {
                if (resultCode != Activity.RESULT_OK) return
                // Adds the file named by headFile, which the crop has just written over.
                photosFile.add(headFile!!)
                // The counter shows count over three; for example, a second photo gives "（2/3）".
                findViewById<TextView>(R.id.imgNumView).text = "（${photosFile.size}/3）"

                // After n photos, slot n shows the new image and its delete button, and slot n+1
                // appears with the add icon. For example, size 2 shows delete02, sets img02 to
                // photosFile[1] and reveals img03 as the add slot. At 3 there is no further slot
                // to reveal.
                when (photosFile.size) {
                    1 -> {
                        findViewById<ImageView>(R.id.delete01).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img02).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img02).setImageResource(R.mipmap.tip_off_img_add)
                        findViewById<ImageView>(R.id.img01).setImageURI(Uri.fromFile(photosFile[0]))
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.delete02).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img03).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img03).setImageResource(R.mipmap.tip_off_img_add)
                        findViewById<ImageView>(R.id.img02).setImageURI(Uri.fromFile(photosFile[1]))
                    }
                    3 -> {
                        findViewById<ImageView>(R.id.delete03).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img03).setImageURI(Uri.fromFile(photosFile[2]))
                    }
                    else -> {
                    }
                }

            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, findViewById<AppBarLayout>(R.id.appBarView), findViewById<Toolbar>(R.id.toolBar), findViewById<TextView>(R.id.tv_toolbar))
        findViewById<Toolbar>(R.id.toolBar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { finish() }
        mContent.addTextChangedListener(this)
        // A slot opens the picker only while its delete button is GONE, meaning the slot is empty.
        // Taps on a filled slot do nothing.
        findViewById<ImageView>(R.id.img01).setOnClickListener {
            if (findViewById<ImageView>(R.id.delete01).visibility == View.GONE) {
                requestPermissions()
            }
        }
        findViewById<ImageView>(R.id.img02).setOnClickListener {
            if (findViewById<ImageView>(R.id.delete02).visibility == View.GONE) {
                requestPermissions()
            }
        }
        findViewById<ImageView>(R.id.img03).setOnClickListener {
            if (findViewById<ImageView>(R.id.delete03).visibility == View.GONE) {
                requestPermissions()
            }
        }

        // removeAt shifts the later files down one index, so the slots are redrawn from the
        // remaining list by its new size. For example, deleting the first of three leaves size 2:
        // img01 and img02 show the former second and third files, img03 shows the add icon and
        // delete03 is hidden.
        findViewById<ImageView>(R.id.delete01).setOnClickListener {
            photosFile.removeAt(0)
            findViewById<TextView>(R.id.imgNumView).text = "（${photosFile.size}/3）"
            when (photosFile.size) {
                0 -> {
                    findViewById<ImageView>(R.id.delete01).visibility = View.GONE
                    findViewById<ImageView>(R.id.img02).visibility = View.GONE
                    findViewById<ImageView>(R.id.img01).setImageResource(R.mipmap.tip_off_img_add)
                }
                1 -> {
                    findViewById<ImageView>(R.id.delete02).visibility = View.GONE
                    findViewById<ImageView>(R.id.delete03).visibility = View.GONE
                    findViewById<ImageView>(R.id.img01).setImageURI(Uri.fromFile(photosFile[0]))
                    findViewById<ImageView>(R.id.img02).setImageResource(R.mipmap.tip_off_img_add)
                    findViewById<ImageView>(R.id.img03).visibility = View.GONE
                }
                2 -> {
                    findViewById<ImageView>(R.id.delete03).visibility = View.GONE
                    findViewById<ImageView>(R.id.img01).setImageURI(Uri.fromFile(photosFile[0]))
                    findViewById<ImageView>(R.id.img02).setImageURI(Uri.fromFile(photosFile[1]))
                    findViewById<ImageView>(R.id.img03).setImageResource(R.mipmap.tip_off_img_add)
                }
                else -> {
                }
            }
        }
        // Same redraw as delete01, after removing the second file. With three photos, the old
        // third file moves into img02.
        findViewById<ImageView>(R.id.delete02).setOnClickListener {
            photosFile.removeAt(1)
            findViewById<TextView>(R.id.imgNumView).text = "（${photosFile.size}/3）"
            when (photosFile.size) {
                0 -> {
                    findViewById<ImageView>(R.id.delete01).visibility = View.GONE
                    findViewById<ImageView>(R.id.img02).visibility = View.GONE
                    findViewById<ImageView>(R.id.img01).setImageResource(R.mipmap.tip_off_img_add)
                }
                1 -> {
                    findViewById<ImageView>(R.id.delete02).visibility = View.GONE
                    findViewById<ImageView>(R.id.delete03).visibility = View.GONE
                    findViewById<ImageView>(R.id.img01).setImageURI(Uri.fromFile(photosFile[0]))
                    findViewById<ImageView>(R.id.img02).setImageResource(R.mipmap.tip_off_img_add)
                    findViewById<ImageView>(R.id.img03).visibility = View.GONE
                }
                2 -> {
                    findViewById<ImageView>(R.id.delete03).visibility = View.GONE
                    findViewById<ImageView>(R.id.img01).setImageURI(Uri.fromFile(photosFile[0]))
                    findViewById<ImageView>(R.id.img02).setImageURI(Uri.fromFile(photosFile[1]))
                    findViewById<ImageView>(R.id.img03).setImageResource(R.mipmap.tip_off_img_add)
                }
                else -> {
                }
            }
        }
        // Removes the third file. From three photos this always leaves size 2, so slot three
        // returns to the add icon.
        findViewById<ImageView>(R.id.delete03).setOnClickListener {
            photosFile.removeAt(2)
            findViewById<TextView>(R.id.imgNumView).text = "（${photosFile.size}/3）"
            when (photosFile.size) {
                0 -> {
                    findViewById<ImageView>(R.id.delete01).visibility = View.GONE
                    findViewById<ImageView>(R.id.img02).visibility = View.GONE
                    findViewById<ImageView>(R.id.img01).setImageResource(R.mipmap.tip_off_img_add)
                }
                1 -> {
                    findViewById<ImageView>(R.id.delete02).visibility = View.GONE
                    findViewById<ImageView>(R.id.delete03).visibility = View.GONE
                    findViewById<ImageView>(R.id.img01).setImageURI(Uri.fromFile(photosFile[0]))
                    findViewById<ImageView>(R.id.img02).setImageResource(R.mipmap.tip_off_img_add)
                    findViewById<ImageView>(R.id.img03).visibility = View.GONE
                }
                2 -> {
                    findViewById<ImageView>(R.id.delete03).visibility = View.GONE
                    findViewById<ImageView>(R.id.img01).setImageURI(Uri.fromFile(photosFile[0]))
                    findViewById<ImageView>(R.id.img02).setImageURI(Uri.fromFile(photosFile[1]))
                    findViewById<ImageView>(R.id.img03).setImageResource(R.mipmap.tip_off_img_add)
                }
                else -> {
                }
            }
        }
        // Submission needs at least 10 characters of content and a non-empty contact. The loading
        // dialog is then shown, and the request goes through the photo-upload chain when photos
        // exist, or straight to tipOff when none do.
        mSubmitView.setOnClickListener {
            if (mContent.text.toString().length < 10) {
                toast("您的爆料不足10个字，再写点吧")
                return@setOnClickListener
            }
            if (mContact.text.isNullOrEmpty()) {
                toast("请输入联系方式")
                return@setOnClickListener
            }
            loadDialog.show(supportFragmentManager, "loadDialog")
            photosUrl.clear()
            if (photosFile.isNotEmpty()) {
                // Only the first file is passed here; shangc calls itself for the rest once each
                // upload responds.
                shangc(photosFile[0])
            } else {
                tipOff()
            }

        }
    }

    /**
     * RxPermissions emits a single true only when both camera and storage read are granted, and
     * only then does the gallery open. A denial does nothing further.
     */
    fun requestPermissions() {
        RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)// 申请权限
                .subscribe(Consumer { granted ->
                    if (granted) {
                        //权限同意
                        openGallery()
                    }
                })
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The hint shows typed and remaining characters; for example, 120 characters gives "120/380".
     * The field stays editable, and submit is enabled only when the trimmed content is non-empty
     * and at most 500 characters long.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        findViewById<TextView>(R.id.hint_view).text = "${mContent.text.length}/${500 - mContent.text.length}"
        mSubmitView.isEnabled = mContent.text.toString().trim().isNotEmpty() && s.toString().length <= 500
    }

    /**
     * A single parameter object is reused across submissions, so picture fields not overwritten by
     * tipOff keep their earlier values.
     */
    private val mTipOffParameter: TipOffParameter by lazy { TipOffParameter() }
    private val loadDialog: LoadDialogFragment by lazy { LoadDialogFragment() }
    /**
     * Collects uploaded image URLs in upload order. Because uploads run one at a time from the
     * front of photosFile, this matches slot order.
     */
    private var photosUrl: ArrayList<String> = ArrayList<String>()

    /**
     * Uploads one file as a multipart request: the file goes as a raw body and again as the
     * "avatar_file" part. Each successful response takes the first URL from content.voList,
     * then uploads the next file in photosFile or calls tipOff once every file has a URL.
     */
    private fun shangc(file: File) {

        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        var filePart = MultipartBody.Part.createFormData("avatar_file", file.name, fileBody)
        if (file.exists()) {
            val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            filePart = MultipartBody.Part.createFormData("avatar_file", file.name, fileBody)
        }

        // A separate Retrofit client is built against ChinaNewsApp's retrofitUrl with a Gson
        // converter, and this client performs the upload.
        val httpApi = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ChinaNewsApp.mInstance.retrofitUrl)
                .build().create(ChinaNewsService::class.java)


        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)

        val call = httpApi.uploadUserFace(requestFile, filePart)
        call.enqueue(object : retrofit2.Callback<UploadData> {
            // A network failure prints the stack trace and dismisses the loading dialog. No
            // further upload or tipOff call follows.
            override fun onFailure(call: Call<UploadData>?, t: Throwable?) {
                t?.printStackTrace()
                if (loadDialog.isAdded && loadDialog.isVisible) {
                    loadDialog.dismiss()
                }
            }

            override fun onResponse(call: Call<UploadData>?, response: Response<UploadData>?) {
                try {
                    // A null at any step of response, body, content or voList throws through a !!.
                    // The catch below logs it, dismisses the dialog, and the chain stops.
                    photosUrl.add(response!!.body()!!.content!!.voList!![0])
                    if (photosUrl.size >= photosFile.size) {
                        tipOff()
                    } else {
                        shangc(photosFile[photosUrl.size])
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    if (loadDialog.isAdded && loadDialog.isVisible) {
                        loadDialog.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Fills the report from nickName, the contact and the content, then sets as many picture
     * fields as there are URLs. For example, two URLs set pic_url and pic_url_two and leave
     * pic_url_three untouched; zero URLs sets none.
     */
    private fun tipOff() {

        mTipOffParameter.c_user_name = nickName
        mTipOffParameter.c_contact = mContact.text.toString()
        mTipOffParameter.c_content = mContent.text.toString()
        when (photosUrl.size) {
            1 -> {
                mTipOffParameter.pic_url = photosUrl[0]
            }
            2 -> {
                mTipOffParameter.pic_url = photosUrl[0]
                mTipOffParameter.pic_url_two = photosUrl[1]
            }
            3 -> {
                mTipOffParameter.pic_url = photosUrl[0]
                mTipOffParameter.pic_url_two = photosUrl[1]
                mTipOffParameter.pic_url_three = photosUrl[2]
            }
            else -> {
            }
        }

        // The request runs on the io scheduler and its result is handled on the main thread.
        // Success dismisses the dialog, shows a toast and leaves the screen through onBackPressed,
        // while an error only logs and dismisses.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).tipOff(mTipOffParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The dialog is dismissed only if it is attached and visible, so dismiss is
                    // never called on a fragment that is no longer shown.
                    if (loadDialog.isAdded && loadDialog.isVisible) {
                        loadDialog.dismiss()
                    }
                    toast("爆料成功")
                    onBackPressed()
                }, Consumer {
                    it.printStackTrace()
                    if (loadDialog.isAdded && loadDialog.isVisible) {
                        loadDialog.dismiss()
                    }
                }, Action { })
    }
}
