/*
 * Hosts the channel-menu editing screen and serves as the View side of NewMenuContract. It reads a
 * ChannelList and a selected menu name from the launching intent and exposes its views and data to
 * the presenter through lazy properties. The close view, the back key and onBackPressed all go
 * through the same check. When the user is logged in and the presenter is in edit mode, the chosen
 * tabs are packed into an Intent and passed to editMenuList. Otherwise the screen simply finishes.
 * finishActivity then closes the screen with result code 1, and onResume and onPause bracket a
 * page-tracking session.
 */
package cn.tortaren.www.revision.menu

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.menu.MenuViewModel
import com.shuyu.gsyvideoplayer.R as GsyR
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class NewMenuActivity : CriCoreActivity<ChannelList, NewMenuContract.Presenter, MenuViewModel>(), NewMenuContract.View {
    /**
     * Each lazy view lookup runs findViewById on first access, so these properties must not be
     * read before the layout from designUiWithXml is in place.
     */
    override val enableList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv) }
    override val disableList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.more_menu) }
    override val mCloseView: TextView by lazy { findViewById<TextView>(R.id.tv_back_channel) }
    override val svMenu: NestedScrollView by lazy { findViewById<NestedScrollView>(R.id.sv_menu) }
    /**
     * The launching intent must carry "menuName", because a null extra cannot be stored in this
     * non-null String and first access throws.
     */
    override val mSelectMenuName: String by lazy { intent.getStringExtra("menuName") }
    override fun showErrMessage(message: String) {
        val rootView = findViewById<LinearLayout>(R.id.rootView)
        // Connection failures are spotted by a substring match, so a message like "Failed to
        // connect to host" shows the generic no-network text instead of the raw message.
        if (message.contains("Failed to connect")) {
            val snackbar = Snackbar.make(rootView, ChinaNewsApp.mInstance.getString(GsyR.string.no_net), Snackbar.LENGTH_LONG)
            snackbar.view.setBackgroundResource(R.color.red)
            snackbar.show()
        } else {
            val s = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            s.view.setBackgroundResource(R.color.red)
            s.show()
        }
    }

    /**
     * Result code 1 is set in both branches, and a null intent only means no extras go back to the
     * caller.
     */
    override fun finishActivity(intent: Intent?) {
        if (intent == null) {
            setResult(1)
        } else {
            setResult(1, intent)
        }
        finish()
    }

    override val mParent: View by lazy { mRootView }
    override fun getViewModel(): MenuViewModel = mViewModel
    /**
     * Each doMultiRequest callback is forwarded unchanged to the matching caller-supplied
     * callback.
     */
    override fun requestData(onResponse: (t: Any) -> Unit, onSuccess: (resultCode: Int) -> Unit, onFail: (requestCode: Int, ex: Throwable) -> Unit) = doMultiRequest(
            { response ->
                onResponse(response)
            },
            { resultCode ->
                onSuccess(resultCode)
            },
            { requestCode, ex ->
                onFail(requestCode, ex)
            }
    )
    override val mContext: NewMenuActivity by lazy { this }
    /**
     * The intent must carry a ChannelList under "menuData", since a missing or differently typed
     * extra makes the cast throw on first access.
     */
    override val channelData: ChannelList by lazy { intent.getSerializableExtra("menuData") as ChannelList }
    override fun getViewModelClass(): Class<MenuViewModel> = MenuViewModel::class.java

    private val mFloatTimer = Timer()

    // Scrolls the menu back to the top once the layout has settled
    inner class FloatTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                svMenu.scrollTo(0, 0)
            }
        }
    }

    override fun designUiWithXml(): Int = R.layout.activity_menu_edit
    override fun useUiModel(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The edit and close controls are hidden, and the back-channel text, the same view as
        // mCloseView, is shown instead.
        val  edit = findViewById<TextView>(R.id.editView)
        edit.setVisibility(View.GONE)
        val close= findViewById<ImageView>(R.id.close)
        close.setVisibility(View.GONE)
        val  toBack = findViewById<TextView>(R.id.tv_back_channel)
        toBack.setVisibility(View.VISIBLE)
        mCloseView.setOnClickListener {
            // In edit mode the top tabs go to editMenuList, which decides how to close, so unsaved
            // changes are not dropped by a plain finish.
            if (isLogin && mPresenter.mIsEdit) {
                val intent = Intent()
                // putExtra needs a Serializable here, and the cast throws ClassCastException if
                // the tabs object is not one.
                intent.putExtra("subMenuId", mPresenter.topTabs as Serializable)
                mPresenter.editMenuList(intent)
            } else finish()
        }

        val decorView: View = window.decorView
        // OR keeps the existing flags and only adds the light status bar flag, which gives dark
        // status-bar icons.
        val option: Int = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = option
        // The "more" menu label is shown only to logged-in users.
        if (!isLogin) {
            val more = findViewById<TextView>(R.id.moreMenuView)
            more.setVisibility(View.GONE)
        } else {
            val moreNot = findViewById<TextView>(R.id.moreMenuView)
            moreNot.setVisibility(View.VISIBLE)
        }
        // The task runs on the Timer's background thread after 500 ms, and FloatTask hands the
        // scroll back to the UI thread.
        mFloatTimer.schedule(FloatTask(),  500)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(event!=null){
            if (event.action == KeyEvent.ACTION_DOWN) {
                // The back key is consumed on ACTION_DOWN and returns true, so super never sees
                // it, while other keys fall through to super.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.e("Tag", "点击了返回键")
                    if (isLogin && mPresenter.mIsEdit) {
                        val intent = Intent()
                        intent.putExtra("subMenuId", mPresenter.topTabs as Serializable)
                        mPresenter.editMenuList(intent)
                    } else finish()
                    return true
                }
            }
        }else{
            throw  NullPointerException()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (isLogin && mPresenter.mIsEdit) {
            val intent = Intent()
            // This path sends the adapter's chosen menu id under "chooseMenuId" rather than the
            // top tabs, and the !! throws if the presenter has no tab adapter.
            intent.putExtra("chooseMenuId", mPresenter.tabAdapter!!.chooseMenuId)
            mPresenter.editMenuList(intent)
        } else finish()
    }

    override fun onResume() {
        super.onResume()
        val properties: MutableMap<String, String> = mutableMapOf()
        properties["title"] = "中文栏目编辑"
        // pageBegin here pairs with pageEnd in onPause, using the same page id and title property.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url",
                properties.toMap())
    }
    override fun onPause() {
        super.onPause()
        val properties: MutableMap<String, String> = mutableMapOf()
        properties["title"] = "中文栏目编辑"
        // The title property is set again on the page just before the session ends.
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", properties.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    override fun onDestroy() {
        mFloatTimer.cancel()
        super.onDestroy()
    }
}
