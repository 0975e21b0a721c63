/*
 * Signs a user in either with a typed account name and password or with a third-party platform
 * authorization, then stores the returned profile and closes with a login result. The password and
 * name fields drive the login button's enabled state through the TextWatcher callbacks.
 * loginRequest is the single path to the server: empty arguments select the third-party fields
 * filled by loginSuccess, and anything else sends a hashed password and encrypted name. On success
 * the shared login properties, push tags and analytics identities are updated before the activity
 * finishes; on error only a red Snackbar is shown. Register and password-recovery screens share
 * request code 2, and their result codes decide whether to log in again or simply finish.
 */
package cn.tortaren.www.chinanews.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.login.LoginThirdAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.LOGIN_RESULT_CODE
import cn.tortaren.www.chinanews.constants.REGISTER_RESULT_CODE
import cn.tortaren.www.chinanews.forget.ForgetActivity
import cn.tortaren.www.chinanews.loading.LoadDialogFragment
import cn.tortaren.www.chinanews.register.RegisterActivity
import cn.tortaren.www.chinanews.util.AesUtil
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.jpush.android.api.JPushInterface
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat

import com.google.gson.Gson
import com.mob.analysdk.AnalySDK
import com.mob.analysdk.User
import com.umeng.analytics.MobclickAgent
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_login.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.account
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.JPushTag
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.openId
import www.tortaren.cn.library.language.openSource
import www.tortaren.cn.library.language.thirdLogin
import www.tortaren.cn.library.language.userSex
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.getMd5Value
import www.tortaren.cn.library.util.hindSoftInput
import www.tortaren.cn.oslibrary.ShareLoginCallback

class LoginActivity : CriUiActivity(), TextWatcher, ShareLoginCallback {

    /**
     * Built on first access, so the isAdded and isVisible checks below create the fragment if
     * nothing touched it earlier; dismissing only when it is attached and visible avoids acting on
     * a fragment that is not showing.
     */
    val loadDialog by lazy {
        LoadDialogFragment.newInstance(getString(R.string.on_loading))
    }
    // 第三方登录
    val share_medias = listOf(
            R.mipmap.facebook,
            R.mipmap.twitter,
            R.mipmap.google,
            R.mipmap.wechat,
            R.mipmap.sina
    )
    /**
     * Starts empty and is sent as the openid source for third-party logins; in the success handler
     * "1", "2", "3", "4" and "6" pick the WeChat, Weibo, Facebook, Twitter and Google+ sign-in
     * names, and any other value records no sign-in event.
     */
    var platformData = ""
    private val adapter by lazy { LoginActivityAdapterClosure2(this)() }
    /**
     * One parameter object is reused for every request, and each login branch sets only its own
     * fields on it.
     */
    private val mLoginParameter by lazy { LoginParameter() }
    /**
     * 第三方授权回调
     *
     * @param mPlatform
     * @param action
     */
    override fun loginSuccess(mPlatform: Platform?, action: Int, mHashMap: HashMap<String, Any>?) {
        // Inside apply, userIcon, userName and userId come from the platform's stored data, and
        // the assignments write them into the shared login properties imported above.
        mPlatform!!.db.apply {
            avatarUrl = userIcon // 用户头像地址
            nickName = userName // 用户昵称
            openId = userId // 用户id
            thirdLogin = true
        }
        // Two empty strings are what make loginRequest take the third-party branch that reads
        // these properties.
        loginRequest("", "")
    }

    /**
     * 第三方登录取消
     *
     * @param mPlatform
     * @param action
     */
    override fun loginCancel(mPlatform: Platform?, action: Int) {
        if (loadDialog.isAdded && loadDialog.isVisible) {
            loadDialog.dismiss()
        }
    }

    /**
     * 第三方登录失败
     *
     * @param mPlatform
     * @param action
     * @param mThrowable
     */
    override fun loginFailed(mPlatform: Platform?, action: Int, mThrowable: Throwable?) {
        mThrowable!!.printStackTrace()

        if (loadDialog.isAdded && loadDialog.isVisible) {
            loadDialog.dismiss()
        }
    }

    /**
     * The same handler serves both fields, so the button state is recomputed from both texts on
     * every edit. For example, a trimmed password "abcdef" (6 characters) with a name "a" enables
     * it, while "abcde" (5 characters) disables it whatever the name is.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val loginBtn = findViewById<TextView>(R.id.login_view)
        loginBtn.isEnabled = user_pass.text.trim().length > 5 && user_name.text.trim().isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 更改状态栏颜色
        ThemeUtil.changeStatusBarColor(this)
        toolBar.title = ""
        appBarView.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        setSupportActionBar(toolBar)
        toolBar.setNavigationIcon(R.drawable.arrow_white)
        toolBar.setNavigationOnClickListener { finish() }

        // 添加RecyclerView数据
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter

        // 登录
        login_view.setOnClickListener {
            // Clears the third-party flag so a typed login is not treated as a platform login.
            thirdLogin = false
            hindSoftInput(ChinaNewsApp.mInstance, this)
            account = user_name.text.toString()
            loginRequest(user_pass.text.toString(), user_name.text.toString())
        }

        // 注册页面
        tv_register.setOnClickListener {
            // Both screens use request code 2; onActivityResult tells them apart only by the
            // result code they return.
            startActivityForResult<RegisterActivity>(2)
        }

        // 找回密码页面
        tv_retrieve.setOnClickListener {
            startActivityForResult<ForgetActivity>(2)
        }

        user_pass.addTextChangedListener(this)
        user_name.addTextChangedListener(this)
        // 拦截回车键
        user_name.setOnEditorActionListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }
        user_pass.setOnEditorActionListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }
    }

    // 登录请求
    private fun loginRequest(pass: String, username: String) {
        // The third-party branch runs only when both arguments are empty; a single empty argument
        // still takes the password branch.
        if (username.isEmpty() && pass.isEmpty()) {
            mLoginParameter.n_reg_openid_source = platformData
            mLoginParameter.c_openid = openId
            mLoginParameter.openHeadUrl = avatarUrl
            mLoginParameter.openNickname = nickName
            openSource = platformData
        } else {
            // Hashes twice: the MD5 of the trimmed password is joined with the trimmed user name
            // and that string is hashed again, so the same password gives a different value for
            // each account.
            mLoginParameter.c_pwd = (pass.trim().toString().getMd5Value()).plus(username.trim()).getMd5Value()
            mLoginParameter.username = AesUtil.encrypt(username.trim().toString())
        }
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getLoginData(mLoginParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the first entry of voList is used; its id arrives encrypted and is
                    // decrypted before being stored as the user id.
                    www.tortaren.cn.library.language.userId = AesUtil.decrypt(it.voList!![0].id!!)
                    // Adds the id to the tag lists only once, so repeated logins of one user do
                    // not add duplicate tags; the full list is then saved as JSON in JPushTag.
                    if (!JPushTagList.contains(www.tortaren.cn.library.language.userId)) {
                        addJPushTag.add(www.tortaren.cn.library.language.userId)
                        JPushTagList.add(www.tortaren.cn.library.language.userId)
                    }
                    JPushInterface.addTags(this, 1, JPushInterface.filterValidTags(addJPushTag))
                    JPushTag = Gson().toJson(JPushTagList)
                    isLogin = true

                    // An empty server nickname keeps the nickname already stored, for example the
                    // one copied from the platform in loginSuccess.
                    if (it.voList!![0].cNickname!!.isNotEmpty()) {
                        nickName = it.voList!![0].cNickname!!
                    }
                    // Unlike the nickname, the avatar is always replaced, becoming an empty string
                    // when the server sends none.
                    avatarUrl = if (it.voList!![0].cAvatar!!.isNotEmpty()) {
                        it.voList!![0].cAvatar!!
                    } else ""
                    userSex = it.voList!![0].sex!!
                    certStatus = it.voList!![0].certStatus!!

                    if (loadDialog.isAdded && loadDialog.isVisible) {
                        loadDialog.dismiss()
                    }

                    // SDK数据分析
                    val user = User()
                    user.name = nickName
                    // "0" maps to woman and "1" to man; any other value leaves the analytics
                    // gender unset.
                    when (userSex) {
                        "0" -> user.gender = User.Gender.Woman
                        "1" -> user.gender = User.Gender.Man
                    }
                    val others = HashMap<String, Any>().apply {
                        // For third-party logins username is empty, so the phone entry is an empty
                        // string.
                        put("phone", username)
                    }
                    user.others = others
                    AnalySDK.identifyUser(www.tortaren.cn.library.language.userId, user)

                    // 数据统计
                    if (username.isEmpty() && pass.isEmpty()) {
                        when (platformData) {
                            "1" -> MobclickAgent.onProfileSignIn(Wechat.NAME, www.tortaren.cn.library.language.userId)
                            "2" -> MobclickAgent.onProfileSignIn(SinaWeibo.NAME, www.tortaren.cn.library.language.userId)
                            "3" -> MobclickAgent.onProfileSignIn(Facebook.NAME, www.tortaren.cn.library.language.userId)
                            "4" -> MobclickAgent.onProfileSignIn(Twitter.NAME, www.tortaren.cn.library.language.userId)
                            "6" -> MobclickAgent.onProfileSignIn(GooglePlus.NAME, www.tortaren.cn.library.language.userId)
                        }
                    } else {
                        MobclickAgent.onProfileSignIn(www.tortaren.cn.library.language.userId)
                    }
                    // The result code lets the calling screen know a login took place.
                    setResult(LOGIN_RESULT_CODE)
                    finish()
                }, {
                    if (loadDialog.isAdded && loadDialog.isVisible) {
                        loadDialog.dismiss()
                    }
                    // A message containing "Failed to connect" is shown as the localized
                    // no-network text; every other error shows its own message, or toString when
                    // the message is null.
                    if (it.message?.contains("Failed to connect") == true) {
                        val snack = Snackbar.make(rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG)
                        snack.view.backgroundResource = R.color.red
                        snack.show()
                    } else {
                        val snack = Snackbar.make(rootView, it.message ?: it.toString(), Snackbar.LENGTH_LONG)
                        snack.view.backgroundResource = R.color.red
                        snack.show()
                    }
                }, {
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从注册或找回密码页面返回
        if (requestCode == 2 && resultCode == REGISTER_RESULT_CODE) {
            // A result from registration logs in at once with the password passed back in the
            // "pass" extra and the account value currently stored.
            loginRequest(data!!.getStringExtra("pass"), account!!)
        } else if (requestCode == 2 && resultCode == LOGIN_RESULT_CODE) {
            // When the other screen has already logged in, this one just closes.
            finish()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun designUiWithXml(): Int = R.layout.activity_login

    override fun useUiModel(): Boolean = false

    /**
     * pageBegin here and pageEnd in onPause bracket each visible period of the screen with the
     * same page name and title map.
     */
    override fun onResume() {
        super.onResume()
        val map = mutableMapOf("title" to "登录界面")
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())
    }

    override fun onPause() {
        super.onPause()
        val map = mutableMapOf("title" to "登录界面")
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }
}
