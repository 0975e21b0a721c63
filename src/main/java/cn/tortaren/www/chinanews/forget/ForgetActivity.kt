/*
 * Runs a forgot-password flow: the account typed in user_name is checked as an email or phone
 * number, then validated on the server, and a verification code is sent. The code and the new
 * password are then submitted. The get_code button chains validateAccount, then sendCode, then a
 * 60-second countdown. The login_view button chains enterCode, then setPassword, then closes the
 * screen. All of these calls share the isEmail flag and the lazily created request objects. A
 * separate loginRequest path, entered from the third-party login callback, writes the server's
 * user fields into shared settings and returns LOGIN_RESULT_CODE.
 */
package cn.tortaren.www.chinanews.forget

import android.os.Bundle
import android.os.Handler
import android.support.design.widget.Snackbar
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextWatcher

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.login.LoginThirdAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EnterCodeParameter
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.api.SendCodeParameter
import cn.tortaren.www.chinanews.api.SetForgetPasswordParameter
import cn.tortaren.www.chinanews.api.ValidateAccountParameter
import cn.tortaren.www.chinanews.constants.LOGIN_RESULT_CODE
import cn.tortaren.www.chinanews.loading.LoadDialogFragment
import cn.tortaren.www.chinanews.util.AesUtil
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.base.Constant
import cn.jpush.android.api.JPushInterface
import cn.sharesdk.framework.Platform

import com.google.gson.Gson
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.android.synthetic.main.activity_forget.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.account
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.JPushTag
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.openId
import www.tortaren.cn.library.language.openSource
import www.tortaren.cn.library.language.thirdLogin
import www.tortaren.cn.library.language.userSex
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.getMd5Value
import www.tortaren.cn.library.util.validateIsEmail
import www.tortaren.cn.library.util.validateIsPhoneNum
import www.tortaren.cn.oslibrary.ShareLoginCallback

class ForgetActivity : CriUiActivity(), ShareLoginCallback, TextWatcher {
    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Acts as the watcher for all three inputs, so any edit re-evaluates whether the submit button
     * may be pressed.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Enables submit only when the code and account are non-blank and the trimmed password is
        // 6 to 18 characters long; for example "  abc12 " trims to 5 characters and keeps the
        // button disabled.
        if (user_code.text.toString().trim().isNotEmpty() && user_name.text.toString().trim().isNotEmpty() && user_pass.text.toString().trim().isNotEmpty() && user_pass.text.toString().trim().length >= 6 && user_pass.text.toString().trim().length <= 18) {
            login_view.isEnabled = true
        }
        else {
            login_view.isEnabled = false
        }
    }

    /**
     * Copies the third-party profile into the shared settings, then calls loginRequest with two
     * empty strings, which selects its third-party branch.
     */
    override fun loginSuccess(mPlatform: Platform?, p1: Int, mHashMap: HashMap<String, Any>?) {
        val platformDb = mPlatform!!.db
        avatarUrl = platformDb.userIcon
        nickName = platformDb.userName
        openId = platformDb.userId
        thirdLogin = true
        loginRequest("", "")
    }

    override fun loginFailed(mPlatform: Platform?, p1: Int, mThrowable: Throwable?) {

    }

    override fun loginCancel(mPlatform: Platform?, p1: Int) {

    }

    /**
     * Set by validateAccount and read by sendCode and enterCode to pick the email or the phone
     * interface id and field.
     */
    private var isEmail = false

    /**
     * Trimmed account captured when get_code is tapped; setPassword uses it instead of the current
     * user_name text, so later edits to that field do not change which account is reset.
     */
    private var validatedAccount = ""

    /**
     * One dialog instance, shown on submit and dismissed by each terminal callback; the isAdded
     * and isVisible checks keep a second dismissal from running on a dialog that is not showing.
     */
    internal val loadDialog by lazy {
        LoadDialogFragment.newInstance(getString(R.string.on_loading))
    }

    internal val share_medias = listOf(
            R.mipmap.facebook, 
    		R.mipmap.twitter, 
    		R.mipmap.google, 
    		R.mipmap.wechat, 
    		R.mipmap.sina
    )

    /**
     * Sent as the open-id source in the third-party login request and also stored as openSource.
     */
    internal var platformData = ""

    /**
     * Created on first access, which happens in onCreate when it is attached to the four-column
     * grid.
     */
    private val adapter by lazy { ForgetActivityAdapterClosure2(this)() }

    override fun useUiModel(): Boolean = false

    /**
     * Dark status-bar icons only when the custom theme is off and the app language is "zh".
     */
    override fun darkStateBarEnable(): Boolean =
        ThemeUtil.isOpenTheme().not() && mAppLanguage == "zh"

    override fun designUiWithXml(): Int = R.layout.activity_forget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(
            this,
            appBarView,
            toolBar,
            titleView
        )
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { finish() }

        rv.layoutManager = GridLayoutManager(this, 4)
        rv.adapter = adapter

        user_code.addTextChangedListener(this)
        user_name.addTextChangedListener(this)
        user_pass.addTextChangedListener(this)
        // Returning false leaves the keyboard action to the default EditText handling.
        user_code.setOnEditorActionListener { _, _, _ ->
            false
        }
        user_name.setOnEditorActionListener { _, _, _ ->
            false
        }
        user_pass.setOnEditorActionListener { _, _, _ ->
            false
        }


        /**发送验证码以及登录点击事件**/
        get_code.setOnClickListener {
            // Starts the validate, send-code and countdown chain; nothing is sent if the account
            // is neither an email nor a phone number.
            validateAccount()
        }
        login_view.setOnClickListener {
            // The dialog stays up through both enterCode and setPassword and is dismissed only by
            // setPassword's callbacks or by an error.
            loadDialog.show(supportFragmentManager, "loadDialog")
            register()
        }
    }

    /**
     * Both arguments empty means a third-party login using the open-id fields; otherwise a
     * password login. On success it stores the user's session data and finishes with
     * LOGIN_RESULT_CODE.
     */
    private fun loginRequest(pass: String, username: String) {
        if (username.isEmpty() && pass.isEmpty()) {
            mLoginParameter.n_reg_openid_source = platformData
            mLoginParameter.c_openid = openId
            mLoginParameter.openHeadUrl = avatarUrl
            mLoginParameter.openNickname = nickName
            openSource = platformData
        }
        else {
            // Salts the MD5 of the trimmed password with account and hashes again, i.e.
            // md5(md5(pass) + account).
            mLoginParameter.c_pwd = (pass.trim().getMd5Value() + account).getMd5Value()
            mLoginParameter.username = AesUtil.encrypt(username)
        }
        // Only the first entry of voList is read; its id and birthday arrive AES-encrypted and are
        // decrypted before being stored.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getLoginData(mLoginParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { loginResult ->
                            www.tortaren.cn.library.language.userId = AesUtil.decrypt(loginResult.voList!![0].id!!)
                            Constant.birthday = AesUtil.decrypt(loginResult.voList[0].birthday!!)

                            // Adds the user id to the tag list at most once, so repeated logins do
                            // not register duplicate push tags.
                            if (!JPushTagList.contains(www.tortaren.cn.library.language.userId)) {
                                addJPushTag.add(www.tortaren.cn.library.language.userId)
                                JPushTagList.add(www.tortaren.cn.library.language.userId)
                            }

                            // Registers the pending tags with JPush under sequence 1 after
                            // filterValidTags drops invalid ones, then persists the full list as
                            // JSON in JPushTag.
                            JPushInterface.addTags(
                                    this@ForgetActivity,
                                    1,
                                    JPushInterface.filterValidTags(addJPushTag)
                            )
                            JPushTag = Gson().toJson(JPushTagList)

                            isLogin = true
                            // A blank server nickname keeps the one already stored, for example
                            // the third-party name; a blank avatar, however, clears avatarUrl.
                            if (loginResult.voList[0].cNickname!!.isNotEmpty()) {
                                nickName = loginResult.voList[0].cNickname!!
                            }
                            if (loginResult.voList[0].cAvatar!!.isNotEmpty()) {
                                avatarUrl = loginResult.voList[0].cAvatar!!
                            }
                            else {
                                avatarUrl = ""
                            }
                            userSex = loginResult.voList[0].sex!!
                            certStatus = loginResult.voList[0].certStatus!!
                            if (loadDialog.isAdded && loadDialog.isVisible) {
                                loadDialog.dismiss()
                            }
                            setResult(LOGIN_RESULT_CODE)
                            finish()
                        },
                        {
                            if (loadDialog.isAdded && loadDialog.isVisible) {
                                loadDialog.dismiss()
                            }
                            // Connection failures are recognised by the "Failed to connect" text
                            // in the message and shown as the generic no-network string; any other
                            // error shows its own message or toString.
                            if (it.message?.contains("Failed to connect") == true) {
                                Snackbar.make(rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG).apply {
                                    view.backgroundResource = R.color.red
                                }.show()
                            }
                            else {
                                Snackbar.make(rootView, it.message ?: it.toString(), Snackbar.LENGTH_LONG).apply {
                                    view.backgroundResource = R.color.red
                                }.show()
                            }
                        },
                        {

                        }
                )
    }

    /**
     * Password reset begins by verifying the entered code; setPassword runs only after that call
     * succeeds.
     */
    private fun register() {
        enterCode()
    }

    private fun setPassword() {
        mSetForgetPasswordParameter.interfaceId = "UserInfo_014"
        mSetForgetPasswordParameter.username = AesUtil.encrypt(validatedAccount)
        mSetForgetPasswordParameter.c_pwd = (user_pass.text.toString().trim().getMd5Value() + validatedAccount).getMd5Value()
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .setForgetPassword(mSetForgetPasswordParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (loadDialog.isAdded && loadDialog.isVisible) {
                                loadDialog.dismiss()
                            }
                            // On success the screen closes without a result code, and no login is
                            // performed.
                            finish()
                        },
                        {
                            if (loadDialog.isAdded && loadDialog.isVisible) {
                                loadDialog.dismiss()
                            }
                            toast(it.message ?: it.toString())
                        },
                        {

                        }
                )
    }

    /**
     * Seconds left before get_code is usable again; it is reset to 60 when the countdown ends.
     */
    private var time = 60
    private val handler: Handler = Handler()

    /**
     * Reposts itself every second. Starting from 60, the button shows 59S down to 0S, and one tick
     * later it restores the label and re-enables, so the button is disabled about 61 seconds after
     * a successful send.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (time == 0) {
                get_code.textResource = R.string.validation_code
                get_code.isEnabled = true
                time = 60
                handler.removeCallbacks(this)
            }
            else {
                // Decrements before displaying, so the first visible value is 59S.
                time --
                get_code.text = time.toString() + "S"
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Relies on validateAccount having filled mValidateAccountParameter and isEmail; the email is
     * forwarded already AES-encrypted and the phone number as plain text.
     */
    private fun enterCode() {
        if (isEmail) {
            mEnterCodeParameter.interfaceId = "UserInfo_006"
            mEnterCodeParameter.c_email = mValidateAccountParameter.c_email
        }
        else {
            mEnterCodeParameter.interfaceId = "UserInfo_007"
            mEnterCodeParameter.c_mobile_num = mValidateAccountParameter.c_mobile_num
        }
        mEnterCodeParameter.c_code = user_code.text.toString().trim()
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .enterCode(mEnterCodeParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Code accepted: moves to setPassword with the loading dialog still
                            // shown.
                            setPassword()
                        },
                        {
                            if (loadDialog.isAdded && loadDialog.isVisible) {
                                loadDialog.dismiss()
                            }
                            if (it.message?.contains("Failed to connect") == true) {
                                Snackbar.make(rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG).apply {
                                    view.backgroundResource = R.color.red
                                }.show()
                            }
                            else {
                                Snackbar.make(rootView, it.message ?: it.toString(), Snackbar.LENGTH_LONG).apply {
                                    view.backgroundResource = R.color.red
                                }.show()
                            }
                        },
                        {
                            
                        }
                )
    }

    /**
     * Requests a code for the account chosen in validateAccount, again copying the email or phone
     * number from mValidateAccountParameter.
     */
    private fun sendCode() {
        if (isEmail) {
            mSendCodeParameter.interfaceId = "UserInfo_012"
            mSendCodeParameter.c_email = mValidateAccountParameter.c_email
        }
        else {
            mSendCodeParameter.interfaceId = "UserInfo_013"
            mSendCodeParameter.c_mobile_num = mValidateAccountParameter.c_mobile_num
        }
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .sendCode(mSendCodeParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Keeps the button disabled and starts the countdown with the first
                            // tick one second later.
                            get_code.isEnabled = false
                            handler.postDelayed(runnable, 1000)
                        },
                        {
                            // Re-enables get_code, which validateAccount disabled before the chain
                            // began, so the user can retry.
                            get_code.isEnabled = true
                            toast(it.message ?: it.toString())
                        },
                        {
                            
                        }
                )
    }

    /**
     * Email is tested before phone number; input matching neither only shows the hint toast and
     * leaves the button and state unchanged.
     */
    private fun validateAccount() {
        if (user_name.text.toString().trim().validateIsEmail()) {
            // The email is AES-encrypted, but a phone number is stored as typed. Because the
            // request object is reused, a field set in an earlier attempt stays set when the other
            // type is chosen later.
            mValidateAccountParameter.c_email = AesUtil.encrypt(user_name.text.toString().trim())
            mValidateAccountParameter.interfaceId = "UserInfo_017"
            isEmail = true
        }
        else {
            if (user_name.text.toString().trim().validateIsPhoneNum()) {
                mValidateAccountParameter.c_mobile_num = user_name.text.toString().trim()
                mValidateAccountParameter.interfaceId = "UserInfo_018"
                isEmail = false
            }
            else {
                toast(R.string.user_name_hint_text)
                return
            }
        }
        validatedAccount = user_name.text.toString().trim()
        // Disabled for the whole validate and send chain; only a failure in either step re-enables
        // it before the countdown does.
        get_code.isEnabled = false
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .validateAccount(mValidateAccountParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Account accepted by the server: request the code next.
                            sendCode()
                        },
                        {
                            get_code.isEnabled = true
                            if (it.message.orEmpty().contains("Failed to connect")) {
                                Snackbar.make(rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG).apply {
                                    view.backgroundResource = R.color.red
                                }.show()
                            }
                            else {
                                Snackbar.make(rootView, it.message ?: it.toString(), Snackbar.LENGTH_LONG).apply {
                                    view.backgroundResource = R.color.red
                                }.show()
                            }
                        },
                        {
                            
                        }
                )
    }

    /**
     * Each request object is created once and reused for every call, so each call overwrites only
     * the fields it sets.
     */
    private val mLoginParameter by lazy {
        LoginParameter()
    }

    private val mSetForgetPasswordParameter by lazy {
        SetForgetPasswordParameter()
    }

    private val mValidateAccountParameter by lazy {
        ValidateAccountParameter()
    }

    private val mSendCodeParameter by lazy {
        SendCodeParameter()
    }
    private val mEnterCodeParameter by lazy {
        EnterCodeParameter()
    }

    /**
     * Reports the page start to the analytics SDK with a title property; onPause sends the
     * matching end.
     */
    override fun onResume() {
        super.onResume()
        val map = LinkedHashMap<String, String>()
        map["title"] = "忘记密码"
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())
    }

    override fun onPause() {
        super.onPause()
        val map = LinkedHashMap<String, String>()
        map["title"] = "忘记密码"
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    /**
     * Drops any pending countdown tick so the runnable does not update get_code after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }
}
