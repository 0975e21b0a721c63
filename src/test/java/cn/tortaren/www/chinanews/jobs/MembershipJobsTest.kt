package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.message.MessageActivity
import cn.tortaren.www.chinanews.personal.center.MineCenterActivity
import cn.tortaren.www.chinanews.personal.grow.GrowActivity
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity
import cn.tortaren.www.chinanews.personal.invite.InviteActivity
import cn.tortaren.www.chinanews.personal.level.LevelActivity
import cn.tortaren.www.chinanews.personal.sign.SignActivity
import cn.tortaren.www.chinanews.personal.task.TaskActivity
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.mine.NewLoginActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.tortaren.cn.library.language.isLogin

@RunWith(RobolectricTestRunner::class)
class MembershipJobsTest {

    @Before
    fun backend() = startBackend()

    private fun logIn(account: String, password: String) {
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_user_name).setText(account)
        login.findViewById<EditText>(R.id.et_user_pass).setText(password)
        login.findViewById<TextView>(R.id.tv_login_view).performClick()
        assertTrue(pumpUntil { isLogin && login.isFinishing })
    }

    private fun show(a: Activity, name: String) {
        pumpUntil(3000) { false }
        println("SCREEN $name " + visibleTexts(a.window.decorView))
    }

    @Test
    fun explore() {
        logIn("member.center@example.com", "123456")
        val a = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        pumpUntil(8000) { false }
        println("SCREEN msg " + visibleTexts(a.window.decorView))
        val rv = a.findViewById<android.support.v7.widget.RecyclerView>(R.id.mCriRecyclerView)
        try {
            val l = www.tortaren.cn.library.app.BaseApp.instance.retrofit.create(cn.tortaren.www.chinanews.api.ChinaNewsService::class.java)
                .getMessageList(cn.tortaren.www.chinanews.api.MessageListParameter()).blockingFirst()
            println("DIRECT $l")
        } catch (e: Throwable) { e.printStackTrace(System.out) }
        println("STATE " + a.findViewById<android.view.View>(R.id.mStateImageView)?.visibility)
        println("RV ${rv.adapter?.itemCount} ${rv.childCount} ${rv.width}x${rv.height} shown=${rv.isShown}")
    }
}
