/*
 * Hosts a channel-menu editing screen. The contract properties give the presenter lazily bound
 * access to the two lists, the close icon and the channel data. Both the close icon and the back
 * key hand control to the presenter's editMenuList instead of finishing directly. finishActivity
 * is the exit that reports result code 1 to the caller.
 */
package cn.tortaren.www.chinanews.menu.other

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.menu.MenuViewModel

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class MenuActivity: CriCoreActivity<ChannelList, MenuContract.Presenter, MenuViewModel>(), MenuContract.View {

    override fun getMParent(): View = run { mRootView }
    override fun getViewModel(): MenuViewModel = run { mViewModel }
    override fun getMContext(): MenuActivity = run { this }
    override fun getEnableList(): RecyclerView = run { findViewById<RecyclerView>(R.id.rv) }
    override fun getDisableList(): RecyclerView = run { findViewById<RecyclerView>(R.id.more_menu) }
    override val mCloseView: ImageView by lazy { findViewById<ImageView>(R.id.close) }
    /**
     * The cast throws if the launching intent carries no ChannelList under menuData. Because the
     * property is lazy, that happens on first access, not at creation.
     */
    override fun getChannelData(): ChannelList = run { intent.getSerializableExtra("menuData") as ChannelList }

    override fun finishActivity() {
        setResult(1)
        finish()
    }

    /**
     * Each callback is forwarded unchanged to the base class's doMultiRequest.
     */
    override fun requestData(onResponse: (m: Any) -> Unit, onSuccess: (what: Int) -> Unit, onFail: (what: Int, ex: Throwable) -> Unit) {
        doMultiRequest({ m ->
            onResponse(m)
        }, { wh ->
            onSuccess(wh)
        }, { wh, ex ->
            onFail(wh, ex)
        })
    }

    override fun getViewModelClass(): Class<MenuViewModel> {
        return MenuViewModel::class.java
    }

    override fun showErrMessage(message: String) {

    }

    override fun designUiWithXml(): Int = R.layout.activity_menu_edit

    override fun useUiModel(): Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These lookups come after super.onCreate so they run once the base class has set up the
        // activity.
        mCloseView.setOnClickListener { mPresenter.editMenuList() }
        // edit text
        val view = findViewById<TextView>(R.id.editView)
        // The edit label, the bulk-edit row and the more-menu label are all hidden on this screen.
        view.visibility = View.GONE
        // allEdit
        val llAllView = findViewById<LinearLayout>(R.id.llAllView)
        llAllView.visibility = View.GONE
        // more menu
        val moreMenuView = findViewById<TextView>(R.id.moreMenuView)
        moreMenuView.visibility = View.GONE
    }

    override fun onBackPressed() {
        // super is not called, so pressing back does not finish the activity by itself.
        mPresenter.editMenuList()
    }

    override fun onResume() {
        super.onResume()
        // The analytics page opened here is closed in onPause with the same page id and title.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "非中文语言栏目编辑"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "非中文语言栏目编辑"))
        Umeng4Aplus.pageEnd(this)
    }
}
