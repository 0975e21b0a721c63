/*
 * Runs a login screen that signs the user in either with an account and password or through a
 * third-party platform, then sends one login request through the shared Retrofit service.
 * Third-party callbacks (loginSuccess here, FacebookLoginCallback for the Facebook button) fill
 * the avatarUrl, nickName and openId properties, which are not declared in this class, and then
 * call loginRequest with two empty strings. Those empty strings select the third-party branch. On
 * success the returned profile is copied into shared properties and Constant, push tags and
 * analytics are updated, and the interest list is requested. The activity finishes only when that
 * second request completes. mLoginParameter is one lazily created instance reused for every
 * attempt, so fields set by an earlier attempt stay on it.
 */
package cn.tortaren.www.revision.mine

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.login.LoginThirdAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.InterestListParameter
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.LOGIN_RESULT_CODE
import cn.tortaren.www.chinanews.constants.REGISTER_RESULT_CODE
import cn.tortaren.www.chinanews.entity.Login
import cn.tortaren.www.chinanews.forget.ForgetActivity
import cn.tortaren.www.chinanews.loading.LoadDialogFragment
import cn.tortaren.www.chinanews.register.RegisterActivity
import cn.tortaren.www.chinanews.util.AesUtil
import cn.tortaren.www.revision.base.Constant
import cn.jpush.android.api.JPushInterface
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.mob.analysdk.AnalySDK
import com.mob.analysdk.User
import com.umeng.analytics.MobclickAgent
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_login_new.*

import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.*
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.*
import www.tortaren.cn.oslibrary.ShareLoginCallback

class NewLoginActivity : CriUiActivity(),
    TextWatcher, ShareLoginCallback {
    override fun designUiWithXml(): Int {
        return R.layout.activity_login_new
    }

    override fun useUiModel(): Boolean {
        return false
    }

    val TAG = "NewLoginActivity"

    /**
     * Created on first use. Every dismiss in this class first checks isAdded and isVisible, so
     * dismiss is never called on a dialog that is not attached.
     */
    internal val loadDialog by lazy {
        LoadDialogFragment.newInstance(getString(R.string.on_loading))
    }

    /**
     * Created once and shared by the Facebook button registration and onActivityResult. Facebook
     * results only reach the registered callback because onActivityResult forwards them here.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Five icon resources in a fixed order; the list is internal, so code outside this class can
     * read it.
     */
    internal val share_medias = listOf<Int>(
        R.drawable.facebook,
        R.drawable.twitter,
        R.drawable.google,
        R.drawable.wechat,
        R.drawable.weibo
    )

    /**
     * Never assigned within this class. loginRequest copies it into the request and into
     * openSource, and the success handler stores it in loginType and matches it against codes 1 to
     * 4 and 6.
     */
    internal var platformData: String = ""

    /**
     * Built by invoking the LoginAdapterInitializer instance as a function. Because it is lazy, it
     * is built on first access in onCreate, after the layout exists.
     */
    private val adapter by lazy {
        LoginAdapterInitializer(this)()
    }

    private val mLoginParameter by lazy {
        LoginParameter()
    }

    /**
     * The platform's icon, name and id feed the third-party request fields. The two empty strings
     * passed on make loginRequest take its third-party branch.
     */
    override fun loginSuccess(mPlatform: Platform?, action: Int, mHashMap: HashMap<String, Any>?) {
        avatarUrl = mPlatform!!.db.userIcon
        nickName = mPlatform.db.userName
        openId = mPlatform.db.userId
        thirdLogin = true
        loginRequest("", "")
    }

    override fun loginCancel(mPlatform: Platform?, action: Int) {
        if (loadDialog.isAdded && loadDialog.isVisible) {
            loadDialog.dismiss()
        }
    }

    override fun loginFailed(mPlatform: Platform?, action: Int, mThrowable: Throwable?) {
        mThrowable!!.printStackTrace()
        if (loadDialog.isAdded && loadDialog.isVisible) {
            loadDialog.dismiss()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Both fields use this watcher, so a change in either one re-evaluates the button. For
     * example, a password of "abc12" has 5 characters and keeps the button disabled, while
     * "abc123" enables it, provided the trimmed name is non-empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        tv_login_view.isEnabled = et_user_pass.text.trim().length > 5
                && et_user_name.text.trim().length > 0
    }

    @SuppressLint("ResourceAsColor")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom)

        // 设置状态栏
        val window = this.window
        window.setStatusBarColor(Color.parseColor("#787878"))

        // 布局扭曲处理
        rv_login.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        // Four-column vertical grid for the third-party icons.
        rv_login.adapter = adapter
        rv_login.setPadding(0, 0, 0, 0)

        tv_login_view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Marks a password login. The typed name is kept in account so a later return from
                // registration can log in with it.
                thirdLogin = false
                hindSoftInput(ChinaNewsApp.mInstance, this@NewLoginActivity)
                account = et_user_name.getText().toString()
                loginRequest(et_user_pass.getText().toString(), et_user_name.getText().toString())
            }
        })

        // 注册
        tv_logon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Register and forget-password both use request code 2; onActivityResult tells
                // them apart only by resultCode.
                startActivityForResult<RegisterActivity>(2)
            }
        })

        // 忘记密码
        tv_forget.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivityForResult<ForgetActivity>(2)
            }
        })

        // 退出
        tv_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
                overridePendingTransition(0, 0)
                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom)
            }
        })

        // 眼睛OFF、显示密码
        bt_password_eye.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
                // Checked shows the password as visible text; unchecked masks it again by
                // switching the inputType.
                if (z) {
                    et_user_pass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else if (!z) {
                    et_user_pass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
        })

        // 监听密码输入框，设置登陆OFF、ON
        et_user_pass.addTextChangedListener(this)
        et_user_name.addTextChangedListener(this)

        // 点击键盘软键盘完成、'en'键盘点击Done
        et_user_name.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ -> false })
        et_user_pass.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ -> false })

        // The Facebook button asks only for public_profile. Its result arrives through
        // callbackManager, which onActivityResult feeds.
        facebookLoginButton.setPermissions("public_profile")
        facebookLoginButton.registerCallback(callbackManager, FacebookLoginCallback(this))
    }

    // 登录列表、登录请求
    internal fun loginRequest(pass: String, username: String) {
        // Both strings empty selects the third-party path; any non-empty value selects the
        // password path. The login button is enabled only with a non-empty name, so its clicks
        // always take the password path.
        if (username.isEmpty() && pass.isEmpty()) {
            // 三方登录
            mLoginParameter.n_reg_openid_source = platformData
            mLoginParameter.c_openid = openId
            mLoginParameter.openHeadUrl = avatarUrl
            mLoginParameter.openNickname = nickName
            openSource = platformData
        } else {
            // 邮箱或手机号登录
            mLoginParameter.c_pwd = getMd5Value(getMd5Value(pass.trim()) + username.trim())
            mLoginParameter.username = AesUtil.encrypt(username.trim())
        }

        // The network call runs on the io scheduler, and both result handlers run on the main
        // thread so they can touch views and show toasts.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .getLoginData(mLoginParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Login> { login ->
                Log.e(TAG, "成功")
                // Only the first voList entry is read. In RxJava 2 an exception thrown inside this
                // consumer, such as from a null field under !!, is passed to the error consumer
                // below.
                loginType = platformData
                www.tortaren.cn.library.language.userId = AesUtil.decrypt(login.voList!![0].id!!)
                Constant.autograph = login.voList!![0].introduce!!
                Constant.certificationState = login.voList!![0].certStatus!!
                Constant.gender = login.voList!![0].sex!!
                Constant.birthday = AesUtil.decrypt(login.voList!![0].birthday!!)
                // The nickname is replaced only by a non-empty server value, while an empty avatar
                // value clears avatarUrl to "".
                if (login.voList!![0].cNickname!!.isNotEmpty()) nickName = login.voList!![0].cNickname!!
                avatarUrl = if (login.voList!![0].cAvatar!!.isNotEmpty()) login.voList!![0].cAvatar!! else ""
                userSex = login.voList!![0].sex!!
                certStatus = login.voList!![0].certStatus!!
                // The user id is added to both tag lists only once. addJPushTag is sent to JPush
                // with sequence 1, and the full JPushTagList is saved as JSON in JPushTag.
                if (!JPushTagList.contains(www.tortaren.cn.library.language.userId)) {
                    addJPushTag.add(www.tortaren.cn.library.language.userId)
                    JPushTagList.add(www.tortaren.cn.library.language.userId)
                }
                JPushInterface.addTags(this@NewLoginActivity, 1, JPushInterface.filterValidTags(addJPushTag))
                JPushTag = Gson().toJson(JPushTagList)
                isLogin = true

                // 关闭进度条
                if (loadDialog.isAdded && loadDialog.isVisible) loadDialog.dismiss()

                // 统计用户信息
                val user = User()//创建用户信息对象
                user.name = nickName//昵称
                // "0" maps to Woman and "1" to Man; any other value leaves the gender unset.
                when (userSex) {//性别
                    "0" -> user.gender = User.Gender.Woman
                    "1" -> user.gender = User.Gender.Man
                }
                val map = HashMap<String, Any>()
                // For a third-party login, username is empty, so the phone field is stored as "".
                map["phone"] = username//手机号
                user.others = map//扩展字段
                AnalySDK.identifyUser(www.tortaren.cn.library.language.userId, user)//用户信息与用户id做关联

                // Repeats the entry test to label the sign-in source. A platform code outside 1 to
                // 4 and 6 records no sign-in.
                if (username.isEmpty() && pass.isEmpty()) {
                    // 三方登录
                    when (platformData) {
                        "1" -> MobclickAgent.onProfileSignIn(Wechat.NAME, www.tortaren.cn.library.language.userId)
                        "2" -> MobclickAgent.onProfileSignIn(SinaWeibo.NAME, www.tortaren.cn.library.language.userId)
                        "3" -> MobclickAgent.onProfileSignIn(Facebook.NAME, www.tortaren.cn.library.language.userId)
                        "4" -> MobclickAgent.onProfileSignIn(Twitter.NAME, www.tortaren.cn.library.language.userId)
                        "6" -> MobclickAgent.onProfileSignIn(GooglePlus.NAME, www.tortaren.cn.library.language.userId)
                    }
                } else {
                    // 普通登录
                    MobclickAgent.onProfileSignIn(www.tortaren.cn.library.language.userId)
                }

                // 添加兴趣列表
                getInterestListRequest()
            }, Consumer<Throwable> { e ->
                // 关闭进度条
                if (loadDialog.isAdded && loadDialog.isVisible) loadDialog.dismiss()

                // A connection failure shows the no-network string; any other error shows its raw
                // message, which reads "null" when the message is null.
                if (e.message?.contains("Failed to connect") == true) {
                    Log.e(TAG, "R.string.no_net")
                    Toast.makeText(this@NewLoginActivity, com.shuyu.gsyvideoplayer.R.string.no_net, Toast.LENGTH_SHORT).show()
                } else {
                    Log.e(TAG, e.message.toString())
                    Toast.makeText(this@NewLoginActivity, e.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }, Action { Log.e(TAG, "第三个") })
    }

    // 兴趣列表
    private fun getInterestListRequest() {
        // Uses the userId set by the login success handler, so it must run after that handler.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .interestList(InterestListParameter().apply {
                c_user_id = www.tortaren.cn.library.language.userId
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InterestListConsumer, InterestListErrorConsumer, Action {
                setResult(LOGIN_RESULT_CODE)
                finish()
                overridePendingTransition(0, 0)
                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first so a Facebook login result reaches FacebookLoginCallback whatever the
        // request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        // 注册界面返回时
        if (requestCode == 2 && resultCode == REGISTER_RESULT_CODE) {
            // Logs in with the password returned by registration and the account from the last
            // login-button click. Because the arguments are (pass, username), the order matters
            // here.
            val pass = data!!.getStringExtra("pass")
            loginRequest(pass, account)
        } else if (requestCode == 2 && resultCode == LOGIN_RESULT_CODE) {
            // A child screen that reports a completed login closes this screen as well.
            finish()
            overridePendingTransition(0, 0)
            overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the analytics page; onPause sets its property and ends the same page id, so the
        // two calls stay paired.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "登陆界面"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "登陆界面"))
        Umeng4Aplus.pageEnd(this)
    }
}
