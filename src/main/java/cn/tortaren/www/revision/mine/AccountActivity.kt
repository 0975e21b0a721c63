/*
 * Implements the account settings screen, which shows the bound email and three switches for
 * binding WeChat, Weibo and Facebook accounts. onCreate shows a loading dialog and calls
 * getBindInfo, which fills the switches and email label from the server. Turning a switch on
 * records its number in type and starts authorization; loginSuccess, loginCancel and loginFailed,
 * and the Facebook callback, then call bindEmail or reset the switch. Every programmatic change to
 * a switch is wrapped in isNetChange so that the change listeners ignore it and send no request.
 */
package cn.tortaren.www.revision.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.BindEmailParameter
import cn.tortaren.www.chinanews.api.BindInfoParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.entity.BindInfoModel
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.loading.LoadDialogFragment
import cn.tortaren.www.chinanews.protocol.ProtocolActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.bind.BindEmailActivity
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_account.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor
import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.loginType
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.oslibrary.ShareLoginCallback

/**
 * 账号设置
 * */
class AccountActivity : CriUiActivity(), ShareLoginCallback {

    /**
     * While true, every switch listener returns without acting, so setting isChecked from code
     * sends no bind or unbind request; each use sets it back to false right after.
     */
    private var isNetChange: Boolean = false                    //网络请求数据时临时屏蔽CheckedChange事件
    /**
     * Values are 1 for WeChat, 2 for Weibo and 3 for Facebook; the matching bind codes sent to the
     * server are one higher ("2", "3", "4").
     */
    private var type: Int = 0                                   //设置一个type用于统一管理

    //facebookLogin的回调管理器
    private val callbackManager by lazy { CallbackManager.Factory.create() }

    //加载弹窗
    private val loadDialog by lazy(AccountActivityLoadDialogClosure2)
    // 绑定邮箱
    private val mBindEmailParameter by lazy { BindEmailParameter() }

    //获取绑定信息
    private val mBindInfoParameter by lazy { BindInfoParameter() }

    //当前绑定的邮箱
    private var bindEmail: String = ""

    /**
     * Handles the results of the cancel-account screen (273) and the email binding screen (1), and
     * relays Facebook login results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passing every result to callbackManager first is what delivers the Facebook login result
        // to the callback registered on facebookLoginButton; without it onSuccess would never run.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // 273 is used both as the request code sent from ll_account and as the result code
        // expected back; the same code is passed on to this screen's caller.
        if (requestCode == 273 && resultCode == 273) {                //注销账号后返回并关闭当前页面
            this.setResult(273)
            onBackPressed()


        } else if (requestCode == 1 && resultCode == 1) {       //绑定邮箱传递邮箱参数
            // The returned email must contain "@"; the part before it is the name and the part
            // after it is the domain.
            bindEmail = data!!.getStringExtra("email")
            val nameChar = data.getStringExtra("email").split("@")[0]
            val domain = data.getStringExtra("email").split("@")[1]
            val finalStr: String
            // Masking keeps at most two leading characters: name "abcdef" becomes "ab****@" plus
            // the domain, and name "a" becomes "a****@" plus the domain.
            if (nameChar.length > 2) {
                finalStr = nameChar.substring(0, 2)
            } else {
                finalStr = nameChar
            }
            email.text = finalStr + "****@" + domain
            bindHintView.textColor = Color.parseColor("#DDDDDD")
            bindHintView.text = "更换邮箱"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is dismissed only in getBindInfo, on either success or error.
        loadDialog.show(supportFragmentManager,"loadDialog")
        getBindInfo()
        ThemeUtil.changeToolBarColor(this,appBarView,toolbar,tv_settab)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        ll_protocol.setOnClickListener {
            startActivity<ProtocolActivity>()
        }
        ll_account.setOnClickListener {
            startActivityForResult<CancelAccountActivity>(273)
        }
        // The cancel-account row is reachable only when a user is logged in.
        if (isLogin) {
            ll_account.visibility = View.VISIBLE
        } else {
            ll_account.visibility = View.GONE
        }
        // When logged in, the email row and the three switches are shown; when logged out, the
        // email row and the three switch rows are hidden.
        if (isLogin) {                                                 //根据登录与否显示与隐藏绑定控制栏
            ll_bind.visibility = View.VISIBLE
            sc_facebook.visibility = View.VISIBLE
            sc_sina.visibility = View.VISIBLE
            sc_wechat.visibility = View.VISIBLE
        } else {
            ll_bind.visibility = View.GONE
            ll_faecbook.visibility = View.GONE
            ll_sina.visibility = View.GONE
            ll_wechat.visibility = View.GONE
        }
        ll_bind.setOnClickListener {
            // The label text set by getBindInfo or onActivityResult decides the mode; request code
            // 1 matches the email branch of onActivityResult.
            if (email.text == "未绑定") {                                  // 未绑定时进入绑定邮箱界面，已绑定时带上当前邮箱进入更换邮箱界面
                startActivityForResult<BindEmailActivity>(1,"isChange" to false)
            } else {
                startActivityForResult<BindEmailActivity>(1, "isChange" to true,"email" to bindEmail)
            }
        }

        //微信
        sc_wechat.setOnCheckedChangeListener { _, isChecked ->
            if (!isNetChange){
                // Turning the switch on only records type here; the bind request is sent later
                // from loginSuccess.
                if (isChecked) {
                    type = 1
                    isAuthValid(Wechat.NAME)
                } else {
                    // Login type "1" means the current login uses WeChat, so unbinding it is
                    // refused and the switch is put back on under the isNetChange guard.
                    if (loginType == "1") {
                        toast("当前登录使用的第三方账号不能解除绑定")
                        isNetChange = true
                        sc_wechat.isChecked = true
                        isNetChange = false
                    } else {
                        // An empty bind data value makes bindEmail show the unbind toast instead
                        // of the bind toast.
                        signOut(Wechat.NAME)
                        bindEmail("2", "")
                    }
                }
            }
        }
        //微博
        sc_sina.setOnCheckedChangeListener { _, isChecked ->
            if (!isNetChange){
                if (isChecked) {
                    type = 2
                    isAuthValid(SinaWeibo.NAME)
                } else {
                    // Login type "2" matches Weibo, so this account cannot be unbound while it is
                    // the login account.
                    if (loginType == "2") {
                        isNetChange = true
                        toast("当前登录使用的第三方账号不能解除绑定")
                        sc_sina.isChecked = true
                        isNetChange = false
                    } else {
                        signOut(SinaWeibo.NAME)
                        bindEmail("3", "")
                    }
                }
            }

        }
        //facebook
        sc_facebook.setOnCheckedChangeListener { _, isChecked ->
            if (!isNetChange){
                if (isChecked) {
                type = 3
                // Facebook authorization runs through the hidden login button; its result returns
                // through onActivityResult and callbackManager to onSuccess below.
                facebookLoginButton.performClick()
            }
            else {
                // Login type "3" matches Facebook.
                if (loginType=="3") {
                    isNetChange = true
                    toast("当前登录使用的第三方账号不能解除绑定")
                    sc_facebook.isChecked = true
                    isNetChange = false
                } else {
                    signOut(Facebook.NAME)
                    bindEmail("4", "")
                }
            }
            }

        }


        // Only the public profile is requested; the user id from the access token is all that is
        // bound.
        facebookLoginButton.setPermissions("public_profile")


        facebookLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                // Sends the Facebook bind code "4" with the user id of the new token.
                bindEmail("4", result!!.accessToken!!.userId)

            }

            override fun onCancel() {  //取消监听
                isNetChange = true
                sc_facebook.isChecked = false
                isNetChange = false

            }

            override fun onError(error: FacebookException?) {
                error?.printStackTrace()
                isNetChange = true
                sc_facebook.isChecked = false
                isNetChange = false
            }

        })

    }

    /**
     * The dark status bar is used only when the theme is off and the app language is "zh".
     */
    override fun darkStateBarEnable(): Boolean {
        return if (!ThemeUtil.isOpenTheme() && mAppLanguage == "zh") {
            true
        } else {
            false
        }
    }

    /**
     * Only delegates to the default implementation.
     */
    override fun onComplete(mPlatform: Platform?, mAction: Int, mHashMap: HashMap<String, Any>?) {
        super.onComplete(mPlatform, mAction, mHashMap)
    }

    override fun onCancel(mPlatform: Platform?, mAction: Int) {
        super.onCancel(mPlatform, mAction)
    }

    /**
     * Maps the recorded type to its bind code and sends the authorized platform's user id: type 1
     * sends "2", type 2 sends "3" and type 3 sends "4".
     */
    override fun loginSuccess(mPlatform: Platform?, mAction: Int, mHashMap: HashMap<String, Any>?) {
        val platDB = mPlatform!!.db
        when (type) {
            1 -> bindEmail("2", platDB.userId)

            2 -> bindEmail("3", platDB.userId)

            3 -> bindEmail("4", platDB.userId)
        }
    }

    /**
     * Authorization was cancelled, so the switch that started it is turned back off without firing
     * its listener.
     */
    override fun loginCancel(mPlatform: Platform?, mAction: Int) {
        isNetChange = true
        when (type) {
            1 -> sc_wechat.isChecked = false

            2 -> sc_sina.isChecked = false

            3 -> sc_facebook.isChecked = false
        }
        isNetChange = false
    }

    /**
     * Same reset as loginCancel, after printing the failure.
     */
    override fun loginFailed(mPlatform: Platform?, mAction: Int, mThrowable: Throwable?) {
        mThrowable?.printStackTrace()
        isNetChange = true
        when (type) {
            1 -> sc_wechat.isChecked = false

            2 -> sc_sina.isChecked = false

            3 -> sc_facebook.isChecked = false
        }
        isNetChange = false
    }

    /**
     * Sends a bind or unbind request; an empty bindData means unbind, otherwise bindData is the
     * platform user id. The shared parameter object is overwritten on each call.
     */
    private fun bindEmail(bindType: String = "", bindData: String = "") {
        mBindEmailParameter.c_bind_type = bindType
        mBindEmailParameter.c_bind_data = bindData
        BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java).bindEmail(mBindEmailParameter)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<FavoriteData> { data ->
                    if (bindData.isEmpty()) {
                        toast("解绑成功")
                    } else {
                        toast("绑定成功")
                    }
                }, Consumer<Throwable> { error ->
                    error.printStackTrace()
                    // A failed unbind puts the switch for bindType back on. Any other failure is
                    // treated as the account already being bound elsewhere. The switch for
                    // bindType is turned off and the platform is signed out.
                    isNetChange = true
                    if (bindData.isEmpty()) {
                        when (bindType) {
                            "2" -> sc_wechat.isChecked = true
                            "3" -> sc_sina.isChecked = true
                            "4" -> sc_facebook.isChecked = true
                        }
                        toast("解绑失败")
                    } else when (bindType) {
                        "2" -> {
                            sc_wechat.isChecked = false
                            signOut(Wechat.NAME)
                            toast("该微信已绑定其他账号，请勿重复绑定！")
                        }
                        "3" -> {
                            sc_sina.isChecked = false
                            signOut(SinaWeibo.NAME)
                            toast("该微博已绑定其他账号，请勿重复绑定！")

                        }
                        "4" ->{
                            sc_facebook.isChecked = false
                            signOut(Facebook.NAME)
                            toast("该FaceBook已绑定其他账号，请勿重复绑定！")
                        }
                    }
                    isNetChange = false
                }, Action { })
    }

    /**
     * Loads the current binding state once. Only the first entry of voList is read.
     */
    private fun getBindInfo() {
        //通过网络请求初始化页面绑定内容
        BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java).bindInfo(mBindInfoParameter)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BindInfoModel> { model ->
                    isNetChange = true
                    // Set under isNetChange so that restoring server state does not send bind or
                    // unbind requests.
                    sc_wechat.isChecked = model.voList!![0].weiXinBind
                    sc_facebook.isChecked = model.voList!![0].faceBookBind
                    sc_sina.isChecked = model.voList!![0].weiBoBind
                    if (model.voList!![0].emailBind) {
                        bindHintView.textColor = Color.parseColor("#DDDDDD")
                        bindHintView.text = "更换邮箱"
                        bindEmail = model.voList!![0].email!!
                        // Masked the same way as in onActivityResult: at most two name characters,
                        // then "****@" and the domain.
                        val nameChar = model.voList!![0].email!!.split("@")[0]
                        val domain = model.voList!![0].email!!.split("@")[1]
                        val finalStr: String
                        if (nameChar.length > 2) {
                            finalStr = nameChar.substring(0, 2)
                        } else {
                            finalStr = nameChar
                        }
                        email.text = finalStr + "****@" + domain
                    } else {
                        bindHintView.textColor = Color.parseColor("#008FFF")
                        bindHintView.text = "去绑定"
                        email.text = "未绑定"
                    }
                    isNetChange = false
                    // Checks that the dialog is added and visible before dismissing it, because it
                    // is shown in onCreate and may not be attached yet.
                    if (loadDialog.isAdded && loadDialog.isVisible)
                        loadDialog.dismiss()
                }, Consumer<Throwable> { error ->
                    error.printStackTrace()
                    if (loadDialog.isAdded && loadDialog.isVisible)
                        loadDialog.dismiss()


                }, Action { })

    }

    override fun useUiModel() = false

    /**
     * Supplies the layout whose views are accessed through the synthetic imports.
     */
    override fun designUiWithXml() = R.layout.activity_account
}
