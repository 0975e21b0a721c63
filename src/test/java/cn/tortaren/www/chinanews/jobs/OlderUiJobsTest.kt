package cn.tortaren.www.chinanews.jobs

import android.support.v4.app.DialogFragment
import android.telephony.TelephonyManager
import android.view.View
import android.support.v7.widget.RecyclerView
import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.news.update.UpdateInfo
import cn.tortaren.www.chinanews.backendServer
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.visibleTexts
import io.reactivex.Observer
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.application.CoreApp
import www.tortaren.cn.library.app.BaseApp

/** The older UI (gen-1): NewsActivity with its slide-in screens (J61) and its update check (J60), on the older ApiService. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OlderUiJobsTest {

    @Before
    fun backend() {
        startBackend()
    }

    @After
    fun quiet() {
        RxJavaPlugins.reset()
    }

    // ---- J61 NewsActivity

    @Test
    fun j61_newsActivityShowsTheStandInsNewsAndItsSlideInScreensOpen() {
        assertTrue(CoreApp.instance === BaseApp.instance) // the app is the older UI's CoreApp too
        val a = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        assertTrue(pumpUntil { visibleTexts(a.window.decorView).containsAll(listOf("头条", "本地", "今日要闻：春运收官")) })
        // The avatar opens the login, the login the registration.
        a.navView.getHeaderView(0).performClick()
        slideIn(a, "5", a.getString(R.string.sign_in)).view!!.findViewById<View>(R.id.tv_register).performClick()
        slideIn(a, "12", a.getString(R.string.register))
        // The drawer's entries: the language list comes from the stand-in.
        a.navView.menu.performIdentifierAction(R.id.nav_language, 0)
        slideIn(a, "3", "Français")
        a.navView.menu.performIdentifierAction(R.id.nav_feedback, 0)
        slideIn(a, "6", a.getString(R.string.feedback))
        a.navView.menu.performIdentifierAction(R.id.nav_about, 0)
        slideIn(a, "7", a.getString(R.string.about))
    }

    // ---- J59 behaviour collection

    @Test
    fun j59_openingANewsDetailPostsItsBehaviourRecordToTheStandIn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setDeviceId("860000000000001") // the phone's own id, which the detail reads
        val a = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        assertTrue(pumpUntil { "今日要闻：春运收官" in visibleTexts(a.window.decorView) })
        // the list's row (its adapter listens to the row's clicks) that shows the news
        collect(a.window.decorView) { v -> v.hasOnClickListeners() && v.parent is RecyclerView && "今日要闻：春运收官" in visibleTexts(v) }.first().performClick()
        assertTrue(pumpUntil { a.supportFragmentManager.findFragmentByTag("2")?.isAdded == true }) // the detail slides in
        val server = backendServer()
        assertTrue(pumpUntil { server.collected().any { it.contains("\"type\":\"1\"") && it.contains("今日要闻：春运收官") } })
    }

    // ---- J60 update check

    @Test
    fun j60_theUpdateCheckAsksTheStandInAndTheScreenGoesOn() {
        // The check shows nothing while the reply has no force: its observer's replies are watched as they arrive.
        val replies = CopyOnWriteArrayList<Any>()
        RxJavaPlugins.setOnObservableSubscribe { _, o ->
            if (o !is ApiObserver<*> || o.javaClass.enclosingMethod?.name != "upDateApp") o
            else object : Observer<Any> by o as Observer<Any> {
                override fun onNext(t: Any) {
                    replies += t
                    o.onNext(t)
                }
            }
        }
        val a = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        assertTrue(pumpUntil { replies.isNotEmpty() })
        val update = (replies[0] as UpdateInfo).voList[0]
        assertEquals("1", update.isUpdate) // the stand-in's version is newer than the app's 1.0
        assertTrue(update.URL.startsWith(BaseApp.instance.retrofit.baseUrl().toString()))
        // The check came after the tabs and the languages, and the screen goes on.
        assertNotNull(a.selectLanguage.adapter)
        assertFalse(a.isFinishing)
        assertTrue(pumpUntil { "今日要闻：春运收官" in visibleTexts(a.window.decorView) })
    }

    /** The slide-in screen under [tag] once it shows [text]. */
    private fun slideIn(a: NewsActivity, tag: String, text: String): DialogFragment {
        assertTrue("no $text under $tag", pumpUntil {
            (a.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView?.let { text in visibleTexts(it) } == true
        })
        return a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }
}
