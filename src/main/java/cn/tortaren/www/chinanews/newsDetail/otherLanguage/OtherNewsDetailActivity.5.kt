/*
 * Builds a news detail screen from mNewsData, with layout, comments, praise and analytics all set
 * up in onCreate. The offline banner, toolbar and web view layout come first. Then the sign-in,
 * bottom bar and read-more views are shown or hidden by the item's menuId, event start time and
 * language. The comment dialog checks login, certification and ban status before passing text and
 * image to the presenter.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity
import com.mob.analysdk.AnalySDK
import com.umeng.analytics.MobclickAgent
import java.util.Locale
import kotlinx.android.synthetic.main.activity_news_detail.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.library.util.validateNetWorkState
import www.tortaren.cn.oslibrary.ShareCallback

class OtherNewsDetailActivity: CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(),
    OtherNewsDetailContract.View, ShareCallback {

    var signDialog: DialogInterface? = null
    /**
     * Set to the open time only when isLive() is true.
     */
    var beginTime: Long = 0
    /**
     * Nothing here assigns it, and the send handler treats any value other than "0", null
     * included, as banned.
     */
    private var canBanStatus: String? = null
    /**
     * The image URL for the next comment; the delete button resets it to empty, and an empty value
     * is sent when no image is attached.
     */
    private var commentImgUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUserFaceDialog()
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        // The like animation runs only when isPraise isn't "1", but the presenter's praise call
        // runs on every tap.
        floatPriseBtn.setOnClickListener {
            if (mNewsData.isPraise != "1") flowLikeView.addClickLikeView()
            mPresenter.praise()
        }

        // Offline opens never show the no-network view; online opens show it only when
        // validateNetWorkState fails.
        if (!intent.getBooleanExtra("isOffline", false)) {
            if (validateNetWorkState()) {
                noNetView.visibility = View.GONE
            }else {
                noNetView.visibility = View.VISIBLE
            }
        }else{
            noNetView.visibility = View.GONE
        }

        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, null)
        toolBar.title = ""
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT)
        // dip converts 70 to pixels for the screen density, so the offset looks the same on every
        // device.
        layoutParams.setMargins(0,dip(70),0,0)
        webView.layoutParams = layoutParams

        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { finish() }

        commentDialog.setContentView(sayContentView)
        // Sign-in shows only for menuId "201" with a non-empty event beginTime that is still ahead
        // of currentTimeMillis, compared as epoch milliseconds; a past time hides it.
        if (mNewsData.menuId == "201") {
            if (mNewsData.event!!.beginTime.isNotEmpty()) {
                if (System.currentTimeMillis() < mNewsData.event!!.beginTime.toLong()) {
                    tv_signin.visibility = View.VISIBLE
                }else{
                    tv_signin.visibility = View.GONE
                }
            }else{
                tv_signin.visibility = View.GONE
            }
        }else{
            tv_signin.visibility = View.GONE
        }

        when {
            // isShowBottom defaults to true when absent, so only a non-Chinese item or an explicit
            // false hides the bottom bar.
            mNewsData.language!!.toLowerCase(Locale.CHINA) == "zh" && intent.getBooleanExtra("isShowBottom", true) -> bottom_layout.visibility = View.VISIBLE
            else -> bottom_layout.visibility = View.GONE
        }
        // Outside favorites, read-more shows only when the app language is zh, menuId is "222" and
        // the item itself is not zh.
        if (intent.getBooleanExtra("isFavorite", false)) {
            tv_more.visibility = View.GONE
        }else {
            when {
                mAppLanguage!!.toLowerCase(Locale.CHINA) == "zh" -> {
                    if (mNewsData.menuId == "222" && mNewsData.language!!.toLowerCase(Locale.CHINA) != "zh") {
                        // The label uses the trimmed part after the first hyphen of newsFrom:
                        // "X-Y-Z" gives "Y", and a source with no hyphen is used whole.
                        tv_more.text = "点击阅读更多" + (if (mNewsData.newsFrom!!.contains("-")) mNewsData.newsFrom!!.split("-")[1] else mNewsData.newsFrom!!).trim() + "新闻"
                        Log.e("NewsDetailActivity", mNewsData.newsFrom!!)
                        tv_more.visibility = View.VISIBLE
                    } else tv_more.visibility = View.GONE
                }
                else -> tv_more.visibility = View.GONE
            }
        }
        // The global app language is switched before leaving: zh opens HomeActivity, and other
        // languages open MainActivity with languageId and close this screen. In both cases any
        // stored homeActivity is then finished.
        tv_more.setOnClickListener {
            mAppLanguage = mNewsData.language!!
            if (mNewsData.language!! == "zh") {
                mAppLanguage = mNewsData.language!!
                startActivity<HomeActivity>()
            }else {
                val intent = Intent(ChinaNewsApp.mInstance, MainActivity::class.java)
                intent.putExtra("languageId", mNewsData.language!!)
                startActivity(intent)
                finish()
            }
            if (ChinaNewsApp.mInstance.homeActivity != null) {
                ChinaNewsApp.mInstance.homeActivity!!.finish()
            }
        }

        tv_signin.setOnClickListener {
            signDialog()
        }

        say_view.setOnClickListener {
            commentDialog.show()
        }
        commentCancel.setOnClickListener {
            requestPermissions()
        }
        commentDelete.setOnClickListener {
            commentDelete.visibility = View.GONE
            commentImg.setImageURI("")
            commentImgUrl = ""
            commentImg.visibility = View.GONE
        }
        commentSend.setOnClickListener {
            // A user who is not logged in goes to login for result code 1, and a certStatus other
            // than "2" goes to certification. Only then is the ban status checked, and the comment
            // is sent and the dialog closed last.
            if (isLogin()) {
                if (certStatus != "2") {
                    startActivity<CertificationActivity>()
                }else{
                    if (canBanStatus != "0") {
                        toast("您被禁言,暂不能评论")
                    }else {
                        mPresenter.sendComments(commentContent.text.toString().trim(), commentImgUrl)
                        commentDialog.dismiss()
                    }
                }
            } else {
                startActivityForResult<NewLoginActivity>(1)
            }
        }
        // 设置是否发表按钮是否可用
        commentSend.isEnabled = commentContent.text.toString().trim().isNotEmpty()
        // Both at start and on every edit, Send stays enabled only while the trimmed text is
        // non-empty, so text made only of spaces can't be sent.
        commentContent.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                commentSend.isEnabled = commentContent.text.toString().trim().isNotEmpty()
            }
        })
        comment_view.setOnClickListener {
            goToComment()
        }

        if (isLive()) {
            beginTime = System.currentTimeMillis()
            // The three trailing flags are passed as given, and doMultiRequest gets no-op
            // callbacks, so its results are ignored here.
            mViewModel.setStatisticsParameter(mNewsData.newsId!!,mNewsData.newsTitle!!,mNewsData.newsHttp!!,"1","0","0")
            doMultiRequest({},{},{ _, _ -> })
        }

        // Each open is reported as a read and to both analytics services with the same four
        // fields, and only MobclickAgent also gets userId; a null field throws at its !!.
        setOnairData("read")
        AnalySDK.trackEvent("newsRead",HashMap<String,String>().apply {
            this["newsUrl"] = mNewsData.newsHttp!!
            this["newsId"] = mNewsData.newsId!!
            this["newsTitle"] = mNewsData.newsTitle!!
            this["newsLanguage"] = mNewsData.language!!
        })
        MobclickAgent.onEvent(this@OtherNewsDetailActivity, "newsDetail", HashMap<String, String>().apply {
            put("newsUrl", mNewsData.newsHttp!!)
            put("newsId", mNewsData.newsId!!)
            put("newsTitle", mNewsData.newsTitle!!)
            put("newsLanguage", mNewsData.language!!)
            put("uid", userId)
        })
    }

}
