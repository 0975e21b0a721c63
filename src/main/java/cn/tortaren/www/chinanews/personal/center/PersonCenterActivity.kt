/*
 * Shows the personal center: the user's profile, level and points, plus a three-column menu grid
 * that links to related screens. The base activity loads data through requestData, and onResume
 * asks the presenter to refresh user info and level points each time the screen becomes visible.
 * Taps arrive either as a view or as a tag string and are routed to other screens. Errors appear
 * as red snackbars anchored on the root view, and onResume and onPause bracket a Umeng page visit
 * under the same page id.
 */
package cn.tortaren.www.chinanews.personal.center

import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.PersonalMenu
import cn.tortaren.www.chinanews.message.MessageActivity
import cn.tortaren.www.chinanews.personal.PersonActivity
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity
import cn.tortaren.www.chinanews.personal.invite.InviteActivity
import cn.tortaren.www.chinanews.personal.level.LevelActivity
import cn.tortaren.www.chinanews.personal.shop.ShopActivity
import cn.tortaren.www.chinanews.personal.task.TaskActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.chinanews.web.WebActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import kotlinx.android.synthetic.main.activity_person_center.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.messageReadDate
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class PersonCenterActivity : CriCoreActivity<PersonalMenu, PersonCenterContract.Presenter, PersonCenterViewModel>(), PersonCenterContract.View {
    /**
     * Views are looked up lazily on first access, so they must not be read before the layout is in
     * place; mParent anchors every snackbar.
     */
    override val mParent: View by lazy { mRootView }
    override val mLevelLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_level) }
    override val mIntegralLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_integral) }
    override val mIntegralView: TextView by lazy { findViewById<TextView>(R.id.tv_integral) }
    override val mLevelView: TextView by lazy { findViewById<TextView>(R.id.tv_level) }
    override val mSexView: ImageView by lazy { findViewById<ImageView>(R.id.iv_sex) }
    override val mUserFaceView: SimpleDraweeView by lazy { findViewById<SimpleDraweeView>(R.id.head) }
    override val mNicknameView: TextView by lazy { findViewById<TextView>(R.id.tv_nickname) }
    override val mRecyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_menu) }

    override fun designUiWithXml() = R.layout.activity_person_center
    override fun isOpenCache() = false
    override fun useUiModel() = false

    override fun getViewModelClass() = PersonCenterViewModel::class.java

    override fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        // The parameter is set before the request starts so that the request carries
        // messageReadDate.
        mViewModel.setParameter(messageReadDate)
        // Each callback is passed through unchanged to the base class multi-request.
        this.doMultiRequest(
                {onResponse(it)},
                {onSuccess(it)},
                {responseCode, e -> onFail(responseCode, e)}
        )
    }

    override fun goToActivity(view: View) {
        // Matches by view identity: nickname and avatar both open PersonActivity, and any other
        // view does nothing.
        when(view) {
            mNicknameView, mUserFaceView -> startActivity<PersonActivity>()
            mLevelLayout -> startActivity<LevelActivity>()
            mIntegralLayout -> startActivity<IntegralActivity>()
        }
    }

    override fun goToActivity(tagName: String) {
        // Tags other than 11 to 16 match no branch and are ignored; tag 15 opens a web page whose
        // address is appended to the app's retrofitUrl.
        when (tagName) {
            "11" -> startActivity<PersonActivity>()
            "12" -> startActivity<MessageActivity>()
            "13" -> startActivity<TaskActivity>()
            "14" -> startActivity<InviteActivity>()
            "15" -> startActivity<WebActivity>("webName" to "会员规则", "webUrl" to (ChinaNewsApp.mInstance.retrofitUrl + "membershipRules/index.html"))
            "16" -> startActivity<ShopActivity>()
        }
    }

    override fun showErrMessage(message: String) {
        // A message about a failed connection is replaced by the localized no-network string; any
        // other text is shown as is, and both are shown long on a red background.
        if (message.contains("Failed to connect")){
            val snack = Snackbar.make(mParent, ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        } else {
            val snack = Snackbar.make(mParent, message, Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //换肤
        ThemeUtil.changeStatusBarColor(this)
        // Clears the toolbar text and colors the app bar from the theme's stored toolbar color.
        toolbar.title = ""
        appBarView.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        toolbar.setNavigationIcon(R.drawable.arrow_white)
        // The navigation arrow closes this screen.
        toolbar.setNavigationOnClickListener{finish()}

        // Three columns: seven menu items, for example, fill rows of 3, 3 and 1.
        mRecyclerView.layoutManager = GridLayoutManager(this, 3)
    }

    override fun onResume() {
        super.onResume()
        // Called here rather than in onCreate so that returning from the profile or level screens
        // shows fresh values.
        mPresenter.initUserInfo()
        mPresenter.getLevelIntegral()
        var properties = mutableMapOf<String, String>()
        properties.put("title", "个人中心")
        // Starts the page visit; onPause must end it with pageEnd for the visit to close.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", properties.toMap())
    }

    override fun onPause() {
        super.onPause()
        val properties = mutableMapOf<String, String>()
        properties.put("title", "个人中心")
        // The same page id and title are set again just before the visit is ended.
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", properties.toMap())
        Umeng4Aplus.pageEnd(this)
    }

}
