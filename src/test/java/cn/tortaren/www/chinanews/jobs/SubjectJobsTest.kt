package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity
import cn.tortaren.www.revision.mine.MySubscribeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectActivity
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectActivity
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import www.tortaren.cn.library.language.isLogin

@RunWith(RobolectricTestRunner::class)
class SubjectJobsTest {

    @Before
    fun backend() = startBackend()

    private fun texts(a: Activity) = visibleTexts(a.window.decorView)

    /** Logs the seed's demo user in through the login screen, as the app does. */
    private fun logIn() {
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_user_name).setText("demo@example.com")
        login.findViewById<EditText>(R.id.et_user_pass).setText("123456")
        login.findViewById<TextView>(R.id.tv_login_view).performClick()
        assertTrue(pumpUntil { isLogin })
    }

    @Test
    fun probeFollow() {
        logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.ll_icon_follow).performClick()
        pumpUntil(5000) { false }
        println("FOLLOW: " + texts(home))
    }

    @Test
    fun probeSubjectDetail() {
        val a = Robolectric.buildActivity(SubjectDetailActivity::class.java, Intent()
                .putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, "t1").putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, "出行")).setup().get()
        pumpUntil(5000) { false }
        println("DETAIL: " + texts(a))
    }

    @Test
    fun probeMySubscribe() {
        logIn()
        val a = Robolectric.buildActivity(MySubscribeActivity::class.java).setup().get()
        pumpUntil(5000) { false }
        println("MYSUB: " + texts(a))
    }

    @Test
    fun probeCreate() {
        logIn()
        val a = Robolectric.buildActivity(NewCreateSubjectActivity::class.java).setup().get()
        pumpUntil(5000) { false }
        println("CREATE: " + texts(a))
    }

    private fun <T : Activity> probe(c: Class<T>, i: Intent = Intent()): T {
        val a = Robolectric.buildActivity(c, i).setup().get()
        pumpUntil(4000) { false }
        println("PROBE ${c.simpleName}: " + texts(a))
        return a
    }

    @Test fun probeRanking() { probe(SubRankingActivity::class.java) }
    @Test fun probeTypeDetail() { probe(TypeDetailActivity::class.java, Intent().putExtra("key_extra_id", "1").putExtra("key_extra_name", "时事")) }
    @Test fun probeTypeDetailAll() { probe(TypeDetailActivity::class.java) }
    @Test fun probeTypeSearch() { probe(TypeSearchActivity::class.java) }
    @Test fun probeSearchSubject() { probe(SearchSubjectActivity::class.java) }
    @Test fun probeSubscriptionDetail() { logIn(); probe(SubscriptionDetailActivity::class.java) }
    @Test fun probeEditor() { logIn(); probe(EditorSubjectActivity::class.java) }
    @Test fun probeCreateOld() { logIn(); probe(CreateSubjectActivity::class.java) }
    @Test fun probeInputOld() { logIn(); probe(InputSubjectActivity::class.java) }
    @Test fun probeNewsDetail() {
        logIn()
        val a = probe(SubNewsDetailActivity::class.java, Intent().putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_ID, "s-n1")
                .putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_PUSH, true))
        a.findViewById<android.view.View>(R.id.commentView).performClick()
        val next = shadowOf(a).nextStartedActivity
        println("NEXT: $next ${next?.extras?.keySet()}")
        probe(SubjectCommentActivity::class.java, next)
    }
}
