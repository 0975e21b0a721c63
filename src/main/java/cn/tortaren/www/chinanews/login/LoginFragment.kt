/*
 * Shows a sliding login screen that signs the user in either with a typed username and password or
 * through a third-party account picked from a horizontal icon list. Every path ends in login(). A
 * password login sends the username and a getMd5Value hash of the password. A third-party login
 * passes two empty strings and sends the openID and platformData that onComplete or
 * onActivityResult filled in just before. A successful reply stores the nickname, avatar, user ID
 * and login flag in SpUtil-delegated properties, and onViewCreated wires every listener and may
 * log in automatically.
 */
package cn.tortaren.www.chinanews.login

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.LoginBody
import cn.tortaren.www.chinanews.detail.share.ShareAdapter
import cn.tortaren.www.chinanews.register.RegisterFragment
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.vkontakte.VKontakte
import cn.sharesdk.wechat.friends.Wechat

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

import io.reactivex.disposables.Disposable

import org.jetbrains.anko.dip

import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener
import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.fragment.XSlideFragment
import www.crionline.cn.crilibrary.utils.IS_DEBUG
import www.tortaren.cn.library.util.SpUtil
import www.crionline.cn.crilibrary.utils.getMd5Value
import www.crionline.cn.crilibrary.utils.hindSoftInput

class LoginFragment:
        XSlideFragment(),
        TextWatcher,
        View.OnClickListener,
        ItemOnClickListener,
        GoogleApiClient.OnConnectionFailedListener,
        PlatformActionListener {

    /**
     * google登陆
     */
    private val RC_SIGN_IN: Int = 110
    private val gso: GoogleSignInOptions by     lazy(LoginFragmentGsoClosure2)
    /**
     * Built on first use, so the fragment must be attached to an activity by then.
     * enableAutoManage ties the client to that activity and routes failures to onConnectionFailed
     * here.
     */
    private val mGoogleApiClient: GoogleApiClient by lazy {
        GoogleApiClient.Builder(activity!!)
                .enableAutoManage(activity!!, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build() }

    /**
     * Filled by the Google result or a platform's onComplete just before login("", ""), and sent
     * as c_openid.
     */
    var openID = ""

    /**
     * Sent as n_reg_openid_source. Each platform branch in onItemClick and the Google result write
     * their own fixed code here.
     */
    var platformData = ""

    companion object {
        /**
         * Puts loginFrom into the arguments under the key that the lazy loginFrom property reads
         * back. A value of 0 makes onViewCreated attempt a login at once.
         */
        fun getInstance(loginFrom: Int): LoginFragment {
            val fragment = LoginFragment()
            val b = Bundle()
            b.putInt("0xx1", loginFrom)
            fragment.arguments = b
            return fragment
        }
    }
    /**
     * These six properties are delegated to SpUtil with a key and a default, so their values
     * outlive this fragment; onViewCreated reads username and pass back.
     */
    var nickName: String by SpUtil(CoreApp.instance, "昵称", "")

    var userHeader: String by SpUtil(CoreApp.instance, "用户头像", "")

    var userId: String by SpUtil(CoreApp.instance, "用户ID", "")

    var isLogin: Boolean by SpUtil(CoreApp.instance, "是否登陆", false)

    var username: String by SpUtil(CoreApp.instance, "用户名", "")

    var pass: String by SpUtil(CoreApp.instance, "密码", "")

    private val rv: RecyclerView by lazy { view?.findViewById<View>(R.id.rv) as RecyclerView }


    private var isSuccess = true



    /**
     * These view lookups resolve lazily, so they may only be read once the fragment's view exists.
     */
    private val tvRegister: TextView by lazy { view?.findViewById<View>(R.id.tv_register) as TextView }
    private val tvRetrieve: TextView by lazy { view?.findViewById<View>(R.id.tv_retrieve) as TextView }
    private val userName: EditText by lazy { view?.findViewById<View>(R.id.user_name) as EditText }
    private val userPass: EditText by lazy { view?.findViewById<View>(R.id.user_pass) as EditText }
    private val loginView: TextView by lazy { view?.findViewById<View>(R.id.login_view) as TextView }
    private val loginFrom: Int by lazy { arguments.getInt("0xx1") }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ShareSDK is initialised here, before onItemClick fetches any platform from it.
        ShareSDK.initSDK(activity)
    }

    /**
     * The order is significant because onItemClick maps a tapped position back through this list;
     * for example, position 2 resolves to the Google icon.
     */
    private val share_medias = listOf(
            R.mipmap.facebook,
            R.mipmap.twitter,
            R.mipmap.google,
            R.mipmap.wechat,
            R.mipmap.sina
    )

    /**
     * One LoginBody is shared by every login call, so fields set by an earlier attempt remain in
     * it.
     */
    private val body: LoginBody by lazy(LoginFragmentBodyClosure2)

    private val adapter: ShareAdapter by lazy { ShareAdapter(ArrayList<Int>(), share_medias) }




    private fun login(pass: String, username: String) {

        // Both values empty selects the third-party form. For example, login("", "") sends only
        // the platform code and openID, while login("abc123", "tom") sends tom with the hash of
        // abc123.
        if(pass.isEmpty() && username.isEmpty()) {
            body.n_reg_openid_source = platformData
            body.c_openid = openID
        } else {
            body.c_pwd = getMd5Value(CoreApp.instance, pass)
            body.username = username
        }
        ApiRequest
                .getInstance()
                .requestLogin(object:ApiObserver<Login>(activity!!, coordinatorLayout, if(username.isEmpty() && pass.isEmpty()) 0 else R.string.on_loading) {
                    override fun requestFinish() {
                        dismissAllowingStateLoss()
                    }

                    override fun onSubscribe(d: Disposable?) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: Login) {
                        super.onNext(t)
                        // Only the first voList entry is read. An empty nickname or avatar keeps
                        // the stored value, such as one just copied from the platform profile.
                        if(t.voList[0].cNickname.isNotEmpty()) nickName = t.voList[0].cNickname
                        if(t.voList[0].cAvatar.isNotEmpty()) userHeader = t.voList[0].cAvatar
                        userId = t.voList[0].id
                        isLogin = true
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                }, body, ApiConstant.LOGIN_ID)
    }


    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
        // Platform errors are only logged, and only when IS_DEBUG is set; no login follows.
        if(IS_DEBUG) Log.e(LoginFragment::class.java.simpleName, "$p0$p2")
    }

    override fun onComplete(platform: Platform?, action: Int, p2: HashMap<String, Any>?) {
        // Only action code 8 leads to a login. In that case the platform's stored icon, name and
        // user ID are copied before calling login with empty credentials.
        if(action == 8) {
            userHeader = platform!!.db.userIcon
            nickName = platform.db.userName
            openID = platform.db.userId
            login("", "")
        }
    }



    override fun onCancel(p0: Platform?, p1: Int) {
            if(IS_DEBUG) Log.e(LoginFragment::class.java.simpleName, p0.toString() + "onCancel")

    }


    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    override fun <T> onItemClick(t: T, position: Int) {
        var platform: Platform? = null

        // Each branch picks a ShareSDK platform and its platformData code. Google instead launches
        // its own sign-in activity and returns early, and its answer arrives in onActivityResult.
        when(share_medias[position]){
            R.mipmap.wechat      -> {
                platform = ShareSDK.getPlatform(Wechat.NAME)
                platformData = "1"
            }
            R.mipmap.facebook    -> {
                platform = ShareSDK.getPlatform(Facebook.NAME)
                platformData = "3"
            }
            R.mipmap.twitter     -> {
                platform = ShareSDK.getPlatform(Twitter.NAME)
                platformData = "4"
            }
            R.mipmap.vk          -> {
                platform = ShareSDK.getPlatform(VKontakte.NAME)
                platformData = "8"
            }
            R.mipmap.sina        -> {
                platform = ShareSDK.getPlatform(SinaWeibo.NAME)
                platformData = "2"
            }

            R.mipmap.google        -> {
                mGoogleApiClient.connect()
                val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
                startActivityForResult(signInIntent, RC_SIGN_IN)
                return
            }

        }

        platform!!.SSOSetting(true)

        // Authorization results come back to this fragment through onComplete, onError and
        // onCancel.
        platform!!.setPlatformActionListener(this)
        platform!!.SSOSetting(false);  //设置false表示使用SSO授权方式
        // Of the two SSOSetting calls, the later false value is the one in effect here. The cast
        // afterwards requires the host to be a NewsActivity, which keeps the chosen platform.
        platform!!.authorize();//单独授权,OnComplete返回的hashmap是空的
        //授权并获取用户信息
        platform!!.showUser(null);
        (activity as NewsActivity).platform = platform
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the Google request code is handled, and an unsuccessful sign-in result leaves
        // everything unchanged.
        if (requestCode == RC_SIGN_IN) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result.isSuccess) {
                val acct = result.signInAccount!!
                openID = acct.id!!
                // Because this uses string interpolation, a missing photo URL is stored as the
                // text "null".
                userHeader = "${acct.photoUrl}"
                nickName = acct.displayName!!
                platformData = "6"
                login("", "")
            }
        }


    }

    override fun onClick(v: View?) {
        when(v!!.id){
            // Both links open RegisterFragment with the same tag, using 0 for the register link
            // and 1 for the retrieve link.
            R.id.tv_register -> RegisterFragment.getInstance(0).show(activity!!.supportFragmentManager, "12")
            R.id.tv_retrieve -> RegisterFragment.getInstance(1).show(activity!!.supportFragmentManager, "12")
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Both fields share this watcher. The button is enabled only when the password has at
        // least 6 characters and the username is non-empty, so a 5-character password keeps it
        // disabled.
        loginView.isEnabled = (userPass.text.length > 5) and (userName.text.length > 0)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginView.setOnClickListener{
            // The soft keyboard is hidden before the request starts.
            hindSoftInput(context, activity!!)
            login(userPass.text.toString(), userName.text.toString())
        }
        userPass.addTextChangedListener(this)
        userName.addTextChangedListener(this)
        tvRegister.setOnClickListener(this)
        tvRetrieve.setOnClickListener(this)
        userName.setText(username)
        // With loginFrom 0 the stored password is shown and login runs at once. If both stored
        // values are empty, that call takes the third-party branch.
        if(loginFrom == 0) {
            userPass.setText(pass)
            login(pass, username)
        }
        rv.layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
        rv.adapter = adapter
        // dip converts 25 dp to pixels for the left padding.
        rv.setPadding(context.dip(25), 0, 0, 0)
        adapter.setItemOnClickListener(this)
    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {

    }

    /**
     * The overrides from here down only answer XSlideFragment's configuration hooks: no recycler
     * view or behavior, sliding not forbidden, the sign_in title, the fragment_login layout and
     * SlideTheme.
     */
    override fun isUseRecycleView() = false

    override fun isUseBehavior() = false

    override fun titleText() = R.string.sign_in

    override fun forbiddenSlide() = false

    override fun customViewId() = R.layout.fragment_login

    override fun styleResId() = R.style.SlideTheme
}
