/*
 * Feedback screen where the user types a message of up to 600 characters and an optional email,
 * then posts them to the feedback endpoint through Retrofit and RxJava. The activity is its own
 * TextWatcher on the content field, so a remaining-character counter and the submit button's
 * enabled state follow the text. The injected presenter connects the submit button to setFeedback.
 * That method checks the contact, fills one shared FeedBackParameter and reports the outcome with
 * a toast or a red Snackbar. Page-view analytics start in onResume and end in onPause.
 */
package cn.tortaren.www.chinanews.feedback

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FeedBackParameter
import cn.tortaren.www.chinanews.entity.FeedbackData
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.library.util.validateIsEmail

/**
 * 意见反馈页
 */
class FeedbackActivity : CriCoreActivity<FeedbackData,
FeedbackContract.Presenter, FeedbackViewModel>(), FeedbackContract.View , TextWatcher{

    /**
     * Created once and reused for every submission, so each setFeedback call overwrites the email,
     * phone and message it holds.
     */
    private val mFeedBackParameter by lazy { FeedBackParameter() }

    // 提交请求
    private var mFeedbackDisposable: Disposable? = null

    // 联系方式
    override val mContact: EditText by lazy { findViewById<EditText>(R.id.et_contact) }

    // 反馈内容
    override val mContent: EditText by lazy { findViewById<EditText>(R.id.feedback_View) }

    // 提交
    override val mSubmitView: TextView by lazy { findViewById<TextView>(R.id.login_view) }

    // 设置编辑状态
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Shows how many of the 600 characters are left, e.g. 590 typed shows 10.
        findViewById<TextView>(R.id.hint_view).text = "${600 - mContent.text.length}"
        // Submit is enabled only when the message has non-whitespace text and is at most 600
        // characters.
        mSubmitView.isEnabled = mContent.text.toString().trim().isNotEmpty() && s.toString().length <= 600
    }

    // 上传意见
    override fun setFeedback() {
        // An empty contact is allowed and sends a blank email and phone. A non-empty value must
        // pass validateIsEmail, otherwise a toast is shown and nothing is sent.
        if (mContact.text.toString().trim().isEmpty()) {
            mFeedBackParameter.c_user_email = ""
            mFeedBackParameter.c_user_phone = ""
        } else if(validateIsEmail(mContact.text.toString().trim())){
            mFeedBackParameter.c_user_email = mContact.text.toString().trim()
            mFeedBackParameter.c_user_phone = ""
        }else{
            toast(getString(R.string.enter_your_email))
            return
        }

        mFeedBackParameter.c_feedback_mes= mContent.text.toString().trim()
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // success clears both fields.
        mFeedbackDisposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java).setFeedbackData(mFeedBackParameter).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ feedbackData ->
                // 清空
                mContent.setText("")
                mContact.setText("")
                toast(getString(R.string.success))
            }, { error ->
                if(error.message?.contains("Failed to connect") == true){
                    // An error whose message contains "Failed to connect" shows the no-network
                    // string; any other error shows its own message. Both use a long red Snackbar
                    // on mParentView.
                    val mSnack=Snackbar.make(mParentView,getString(R.string.no_net),Snackbar.LENGTH_LONG)
                    mSnack.view.backgroundResource=R.color.red
                    mSnack .show()
                }else {
                    val mSnack=Snackbar.make(mParentView,error.message ?: error.toString(),Snackbar.LENGTH_LONG)
                    mSnack.view.backgroundResource=R.color.red
                    mSnack .show()
                }
            }, {

            })
    }

    override fun getViewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    override fun darkStateBarEnable(): Boolean {
        // The dark status bar is used only when the theme is not open and the app language is
        // "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //工具栏配色
        ThemeUtil.changeToolBarColor(this,
            findViewById<AppBarLayout>(R.id.appBarView),
            findViewById<Toolbar>(R.id.toolBar),
            findViewById<TextView>(R.id.tv_toolbar))
        // The title is blanked before the toolbar becomes the action bar, and its navigation icon
        // closes the screen.
        findViewById<Toolbar>(R.id.toolBar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            finish()
        }

        //设置EditText事件监听
        mContent.addTextChangedListener(this)

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_feedback
    }

    override fun onResume() {
        super.onResume()
        //统计
        val map: MutableMap<String, String> = mutableMapOf()
        map["title"] = "意见反馈"
        // Starts page tracking under "page_6_vidset". onPause sets the same properties and ends
        // it, so the two calls must stay paired.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())

    }

    override fun onPause() {
        super.onPause()
        val map: MutableMap<String, String> = mutableMapOf()
        map["title"] = "意见反馈"
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun onDestroy() {
        mFeedbackDisposable?.dispose()
        super.onDestroy()
    }

}
