/*
 * Hosts the task-center list screen: the base list activity drives loading through
 * TaskContract.Presenter and TaskViewModel. The presenter calls back into goToActivity when a task
 * row is tapped. Page analytics are opened in onResume and closed in onPause.
 */
package cn.tortaren.www.chinanews.personal.task

import android.os.Bundle

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.TaskListData
import cn.tortaren.www.chinanews.personal.invite.InviteActivity
import cn.tortaren.www.chinanews.personal.sign.SignActivity
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import org.jetbrains.anko.startActivity

import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class TaskActivity : CriListActivity<TaskListData, TaskContract.Presenter, TaskViewModel>(), TaskContract.View{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is recoloured from the current theme before the title text is set.
        ThemeUtil.changeToolBarColor(this,mAppBarLayout,mToolbar,mMiddleTextView)
        mMiddleTextView.text = "任务中心"
    }

    override fun onResume() {
        super.onResume()
        // Starts an analytics page record every time the screen becomes visible, so returning from
        // a child screen counts as a new view.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "任务中心"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "任务中心"))
        // Each page record must be closed here; the matching begin is in onResume.
        Umeng4Aplus.pageEnd(this)
    }

    override fun setLoadPage(mPage: String) {
    }

    override fun setDefault(mPage: String) {
    }

    override fun getNoNetWorkResId() = R.mipmap.no_wifi

    override fun getViewModelClass(): Class<TaskViewModel> = TaskViewModel::class.java

    /**
     * Maps a task's tag name to a destination screen, and any tag other than the two listed does
     * nothing.
     */
    override fun goToActivity(tagName: String) {
        when (tagName) {
            // 签到
            "11" -> startActivity<SignActivity>()
            // 邀请
            "22" -> startActivity<InviteActivity>()
        }
    }

    // 是否开启默认 Cache
    override fun isOpenCache(): Boolean = false

    // 是否禁止加载下一页
    override fun forbiddenLoadNextPage(): Boolean = false

}
