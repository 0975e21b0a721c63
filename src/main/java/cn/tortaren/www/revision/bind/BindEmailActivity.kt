/*
 * Binds an email address to the user's account through a code-verification flow against
 * ChinaNewsService. The button sends a code to the typed address and starts a countdown that keeps
 * it disabled. The login view submits the code; on success, bindEmail sends the address and
 * returns it to the caller. When the "isChange" extra is true, the stored address is verified
 * first. The form then resets so a second code round can bind the new address. All network calls
 * run on the IO scheduler and deliver results on the main thread, where the views are updated.
 */
package cn.tortaren.www.revision.bind

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.BindEmailParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EnterCodeParameter
import cn.tortaren.www.chinanews.api.SendCodeParameter
import cn.tortaren.www.chinanews.api.ValidateAccountParameter
import cn.tortaren.www.chinanews.util.ThemeUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_bing_email.*

import org.jetbrains.anko.setTextColor
import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.validateIsEmail

class BindEmailActivity : CriUiActivity() {

    /**
     * Seconds left in the resend countdown; the runnable decrements it and resets it to 60 when it
     * reaches 0.
     */
    private var time: Int = 60

    private val handler = Handler()

    /**
     * Ticks once per second after a successful send: from 60 it shows 59S down to 0S, and on the
     * next tick restores the button label, colour and enabled state, so the button unlocks about
     * 61 seconds after the send.
     */
    private val runnable = object : Runnable {
        override fun run() {
            when (time) {
                0 -> {
                    get_code.text = "获取验证码"
                    get_code.isEnabled = true
                    get_code.setTextColor(Color.parseColor("#008fff"))
                    time = 60
                    handler.removeCallbacks(this)
                }
                else -> {
                    time--
                    get_code.text = "${time}S"
                    handler.postDelayed(this, 1000)
                }
            }
        }
    }
    /**
     * Each parameter object is created once and reused; every request overwrites its fields before
     * sending.
     */
    private val mValidateAccountParameter by lazy { ValidateAccountParameter() }
    private val mSendCodeParameter by lazy { SendCodeParameter() }
    private val mEnterCodeParameter by lazy { EnterCodeParameter() }
    private val mBindEmailParameter by lazy { BindEmailParameter() }

    override fun designUiWithXml(): Int = R.layout.activity_bing_email

    /**
     * The dark status bar is used only when ThemeUtil.isOpenTheme() is false and mAppLanguage is
     * "zh".
     */
    override fun darkStateBarEnable(): Boolean = !ThemeUtil.isOpenTheme() && (mAppLanguage == "zh")

    override fun useUiModel(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolbar, tv_settab)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        get_code.setOnClickListener {
            sendCode()
        }
        login_view.setOnClickListener {
            enterCode()
        }
        // In change mode the address field is hidden but filled with the "email" extra, so
        // sendCode and enterCode still read the old address from it.
        if (intent.getBooleanExtra("isChange", false)) {
            user_name.visibility = View.GONE
            tv_settab.text = "身份验证"
            user_name.setText(intent.getStringExtra("email"))
        } else {
            user_name.visibility = View.VISIBLE
            tv_settab.text = "绑定邮箱"
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    private fun validateAccount() {

        if (user_name.text.toString().trim().validateIsEmail()) {
            mValidateAccountParameter.apply {
                c_email = user_name.text.toString().trim()
                interfaceId = "UserInfo_003"
            }
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .validateAccount(mValidateAccountParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        sendCode()
                    }, {
                        it.printStackTrace()
                        toast("该邮箱已绑定其他账号，请勿重复绑定！")
                    }) {}
        } else {
            toast(R.string.enter_your_email)
        }
    }

    /**
     * Requires a well-formed address before sending; on success it disables the button and
     * schedules the first countdown tick one second later.
     */
    private fun sendCode() {
        if (!user_name.text.toString().trim().validateIsEmail()) {
            toast("请输入邮箱")
            return
        }
        mSendCodeParameter.apply {
            interfaceId = "UserInfo_005"
            c_email = user_name.text.toString().trim()
            c_type = "3"
        }
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .sendCode(mSendCodeParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    toast("验证码发送成功")
                    get_code.isEnabled = false
                    get_code.setTextColor(Color.parseColor("#cccccc"))
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 1000)
                }, {
                    it.printStackTrace()
                    toast("验证码发送失败，请稍后再试。")
                }) {}
    }

    /**
     * Checks only that both fields are non-empty; the address format is not checked here, and a
     * wrong code surfaces through the error callback.
     */
    private fun enterCode() {
        if (user_name.text.toString().trim().isEmpty()) {
            toast("请输入邮箱并填写验证码")
            return
        }
        if (user_code.text.toString().trim().isEmpty()) {
            toast("请填写验证码")
            return
        }
        mEnterCodeParameter.apply {
            interfaceId = "UserInfo_006"
            c_email = user_name.text.toString().trim()
            c_code = user_code.text.toString().trim()
        }
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .enterCode(mEnterCodeParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    // When changing the email, the first verified code confirms the old address;
                    // the form is then reset so a new address can be entered and bound.
                    if (intent.getBooleanExtra("isChange", false)) {
                        // The title doubles as the stage marker: before it reads "绑定新邮箱", a
                        // verified code belongs to the old address; afterwards, the flow falls
                        // through to bindEmail.
                        if (tv_settab.text != "绑定新邮箱") {
                            // Removes any pending tick so a running countdown cannot overwrite the
                            // reset button label and re-enable or disable it later.
                            handler.removeCallbacks(runnable)
                            user_name.visibility = View.VISIBLE
                            tv_settab.text = "绑定新邮箱"
                            user_name.setText("")
                            get_code.text = "获取验证码"
                            get_code.isEnabled = true
                            user_code.setText("")
                            get_code.setTextColor(Color.parseColor("#008fff"))
                            time = 60
                            return@subscribe
                        }
                    }
                    // Reached on the first verification in bind mode, or on the second
                    // verification in change mode.
                    bindEmail()
                }, {
                    it.printStackTrace()
                    toast("验证码输入错误，请重新输入。")
                }) {}
    }

    /**
     * Sends the address currently in the field; c_bind_type is passed as given.
     */
    private fun bindEmail() {
        mBindEmailParameter.apply {
            c_bind_type = "1"
            c_bind_data = user_name.text.toString().trim()
        }
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .bindEmail(mBindEmailParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    setResult(1, Intent().apply {
                        putExtra("email", user_name.text.toString().trim())
                    })
                    onBackPressed()
                }, {
                    it.printStackTrace()
                    toast("该邮箱已绑定其他账号，请勿重复绑定！")
                }) {}
    }
}
