/*
 * Runs an email sign-up screen and a third-party sign-in path, and returns a result code to
 * whichever screen started it. Tapping get_code calls validateAccount, which checks the email with
 * the server and then calls sendCode. sendCode requests a code and starts a 60-second countdown on
 * the button. Tapping login_view runs enterCode, which checks the code and then calls setPassword,
 * which finishes with REGISTER_RESULT_CODE. The encrypted email stored in
 * mValidateAccountParameter and the isEmail flag are shared by every later step, so the code must
 * have been requested before registering. A successful social sign-in goes through loginRequest
 * instead and finishes with LOGIN_RESULT_CODE.
 */
package cn.tortaren.www.chinanews.register

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.Snackbar
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.login.LoginThirdAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EnterCodeParameter
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.api.SendCodeParameter
import cn.tortaren.www.chinanews.api.SetRegisterPasswordParameter
import cn.tortaren.www.chinanews.api.ValidateAccountParameter
import cn.tortaren.www.chinanews.constants.LOGIN_RESULT_CODE
import cn.tortaren.www.chinanews.constants.REGISTER_RESULT_CODE
import cn.tortaren.www.chinanews.entity.ImproveAccount
import cn.tortaren.www.chinanews.entity.Login
import cn.tortaren.www.chinanews.entity.Register
import cn.tortaren.www.chinanews.loading.LoadDialogFragment
import cn.tortaren.www.chinanews.util.AesUtil
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.base.Constant
import cn.jpush.android.api.JPushInterface
import cn.sharesdk.framework.Platform

import com.google.gson.Gson
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_register.*

import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.account
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.JPushTag
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.openId
import www.tortaren.cn.library.language.openSource
import www.tortaren.cn.library.language.userSex
import www.tortaren.cn.library.language.thirdLogin
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.getMd5Value
import www.tortaren.cn.library.util.validateIsEmail
import www.tortaren.cn.oslibrary.ShareLoginCallback

class RegisterActivity : CriUiActivity(), TextWatcher, ShareLoginCallback {
    /**
     * Only validateAccount sets this, and only to true. sendCode, enterCode and setPassword read
     * it to choose between the email and mobile request fields and interface ids.
     */
    private var isEmail: Boolean = false
    /**
     * Shown when the register button is tapped. Every handler here dismisses it only if it is
     * currently added, so a dismiss is never attempted on a dialog that was never shown.
     */
    internal val loadDialog: LoadDialogFragment by lazy {
        LoadDialogFragment.newInstance(getString(R.string.on_loading))
    }
    internal val share_medias = listOf(R.mipmap.facebook, R.mipmap.twitter, R.mipmap.google, R.mipmap.wechat, R.mipmap.sina)
    /**
     * Used as the open-id source in loginRequest and saved to openSource. It starts empty and is
     * never assigned in this class.
     */
    internal var platformData: String = ""
    private val adapter: LoginThirdAdapter by lazy { ThirdLoginAdapterFactory(this@RegisterActivity)() }
    /**
     * Seconds left on the resend countdown. The runnable resets it to 60 when it reaches zero, so
     * the next countdown starts from the full value.
     */
    private var time: Int = 60
    private val handler = Handler()
    private val runnable = object : Runnable {
        override fun run() {
            // Runs once a second. Starting from 60, the first tick shows "59S" and the tick at 1
            // shows "0S". The next tick finds 0, restores the label and re-enables the button, so
            // the button stays disabled for about 61 seconds.
            if (time == 0) {
                get_code.setText(R.string.validation_code)
                get_code.isEnabled = true
                time = 60
                handler.removeCallbacks(this)
            } else {
                time--
                get_code.text = time.toString() + "S"
                // The countdown keeps itself going by re-posting; nothing else schedules the later
                // ticks.
                handler.postDelayed(this, 1000)
            }
        }
    }


    /**
     * The request objects are created once and reused. Fields set by one call, such as c_email
     * from validateAccount, stay set for the later calls that copy them.
     */
    private val mLoginParameter: LoginParameter by lazy { LoginParameter() }
    private val mSetRegisterPasswordParameter: SetRegisterPasswordParameter by lazy { SetRegisterPasswordParameter() }
    private val mValidateAccountParameter: ValidateAccountParameter by lazy { ValidateAccountParameter() }
    private val mSendCodeParameter: SendCodeParameter by lazy { SendCodeParameter() }
    private val mEnterCodeParameter: EnterCodeParameter by lazy { EnterCodeParameter() }

    override fun designUiWithXml(): Int {
        return R.layout.activity_register
    }

    override fun useUiModel(): Boolean {
        return false
    }

    /**
     * All three fields share this watcher. The button is enabled only when the code and account
     * are non-blank and the trimmed password is 6 to 18 characters long. For example, "  abc12 "
     * trims to 5 characters and keeps the button disabled, while "abc123" enables it.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        login_view.setEnabled(user_code.text.toString().trim().isNotEmpty() && user_name.text.toString().trim().isNotEmpty() && user_pass.text.toString().trim() !="" && user_pass.text.toString().trim().length >=6 && user_pass.text.toString().trim().length<=18)
    }

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }


    override fun isAuthValid(mPlatform: String): Pair<String, String> {
        return super.isAuthValid(mPlatform)
    }

    override fun loginSuccess(mPlatform: Platform?, p1: Int, mHashMap: HashMap<String, Any>?) {
        // Copies the platform profile into the shared user settings before the request, so
        // loginRequest can send the avatar and nickname. The platform argument is assumed non-null
        // here.
        val platDB = mPlatform!!.db
        avatarUrl = platDB.userIcon
        nickName = platDB.userName
        openId = platDB.userId
        thirdLogin = true
        // Passing two empty strings selects the open-id branch of loginRequest rather than the
        // password branch.
        loginRequest("", "")
    }

    /**
     * On failure or cancel, the only cleanup is hiding the loading dialog; no message is shown.
     */
    override fun loginFailed(mPlatform: Platform?, p1: Int, mThrowable: Throwable?) {
        if (loadDialog.isAdded && loadDialog.isVisible) {
            loadDialog.dismiss()
        }
    }

    override fun loginCancel(mPlatform: Platform?, p1: Int) {
        if (loadDialog.isAdded && loadDialog.isVisible) {
            loadDialog.dismiss()
        }
    }

    override fun signOut(mPlatform: String) {
        super.signOut(mPlatform)
    }

    /**
     * A dark status bar is used only when ThemeUtil.isOpenTheme() returns false and the app
     * language is "zh".
     */
    override fun darkStateBarEnable(): Boolean {
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this@RegisterActivity, appBarView, toolBar, titleView)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {
            finish()
        }

        // The third-party sign-in icons come from the adapter and are laid out four per row.
        rv.layoutManager = GridLayoutManager(this@RegisterActivity, 4)
        rv.adapter = adapter
        user_code.addTextChangedListener(this@RegisterActivity)
        user_name.addTextChangedListener(this@RegisterActivity)
        user_pass.addTextChangedListener(this@RegisterActivity)
        // consume enter key presses in the input fields
        user_code.setOnEditorActionListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }
        user_name.setOnEditorActionListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }
        user_pass.setOnEditorActionListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }
        // Requesting a code is the only path that fills mValidateAccountParameter, so it must
        // happen before register() can build valid requests.
        get_code.setOnClickListener { validateAccount() }
        login_view.setOnClickListener {
            loadDialog.show(supportFragmentManager, getString(R.string.on_loading))
            register()
        }

    }

    private fun loginRequest(pass: String, username: String) {
        if (username.isEmpty() && pass.isEmpty()) {
            mLoginParameter.n_reg_openid_source = platformData
            mLoginParameter.c_openid = openId
            mLoginParameter.openHeadUrl = avatarUrl
            mLoginParameter.openNickname = nickName
            openSource = platformData
        } else {
            mLoginParameter.c_pwd = getMd5Value(getMd5Value(pass.trim()) + username)
            mLoginParameter.username = AesUtil.encrypt(username)
        }

        // The network call runs on the io scheduler, and its result is handled on the main thread
        // so views and dialogs can be touched. The handler reads the first entry of voList and
        // assumes the id, sex, certStatus and birthday fields are non-null.
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).getLoginData(mLoginParameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Login> { data ->
            www.tortaren.cn.library.language.userId = AesUtil.decrypt(data.voList!![0].id!!)
            // The decrypted user id is added to the tag lists only once, so signing in again does
            // not duplicate it. The whole list is then saved as JSON in JPushTag.
            if (!JPushTagList.contains(www.tortaren.cn.library.language.userId)) {
                addJPushTag.add(www.tortaren.cn.library.language.userId)
                JPushTagList.add(www.tortaren.cn.library.language.userId)
            }
            JPushInterface.addTags(this@RegisterActivity, 1, JPushInterface.filterValidTags(addJPushTag))
            JPushTag = Gson().toJson(JPushTagList)
            isLogin = true
            if (data.voList!![0].cNickname?.isNotEmpty() == true) {
                nickName = data.voList!![0].cNickname!!
            }
            if (data.voList!![0].cAvatar?.isNotEmpty() == true) {
                avatarUrl = data.voList!![0].cAvatar!!
            } else {
                // A missing or empty avatar from the server clears any avatar taken from the
                // social profile.
                avatarUrl = ""
            }
            userSex = data.voList!![0].sex!!
            certStatus = data.voList!![0].certStatus!!
            Constant.birthday = AesUtil.decrypt(data.voList!![0].birthday!!)

            if (loadDialog.isAdded && loadDialog.isVisible) {
                loadDialog.dismiss()
            }

            setResult(LOGIN_RESULT_CODE)
            finish()

        }, Consumer<Throwable> { throwable ->
            if (loadDialog.isAdded && loadDialog.isVisible) {
                loadDialog.dismiss()
            }

            // Connection failures are recognised only by the exception message text. They show the
            // no-network string, and every other error shows its raw message.
            if (throwable.message?.contains("Failed to connect") == true) {
                Snackbar.make(rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG).apply {
                    view.setBackgroundResource(R.color.red)
                }.show()
            } else {
                Snackbar.make(rootView, throwable.message ?: throwable.toString(), Snackbar.LENGTH_LONG).apply {
                    view.setBackgroundResource(R.color.red)
                }.show()
            }
        }, Action { })

    }

    /**
     * Registration starts by checking the entered code; the password is set only after that check
     * succeeds.
     */
    private fun register() {
        enterCode()
    }

    private fun setPassword() {
        if (isEmail)
        {
            mSetRegisterPasswordParameter.interfaceId = "UserInfo_008"
            mSetRegisterPasswordParameter.c_email = mValidateAccountParameter.c_email
            // The email account salts the password hash with the trimmed text of user_name. The
            // mobile branch uses the stored mobile number instead.
            mSetRegisterPasswordParameter.c_pwd = getMd5Value(getMd5Value(user_pass.text.toString().trim())+user_name.text.toString().trim())

        }else {
            mSetRegisterPasswordParameter.interfaceId = "UserInfo_009"
            mSetRegisterPasswordParameter.c_mobile_num = mValidateAccountParameter.c_mobile_num
            mSetRegisterPasswordParameter.c_pwd = getMd5Value(getMd5Value(user_pass.text.toString().trim())+mSetRegisterPasswordParameter.c_mobile_num)
        }

        // On success, the first voList entry becomes the user id and the account name is saved.
        // The plain trimmed password is returned under the "pass" extra with REGISTER_RESULT_CODE.
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).setRegisterPassword(mSetRegisterPasswordParameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Register> { register ->
                    www.tortaren.cn.library.language.userId = register.voList!![0]
                    account = user_name.text.toString().trim()

                    if (loadDialog.isAdded && loadDialog.isVisible) {
                        loadDialog.dismiss()
                    }

                    val intent = Intent();
                    intent.putExtra("pass",user_pass.text.toString().trim())
                    setResult(REGISTER_RESULT_CODE,intent)
                    finish()
                }, Consumer<Throwable> { throwable ->
                    if (loadDialog.isAdded) {
                        // An error here shows a toast rather than the red Snackbar used by the
                        // other steps.
                        loadDialog.dismiss()
                    }
                    toast(throwable.message ?: throwable.toString())
                }, Action { })


    }

    /**
     * Reuses the account already stored by validateAccount. If the code is requested for one
     * address and user_name is then edited, the code is still checked against the first address.
     */
    private fun enterCode() {
        if (isEmail)
        {
            mEnterCodeParameter.interfaceId = "UserInfo_006"
            mEnterCodeParameter.c_email = mValidateAccountParameter.c_email
        }else{
            mEnterCodeParameter.interfaceId = "UserInfo_007"
            mEnterCodeParameter.c_mobile_num = mValidateAccountParameter.c_mobile_num
        }
        mEnterCodeParameter.c_code = user_code.text.toString().trim()

        // The response body is not read; any successful emission moves on to setPassword. On error
        // the dialog is hidden and the flow stops there.
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).enterCode(mEnterCodeParameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ImproveAccount> { account ->

                    setPassword()
                }, Consumer<Throwable> { throwable ->

                    if (loadDialog.isAdded) {
                        loadDialog.dismiss()
                    }

                    if (throwable.message?.contains("Failed to connect") == true) {
                        Snackbar.make(rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG).apply {
                            view.setBackgroundResource(R.color.red)
                        }.show()
                    } else {
                        Snackbar.make(rootView, throwable.message ?: throwable.toString(), Snackbar.LENGTH_LONG).apply {
                            view.setBackgroundResource(R.color.red)
                        }.show()
                    }

                }, Action { })
    }

    private fun sendCode() {

        if (isEmail)
        {
            mSendCodeParameter.interfaceId = "UserInfo_005"
            mSendCodeParameter.c_email = mValidateAccountParameter.c_email
        }else
        {
            mSendCodeParameter.interfaceId = "UserInfo_010"
            mSendCodeParameter.c_mobile_num = mValidateAccountParameter.c_mobile_num
        }

        // The countdown starts only after the server accepts the send request. A failure shows a
        // toast and leaves the button enabled for a retry.
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).sendCode(mSendCodeParameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ImproveAccount> { account ->

                    get_code.setEnabled(false)
                    // Disabling the button first prevents a second tap from starting a second
                    // countdown on the same runnable.
                    handler.postDelayed(runnable, 1000)
                }, Consumer<Throwable> { throwable ->
                    toast(throwable.message ?: throwable.toString())
                }, Action { })


    }

    private fun validateAccount() {

        // Only email accounts are accepted. Input that fails validateIsEmail shows a prompt and
        // makes no request, and it leaves isEmail and the stored email as they were.
        if (validateIsEmail(user_name.text.toString().trim()))
        {
            mValidateAccountParameter.c_email = AesUtil.encrypt(user_name.text.toString().trim())
            mValidateAccountParameter.interfaceId = "UserInfo_003"
            isEmail = true
        }else{
            toast(R.string.enter_your_email)
            return
        }


        // A successful validation goes straight on to sendCode. Errors here only show a Snackbar,
        // because the loading dialog is not shown during this step.
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).validateAccount(mValidateAccountParameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ImproveAccount> { account ->
                    sendCode()
                }, Consumer<Throwable> { throwable ->
                    if (throwable.message?.contains("Failed to connect") == true) {
                        Snackbar.make(rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG).apply {
                            view.setBackgroundResource(R.color.red)
                        }.show()
                    } else {
                        Snackbar.make(rootView, throwable.message ?: throwable.toString(), Snackbar.LENGTH_LONG).apply {
                            view.setBackgroundResource(R.color.red)
                        }.show()
                    }

                }, Action { })

    }

    /**
     * Each pageBegin here is matched by a pageEnd in onPause, with the same page name and title
     * property.
     */
    override fun onResume() {
        super.onResume()
        val properties = mapOf("title" to "注册")
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", properties)
    }

    override fun onPause() {
        super.onPause()
        val properties = mapOf("title" to "注册")
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", properties)
        Umeng4Aplus.pageEnd(this)
    }

    override fun onDestroy() {
        // Removing the pending tick stops the countdown from firing after the activity is
        // destroyed. Without it the runnable would keep touching get_code and holding a reference
        // to the activity.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

}
