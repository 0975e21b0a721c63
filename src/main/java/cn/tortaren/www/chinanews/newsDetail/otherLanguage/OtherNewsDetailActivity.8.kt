/*
 * Shows a news article from a language section, with reading aloud by speech synthesis, a favorite
 * and share menu, upload of a picked comment image, and a sign-in dialog. The menu drives the
 * presenter for favorites, or starts login with request code 1. `onActivityResult` re-observes
 * view-model data and then branches on request code into login refresh, comment count, crop or
 * upload. `shangc` stores the uploaded image URL in `commentImgUrl`, which the sign-in dialog
 * submits with name and phone, and which `clearCommentData` resets. Speech completion chains
 * chunked playback through `readingContent`, `isSubString` and `subCount`, while `mDisposable` is
 * disposed on pause, completion and back.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.entity.UploadData
import cn.tortaren.www.revision.mine.NewLoginActivity
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashMap
import java.util.regex.Pattern
import org.jetbrains.anko.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.getUserId
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.oslibrary.ShareCallback

/**
 * 语言板块 新闻详情
 */
class OtherNewsDetailActivity :CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>()
        , OtherNewsDetailContract.View, ShareCallback{


    //开始阅读的时间
    var beginTime: Long = 0
    /**
     * Becomes true after the synthesizer reports error 10117, and stays true while
     * `readingContent` is spoken in consecutive chunks. It is cleared once the tail chunk is
     * started or the offset reaches the end of the text.
     */
    private var isSubString = false //是否是分段播放
    private val subStringLength: Int // 分段时，每段的长度
    /**
     * Index of the next chunk to play; chunk n covers characters n*subStringLength up to
     * n*subStringLength+subStringLength.
     */
    private var subCount = 0 // 分段时，当前播放的段
    private var type = 0
    private var disposable: Disposable? = null
    /**
     * Set true by `onSpeakPaused`, and reset to false on completion and in `onBackPressed`.
     */
    private var isPauseSpeaking = false
    /**
     * Must be assigned before any chunked playback; the chunk code reads it inside the try block
     * of `onCompleted`, so a failed access there is caught and printed.
     */
    lateinit var readingContent:String
    /**
     * Filled from the upload response and reset to "" by `clearCommentData`; the sign-in request
     * sends it as headerImgUrl, using "" when it is null.
     */
    private var commentImgUrl: String? = null

    lateinit var out: AlphaAnimation
    lateinit var `in`: AlphaAnimation

    /**
     * 朗读
     */
    var mDisposable: Disposable? = null

    /**
     * 开始朗读
     */
    private fun startSpeaking(currentReadingContent: String) {
        println(currentReadingContent)
        // Every call registers a fresh listener, so chunked playback continues recursively: each
        // chunk's `onCompleted` starts the next one, keeping only one chunk in flight.
        SpeechSynthesizer.getSynthesizer().startSpeaking(currentReadingContent, object : SynthesizerListener
        {
            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
            override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {}
            // A pause disposes the active timer and shows the stop icon, but leaves the chunk
            // position untouched.
            override fun onSpeakPaused() {
                isPauseSpeaking = true
                if (mDisposable != null && !(mDisposable?.isDisposed!!))
                {
                    mDisposable?.dispose()
                    mDisposable = null
                    aiView.setImageResource(R.drawable.other_ai_stop)
                }
            }
            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {}
            override fun onCompleted(error: SpeechError?)
            {
                isPauseSpeaking = false
                // Only an active, undisposed timer is torn down, and only then is speech stopped
                // and the icon reset.
                if (mDisposable != null && !(mDisposable?.isDisposed!!))
                {
                    mDisposable?.dispose()
                    mDisposable = null
                    aiView.setImageResource(R.drawable.other_ai_stop)
                    if (SpeechSynthesizer.getSynthesizer().isSpeaking())
                        SpeechSynthesizer.getSynthesizer().stopSpeaking()
                }
                try {
                    if (error != null)
                    {
                        // Error 10117 switches to chunked mode from the current `subCount`, resets
                        // the icon and `type`, and restarts the timer before speaking the first
                        // chunk.
                        if (error.errorCode == 10117)
                        {
                            aiView.setImageResource(R.drawable.other_ai_one)
                            type = 0
                            setAIPlayTimer()
                            isSubString = true
                            // `subCount` is incremented after the call returns, because
                            // `startSpeaking` only starts playback; the next `onCompleted`
                            // therefore sees the following index.
                            startSpeaking(readingContent.substring(subCount * subStringLength, subCount * subStringLength + subStringLength))
                            subCount++
                        }
                    }
                    else
                    {
                        if (isSubString)
                        {
                            // A normal completion in chunked mode plays the next chunk while its
                            // start offset is still inside the text. Example: with chunk length
                            // 100 and text length 200, subCount 2 gives 200 < 200 false, so the
                            // else branch ends chunked mode.
                            if (subCount * subStringLength < readingContent.length)
                            {
                                // A short tail is played, and the state is reset before its
                                // completion arrives, so that completion ends the sequence.
                                // Example: chunk length 100, text length 250, subCount 2 gives 300
                                // > 250, so characters 200–250 are spoken.
                                if (subCount * subStringLength + subStringLength > readingContent.length)
                                {
                                    startSpeaking(readingContent.substring(subCount * subStringLength, readingContent.length))
                                    subCount = 0
                                    isSubString = false
                                }
                                else {
                                    aiView.setImageResource(R.drawable.other_ai_one)
                                    type = 0
                                    setAIPlayTimer()
                                    startSpeaking(readingContent.substring(subCount * subStringLength, subCount * subStringLength + subStringLength))
                                    subCount++
                                }
                            }
                            else {
                                subCount = 0
                                isSubString = false
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            override fun onSpeakBegin() {}
            override fun onSpeakResumed() {}
        })
    }

    /**
     * Share opens the dialog; favorite toggles on the `iscollection` flag when logged in, and
     * otherwise opens login with request code 1. The method always returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.share) {
            openShareDialog()
        } else if (item.itemId == R.id.favorite) {
            if (isLogin()) {
                if (mNewsData.iscollection == "1") {//已收藏
                    mPresenter.cancelFavorite()
                } else {
                    mPresenter.favorite()
                }
            } else {
                startActivityForResult<NewLoginActivity>(1)
            }
        }

        return false

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Re-registers this activity as observer of fresh request data on every result, whatever
        // the request code.
        mViewModel.requestData().observe(this, this)

        // A login result (code 1, result 1) is passed on to the caller with result 1. The user id
        // is then handed to the page's `getUrlParameter` script. Code 1 with any other result
        // falls through to the crop branch below.
        if (requestCode == 1 && resultCode == 1)
        {
            Log.e("------","-------login----"+getUserId()+"--")
            setResult(1)
            findViewById<WebView>(R.id.webView).evaluateJavascript("getUrlParameter(\""+ getUserId() +"\")", ValueCallback<String> { })
        } else if(requestCode == 4 && resultCode ==4)
        {
            // Comment screen result; `data!!` throws if no intent comes back.
            mCommentNumber.text = data!!.getStringExtra("commentNumber")
        }
        else if (requestCode == 1)
        {
            if (data != null)
                goCropActivity(data)
        }
        else if (requestCode == 2)
        {
            if (data != null)
                goCropActivity(data)
        }
        else if (requestCode == 3)
        {
            shangc(getHeadFile())
        }

    }

    /**
     * 上传图片
     */
    fun shangc(file: File?)
    {
        // This outer `requestFile` is the body passed to `uploadUserFace` below; it is built
        // before the null check on `file`.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val description = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        // The form part starts with an empty body and is replaced with the file contents only when
        // the file exists on disk.
        var body = MultipartBody.Part.createFormData("avatar_file", file!!.name, description)
        if (file.exists())
        {
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            body = MultipartBody.Part.createFormData("avatar_file", file.name, requestFile)
        }

        // Builds a separate Retrofit instance with a Gson converter against the app's
        // `retrofitUrl`, and uses it for the upload.
        val retrofitTemp = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(ChinaNewsApp.mInstance.retrofitUrl).build().create(ChinaNewsService::class.java)
        val remoteDataSource = BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)

        val call:Call<UploadData> = retrofitTemp.uploadUserFace(requestFile!!, body!!)
        call.enqueue(object :Callback<UploadData>{
            override fun onFailure(call: Call<UploadData>?, t: Throwable?) {
                t?.printStackTrace()
            }
            override fun onResponse(call: Call<UploadData>?, response: Response<UploadData>?) {
                try {
                    // Takes the first URL in `voList`; any missing link in the chain throws. The
                    // exception is caught, so the image views stay unchanged.
                    commentImgUrl = response!!.body()!!.content!!.voList!![0]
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
     * Both are cleared each time the dialog opens and overwritten from the fields on submit.
     */
    var username = ""//填写姓名
    var userphone = ""//填写电话
    /**
     * Kept so the submit handler can look up the dialog's EditTexts by id and dismiss it.
     */
    var signDialog: DialogInterface? = null

    val hash = HashMap<Int,Bitmap>()
    val imgsTitle = HashMap<Int,String>()

    /**
     * 弹出签到Dialog
     */
    private fun signDialog()
    {
        username = ""
        userphone = ""
        // Builds the dialog layout with the Anko DSL: an intro text, name and phone rows, and a
        // submit button, all inside a scroll view.
        signDialog = alert {
            customView {
                scrollView {
                    lparams(width = matchParent, height = wrapContent) {
                        backgroundColor = Color.WHITE

                        verticalLayout {
                            linearLayout {
                                textView()  {
                                    text = "提交签到后，便可享受现场互动环节等惊喜活动，立即填写信息提交签到，与大家一起参与吧！"
                                    textSize = limitTextSize(90, 17f)
                                    bottomPadding = limitHeightSize(50)
                                    leftPadding = limitWidthSize(68)
                                    rightPadding = limitWidthSize(68)
                                    topPadding = limitHeightSize(53)
                                }.lparams(width = matchParent, height = wrapContent) {
                                    leftMargin = limitWidthSize(68)
                                    rightMargin = limitWidthSize(68)
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                            }.lparams(width = matchParent, height = wrapContent) {
                            }
                                linearLayout {
                                    orientation = LinearLayout.VERTICAL
                                    linearLayout {
                                        textView() {
                                            text = "姓       名："
                                            textSize = limitTextSize(90, 20f)
                                        }.lparams(width = wrapContent)
                                        editText() {
                                            id = R.id.activity_dialog_name
                                            hint = "请填写您的姓名"
                                            textSize = limitTextSize(90, 17f)
                                            //姓名限制10字符
                                            filters = arrayOf(InputFilter.LengthFilter(10))
                                        }.lparams(width = matchParent)

                                    }.lparams(width = matchParent, height = wrapContent) {
                                        leftMargin = limitWidthSize(68)
                                        rightMargin = limitWidthSize(68)
                                    }

                                    linearLayout {
                                        textView() {
                                            text = "手机号码："
                                            textSize = limitTextSize(90, 20f)
                                        }.lparams(width = wrapContent)
                                        editText() {
                                            id = R.id.activity_dialog_phone
                                            hint = "请填写您的手机号"
                                            textSize = limitTextSize(90, 17f)
                                        }.lparams(width = matchParent)

                                    }.lparams(width = matchParent, height = wrapContent) {
                                        leftMargin = limitWidthSize(68)
                                        rightMargin = limitWidthSize(68)
                                    }
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }.lparams(width = matchParent, height = wrapContent) {
                                    topMargin = limitHeightSize(28)
                                    leftMargin = 10
                                    rightMargin = 10
                                }
                                textView() {
                                    text = "提交"
                                    textSize = limitTextSize(90, 17f)
                                    padding = limitHeightSize(11)
                                    textColor = Color.WHITE
                                    gravity = Gravity.CENTER
                                    setOnClickListener {
                                        // The fields are found by id on the dialog cast to
                                        // `Dialog`; `!!` throws if either lookup yields null.
                                        username = (signDialog as? Dialog)?.findViewById<EditText>(R.id.activity_dialog_name)!!.text.toString()
                                        userphone = (signDialog as? Dialog)?.findViewById<EditText>(R.id.activity_dialog_phone)!!.text.toString()
                                        // Validation order is empty name, then empty phone, then
                                        // phone pattern; the first failure shows a toast and
                                        // leaves the dialog open.
                                        if (username == "")
                                        {
                                            toast("请输入用户姓名")
                                        }
                                        else {
                                            if (userphone == "")
                                            {
                                                toast("请输入用户电话")
                                            }
                                            else
                                            {

                                                // Accepts an optional leading 0, 86 or 17951, then
                                                // one of the listed three-digit prefixes, then
                                                // exactly eight digits. Example: 13812345678 passes,
                                                // and 12345678901 fails because 12 is not a listed
                                                // prefix.
                                                if (!Pattern.matches("^(0|86|17951)?(13[0-9]|15[012356789]|16[6]|17[01678]|18[0-9]|14[57]|19[89])[0-9]{8}$", userphone))
                                                {
                                                    toast("请输入正确的手机号")
                                                }
                                                else
                                                {
                                                    // The dialog is dismissed before the sign-in
                                                    // request, which carries the news id, name, phone
                                                    // and uploaded image URL.
                                                    var bundle = Bundle()
                                                    bundle.putString("newsId", mNewsData.newsId)
                                                    bundle.putString("username", username)
                                                    bundle.putString("userphone", userphone)
                                                    bundle.putString("headerImgUrl", commentImgUrl ?: "")
                                                    signDialog?.dismiss()
                                                    mViewModel.requestSignedIn(bundle)
                                                }
                                            }
                                        }
                                    }

                                }.lparams(width = matchParent, height = wrapContent) {
                                    topMargin = limitHeightSize(52)
                                    bottomMargin = limitHeightSize(60)
                                    leftMargin = limitWidthSize(68)
                                    rightMargin = limitWidthSize(68)

                                }
                        }
                    }
                }
            }
        }.show()
    }

    override fun onDestroy()
    {
        // The WebView is destroyed before the superclass teardown.
        findViewById<WebView>(R.id.webView).destroy()
        super.onDestroy()
    }
    override fun onBackPressed() {

        // `disposable` is disposed but not nulled.
        if (disposable != null) {
            disposable!!.dispose()
        }
        isPauseSpeaking = false

        if (mDisposable != null && !(mDisposable?.isDisposed!!))
        {
            mDisposable?.dispose()
            mDisposable = null
            aiView.setImageResource(R.drawable.other_ai_stop)
            if (SpeechSynthesizer.getSynthesizer().isSpeaking())
                SpeechSynthesizer.getSynthesizer().stopSpeaking()
        }

        // On the live path, reading time is reported as milliseconds since `beginTime`. Example:
        // beginTime 10000 and now 70000 send "60000". The `!!` on `newsId`, `newsTitle` and
        // `newsHttp` throws if any is null. Back navigation then runs whether the request succeeds
        // or fails; otherwise the activity simply finishes.
        if(isLive()) {
            mViewModel.setStatisticsParameter(mNewsData.newsId!!, mNewsData.newsTitle!!, mNewsData.newsHttp!!, "1", "0", (System.currentTimeMillis() - beginTime).toString())
            this.doMultiRequest({ m -> super@OtherNewsDetailActivity.onBackPressed() }, {}, { _, _ -> super@OtherNewsDetailActivity.onBackPressed() })
        }
        else
            finish()
    }

    /**
     * 清除评论图片
     */
    override fun clearCommentData()
    {
        // Hides the delete button and the image, and empties the stored URL, so the next sign-in
        // sends an empty headerImgUrl.
        commentDelete.visibility = View.GONE
        commentImg.setImageURI("")
        commentImgUrl = ""
        commentImg.visibility = View.GONE
    }

    /**
     * Page tracking starts here with a title property; `onPause` sets the same property and ends
     * the page, so each resume is paired with a pause.
     */
    override fun onResume() {
        super.onResume()
        val map = mutableMapOf<String, String>()
        map["title"] = "新闻详情"
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())
    }

    override fun onPause() {
        super.onPause()
        val map = mutableMapOf<String, String>()
        map["title"] = "新闻详情"
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }


}
