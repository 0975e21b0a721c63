/*
 * Runs the Chinese-language channel editing screen, reading the selected menu name and a
 * ChannelList from the launching intent and exposing lazily bound views to the presenter through
 * MenuContract.View. The close button and the back key follow the same rule: a logged-in user in
 * edit mode has the chosen menu id passed to editMenuList, and anyone else just finishes. Results
 * return through showErrMessage and finishActivity, and page entry and exit go to Umeng4Aplus.
 */
package cn.tortaren.www.chinanews.menu.chinese

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.menu.MenuViewModel

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import org.jetbrains.anko.setBackgroundResource

import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class MenuActivity : CriCoreActivity<ChannelList, MenuContract.Presenter, MenuViewModel>(), MenuContract.View {
    /**
     * Read from the intent on first access, so the "menuName" extra must be present; a null would
     * fail the non-null String type.
     */
    override fun getMSelectMenuName(): String = run {
        intent.getStringExtra("menuName")
    }
    override fun getMEditView(): TextView = run {
        findViewById<TextView>(R.id.editView)
    }

    override fun getMParent(): View = run {
        mRootView
    }
    override fun getViewModel(): MenuViewModel = run {
        mViewModel
    }

    override fun getMContext(): MenuActivity = run {
        this@MenuActivity
    }

    /**
     * Both lists are found on first use, so the layout must already be inflated by then.
     */
    override fun getEnableList(): RecyclerView = run {
        findViewById<RecyclerView>(R.id.rv)
    }
    override fun getDisableList(): RecyclerView = run {
        findViewById<RecyclerView>(R.id.more_menu)
    }

    override val mCloseView: ImageView by lazy {
        findViewById<ImageView>(R.id.close)
    }

    /**
     * The "menuData" extra must hold a ChannelList, because the cast throws if it is missing or of
     * another type.
     */
    override fun getChannelData(): ChannelList = run {
        intent.getSerializableExtra("menuData") as ChannelList
    }

    override fun showErrMessage(message: String) {
        // Connection failures are matched by their message text and replaced with the localized
        // no-network string. Any other message is shown as it is, and both cases use a red long
        // Snackbar.
        if (message.contains("Failed to connect")) {
            val snack = Snackbar.make(findViewById<LinearLayout>(R.id.rootView), ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG)
            snack.view.setBackgroundResource(R.color.red)
            snack.show()
        } else {
            val snack = Snackbar.make(findViewById<LinearLayout>(R.id.rootView), message, Snackbar.LENGTH_LONG)
            snack.view.setBackgroundResource(R.color.red)
            snack.show()
        }
    }

    override fun finishActivity(intent: Intent?) {
        // Result code 1 is set in both cases, and the intent is attached only when one is given.
        if (intent == null) {
            setResult(1)
        } else {
            setResult(1, intent)
        }
        finish()
    }

    override fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        doMultiRequest({ m -> onResponse(m) }, { i -> onSuccess(i) }, { i, e -> onFail(i, e) })
    }

    override fun getViewModelClass(): Class<MenuViewModel> {
        return MenuViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCloseView.setOnClickListener {
            // Saving goes through the presenter only for a logged-in user in edit mode. tabAdapter
            // must already be set, or the !! throws.
            if (isLogin && mPresenter.mIsEdit) {
                mPresenter.editMenuList(Intent().apply {
                    putExtra("chooseMenuId", mPresenter.tabAdapter!!.chooseMenuId)
                })
            } else {
                finish()
            }
        }
        // Guests cannot edit, so the edit button and the more-menu header are hidden.
        if (!isLogin) {
            getMEditView().visibility = View.GONE
            findViewById<TextView>(R.id.moreMenuView).visibility = View.GONE
        } else {
            getMEditView().visibility = View.VISIBLE
            findViewById<TextView>(R.id.moreMenuView).visibility = View.VISIBLE
        }

    }

    override fun onBackPressed() {
        // This follows the same rule as the close button, so back never skips saving an edit in
        // progress.
        if (isLogin && mPresenter.mIsEdit) {
            mPresenter.editMenuList(Intent().apply {
                putExtra("chooseMenuId", mPresenter.tabAdapter!!.chooseMenuId)
            })
        } else {
            finish()
        }
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_menu_edit
    }

    override fun onResume() {
        super.onResume()
        // The page view begins here and ends in onPause under the same page id and title.
        Umeng4Aplus.pageBegin(this,"page_6_vidset", "spm_url",mapOf("title" to "中文语言栏目编辑"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this,"page_6_vidset", mapOf("title" to "中文语言栏目编辑"))
        Umeng4Aplus.pageEnd(this)
    }
}
