/*
 * Runs the personal-center screen. It hands the layout's views to the shared MVP base class and
 * the MineCenter contract, and sends clicks and menu tags on to other screens. onCreate builds a
 * Retrofit client for the shopping request, styles the toolbar and lays the menu out as a
 * three-column grid. Each resume asks the presenter to reload user and level/integral data and
 * starts a Umeng page session, which onPause ends. The shopping entry needs a login, then fetches
 * a URL asynchronously and passes it to ShopActivity.
 */
package cn.tortaren.www.chinanews.personal.center

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.design.widget.Snackbar
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.PersonalMenu
import cn.tortaren.www.chinanews.entity.ShoppingUrl
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.message.MessageActivity
import cn.tortaren.www.chinanews.personal.PersonActivity
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity
import cn.tortaren.www.chinanews.personal.invite.InviteActivity
import cn.tortaren.www.chinanews.personal.level.LevelActivity
import cn.tortaren.www.chinanews.personal.shop.ShopActivity
import cn.tortaren.www.chinanews.personal.sign.SignActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.chinanews.web.WebActivity
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.mine.minecenter.MineCenterContract
import cn.tortaren.www.revision.mine.minecenter.MineCenterViewModel

import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import org.jetbrains.anko.startActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.messageReadDate
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class MineCenterActivity : CriCoreActivity<PersonalMenu, MineCenterContract.Presenter, MineCenterViewModel>(), MineCenterContract.View {

    val TAG = "MineCenterActivity"
    /**
     * Both stay null until initRequest runs in onCreate, and getShoppingUrl dereferences service
     * with !!, so that request must not run before onCreate.
     */
    private var retrofit: Retrofit? = null
    private var service: ChinaNewsService? = null


    override fun darkStateBarEnable(): Boolean {
        // Dark status-bar icons are used only when the theme switch is off and the app language is
        // exactly "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override val tvTitle by lazy { findViewById<TextView>(R.id.tv_toolbar_title) }
    override val ivBack by lazy { findViewById<SimpleDraweeView>(R.id.iv_back) }
    override val tvBack by lazy { findViewById<TextView>(R.id.tv_back) }
    override fun back() {
        finish()
    }

    /**
     * The base class's root view; showErrMessage anchors its Snackbars here.
     */
    override val mParent by lazy { mRootView }
    override val mLevelLayout by lazy { findViewById<LinearLayout>(R.id.ll_level) }
    override val mIntegralLayout by lazy { findViewById<LinearLayout>(R.id.ll_integral) }
    override val mIntegralView by lazy { findViewById<TextView>(R.id.tv_integral) }
    override val mLevelView by lazy { findViewById<TextView>(R.id.tv_level) }
    override val mSignInView by lazy { findViewById<TextView>(R.id.iv_minecenter_check) }
    override val mUserFaceView by lazy { findViewById<SimpleDraweeView>(R.id.iv_head) }
    override val mNicknameView by lazy { findViewById<TextView>(R.id.tv_name) }
    override val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_menu) }
    override fun getViewModelClass(): Class<MineCenterViewModel> {
        return MineCenterViewModel::class.java
    }

    override fun showErrMessage(message: String) {
        // This is a substring test on the error text: any message containing "Failed to connect"
        // is replaced by the localized no-network string, and every other message is shown
        // verbatim. Both branches use a red background.
        if (message.contains("Failed to connect")) {
            val snackbar = Snackbar.make(mParent, ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG)
            val view = snackbar.view
            view.setBackgroundResource(R.color.red)
            snackbar.show()

        } else {
            val snackbar = Snackbar.make(mParent, "$message", Snackbar.LENGTH_LONG)
            val view = snackbar.view
            view.setBackgroundResource(R.color.red)
            snackbar.show()
        }
    }

    override fun goToActivity(view: View) {
        // The clicked view is compared against the lazily found views, so the name and the avatar
        // open the same screen, and a view that matches none of them does nothing.
        when (view) {
            mNicknameView, mUserFaceView -> startActivity<PersonActivity>()
            mLevelLayout -> startActivity<LevelActivity>()
            mIntegralLayout -> startActivity<IntegralActivity>()
        }

    }

    override fun goToActivity(tagName: String) {
        // Tags not listed here fall through silently. "15" builds its page address from the app's
        // retrofitUrl plus "membershipRules/index.html".
        when (tagName) {
            "11" -> startActivity<PersonActivity>()
            "12" -> startActivity<MessageActivity>()
            "13" -> startActivity<SignActivity>()
            "14" -> startActivity<InviteActivity>()
            "15" -> startActivity<WebActivity>("webName" to "会员规则", "webUrl" to ("${ChinaNewsApp.mInstance.retrofitUrl}membershipRules/index.html"))
            "16" -> {
                // A user who is not logged in goes to the login screen and no shopping request is
                // sent.
                if (isLogin) {
                    getShoppingUrl()
                } else {
                    startActivity<LoginActivity>()
                }
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs first so that service exists before any menu click can reach getShoppingUrl.
        initRequest()
        findViewById<TextView>(R.id.tv_toolbar_title).setText("个人中心")
        ThemeUtil.changeToolBarColor(
            this,
            findViewById(R.id.appBarView),
            findViewById(R.id.toolbar),
            findViewById(R.id.tv_toolbar_title)
        )
        // The base class's back widgets are hidden, and back navigation comes instead from the
        // toolbar's navigation listener calling onBackPressed.
        findViewById<SimpleDraweeView>(R.id.iv_back).visibility = View.GONE
        findViewById<TextView>(R.id.tv_back).visibility = View.GONE
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // Three columns per row, so six menu items fill two rows.
        mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        // Only the signed-in state is applied here; otherwise the button keeps the look set in the
        // XML layout.
        if (Constant.isSignIn()) {
            findViewById<TextView>(R.id.iv_minecenter_check).setBackgroundResource(R.drawable.bg_subed)
            findViewById<TextView>(R.id.iv_minecenter_check).setText("已签到")
        }
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_mine_center
    }

    override fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        // The read date must be set before doMultiRequest so the request carries the current
        // value; the three lambdas pass results to the caller unchanged.
        mViewModel.setParameter(messageReadDate)
        doMultiRequest({ onResponse(it) }, { onSuccess(it) }, { code, throwable -> onFail(code, throwable) })
    }

    override fun isOpenCache(): Boolean {
        return false
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // These run on every return to the screen, not only after the first creation.
        mPresenter.initUserInfo()
        mPresenter.getLevelIntegral()

        // umeng.
        val params = mutableMapOf<String, String>()
        params["title"] = "个人中心"
        // Opens the page session that onPause closes, under the same page name.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", params.toMap())

    }

    override fun onPause() {
        super.onPause()

        // umeng.
        val params = mutableMapOf<String, String>()
        params["title"] = "个人中心"
        // The page properties are set before pageEnd so they attach to the session being closed.
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", params.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    private fun initRequest() {
        retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("chinanews.shopUrl", "https://news-portal.example/"))
            .build()
        service = retrofit!!.create(ChinaNewsService::class.java)

    }


    private fun getShoppingUrl() {
        val parmaters = HashMap<String, String>()
        // The only request parameter is the user id, taken from the library's global value.
        parmaters.put("userId", www.tortaren.cn.library.language.userId)

        val call = service!!.shoppingUrlRequest(parmaters)
        // enqueue sends the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, so starting an activity from them is allowed.
        call.enqueue(object : Callback<ShoppingUrl> {
            override fun onResponse(call: Call<ShoppingUrl>?, response: Response<ShoppingUrl>?) {
                Log.e("---", response?.body()?.data.toString() + "")
                // A null response or body makes !! throw, and the catch only prints the stack
                // trace, so nothing opens and the user sees no message.
                try {
                    startActivity<ShopActivity>("url" to response!!.body()!!.data)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(call: Call<ShoppingUrl>?, t: Throwable?) {
                // When the throwable or its message is null, the no-network string is used.
                // Passing through showErrMessage also turns connection failures into that
                // localized text.
                showErrMessage(t?.message ?: ChinaNewsApp.mInstance.getString(R.string.no_net))
            }
        })

    }
}
