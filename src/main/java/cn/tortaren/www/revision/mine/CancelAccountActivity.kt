/*
 * Runs a two-step account cancellation screen. Ticking the agreement checkbox swaps the first
 * panel for the confirmation panel, and the confirm button opens a custom dialog whose own submit
 * button sends the cancellation request. On a successful reply the activity signs out of the
 * matching social platform and removes the user's push tag. It then clears the stored login
 * fields, sets result 273 and closes.
 */
package cn.tortaren.www.revision.mine

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelAccountParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.jpush.android.api.JPushInterface
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_cancel_account.*
import kotlinx.android.synthetic.main.dialog_cancel_account.view.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.JPushTag
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.openId
import www.tortaren.cn.library.language.openSource
import www.tortaren.cn.library.language.userSex
import www.tortaren.cn.library.language.account
import www.tortaren.cn.library.language.thirdLogin
import www.tortaren.cn.library.language.loginType
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.oslibrary.ShareLoginCallback

class CancelAccountActivity : CriUiActivity(), ShareLoginCallback {
    override fun designUiWithXml(): Int = R.layout.activity_cancel_account

    override fun useUiModel(): Boolean = false
    override fun darkStateBarEnable(): Boolean {
        // The status bar is dark only when no custom theme is on and the app language is "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }
    /**
     * Set from alert{...}.show(), so it stays null until the confirm button is first pressed. The
     * dialog's buttons read it only after show() has returned, which is why the dismiss calls use
     * ?. .
     */
    var dialog: DialogInterface? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(
            this,
            appBarView,
            toolbar,tv_settab
        )
        toolbar.setNavigationOnClickListener { onBackPressed() }
        hint01View.text =
            Html.fromHtml("包括但不限于ChinaNews中获得的成长值和其他活动收益。<font color = '#C32424'>请妥善处理您收益，若未处理，视为您自愿放弃。</font>")
        cancelAccountProtocolView.setOnClickListener { startActivity<CancelAccountProtocolActivity>() }
        // Moving on needs the protocol checkbox. Without it the panels stay as they are and only a
        // toast is shown.
        nextView.setOnClickListener {
            if (checkbox.isChecked) {
                ll_one.visibility = View.GONE
                ll_one_bottom.visibility = View.GONE
                ll_two.visibility = View.VISIBLE
                ll_two_bottom.visibility = View.VISIBLE
                tv_settab.text = "确认注销账号"
            } else {
                toast("请同意并勾选《注销协议》")
            }
        }
        submitView.setOnClickListener {
            dialog = alert {
                val view = LayoutInflater.from(this@CancelAccountActivity).inflate(R.layout.dialog_cancel_account, null, false)
                customView = view
                // Inside view.run, cancelView and submitView are the dialog layout's views,
                // reached through the synthetic view extensions. They are not the activity's
                // buttons with the same names.
                view.run {
                    cancelView.setOnClickListener {
                        dialog?.dismiss()

                    }
                    submitView.setOnClickListener {
                        // Each tap dismisses the dialog and fires one request.
                        dialog?.dismiss()
                        //调用注销接口
                        cancelAccount()
                    }
                }
            }.show()
        }
        cancelView.setOnClickListener { onBackPressed() }
    }

    /**
     * The request runs on the IO scheduler and its reply is handled on the main thread, because
     * the success branch shows toasts, sets the result and closes the screen. The response body is
     * never read.
     */
    private fun cancelAccount() {
        BaseApp.getInstance()
            .retrofit.create(ChinaNewsService::class.java).cancelAccount(CancelAccountParameter())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data: FavoriteData ->
                    when(loginType){
                        "1" ->{
                            signOut(Wechat.NAME)
                        }
                        "2" ->{
                            signOut(SinaWeibo.NAME)
                        }
                        "3" ->{
                            signOut(Facebook.NAME)
                        }
                    }

                    toast(getString(R.string.success))
                    // The tag list and the JPush tag deletion (sequence 1) both use userId, so
                    // they must run before userId is cleared below. The updated list is saved back
                    // to jPushTag as JSON.
                    if (JPushTagList.contains(www.tortaren.cn.library.language.userId)){
                        JPushTagList.remove(www.tortaren.cn.library.language.userId)
                    }
                    JPushInterface.deleteTags(this, 1, JPushInterface.filterValidTags(setOf(www.tortaren.cn.library.language.userId)))
                    JPushTag = Gson().toJson(JPushTagList)
                    // Every stored profile field is reset to empty or false.
                    isLogin = false
                    avatarUrl = ""
                    nickName = ""
                    www.tortaren.cn.library.language.userId = ""
                    openId = ""
                    openSource = ""
                    userSex = ""
                    account = ""
                    thirdLogin = false
                    // The result code is set before onBackPressed so that it is already in place
                    // when the activity closes.
                    setResult(273)
                    onBackPressed()
                },
                { toast("注销失败") },
                {}
            )
    }

    override fun loginCancel(mPlatform: Platform?, action: Int) {

    }

    override fun loginFailed(mPlatform: Platform?, action: Int, mThrowable: Throwable?) {

    }

    override fun loginSuccess(mPlatform: Platform?, action: Int, mHashMap: HashMap<String, Any>?) {

    }


}
