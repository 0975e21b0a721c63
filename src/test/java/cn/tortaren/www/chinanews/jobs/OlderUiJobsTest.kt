package cn.tortaren.www.chinanews.jobs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.FileProvider
import android.support.v7.widget.RecyclerView
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.model.BaseBody
import cn.tortaren.www.chinanews.api.model.CommentBody
import cn.tortaren.www.chinanews.backendServer
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.register.RegisterFragment
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.visibleTexts
import java.io.File
import java.net.URL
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
import org.robolectric.shadows.ShadowDialog
import www.crionline.cn.crilibrary.application.CoreApp
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.util.SpUtil

/** The older UI (gen-1): NewsActivity with its slide-in screens and its update check, on the older ApiService. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OlderUiJobsTest {

    @Before
    fun backend() {
        startBackend()
        // NewsActivity checks for an update: the app is as new as the stand-in's, but for the update's own test
        installedVersion("9.9")
    }

    // ---- NewsActivity

    @Test
    fun newsActivityShowsTheStandInsNewsAndItsSlideInScreensOpen() {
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

    @Test
    fun theNewsScreenComesBackFromTheStateTheSystemKeptForIt() {
        val first = Robolectric.buildActivity(NewsActivity::class.java).setup()
        assertTrue(pumpUntil { "今日要闻：春运收官" in visibleTexts(first.get().window.decorView) })
        val state = Bundle()
        first.pause().saveInstanceState(state).stop() // the system ends the process in the background
        // the tab screen is restored without its pages, and the screen asks for the tabs again
        val again = Robolectric.buildActivity(NewsActivity::class.java).setup(state).get()
        assertTrue(pumpUntil { "今日要闻：春运收官" in visibleTexts(again.window.decorView) })
    }

    @Test
    fun anEditionWithoutChannelsOpensWithNoTabs() {
        freshBodyPreferences()
        val chosenLanguage = BaseApp.instance.getSharedPreferences("\u9009\u62e9\u8bed\u8a00ID", Context.MODE_PRIVATE)
        chosenLanguage.edit().putString("\u9009\u62e9\u8bed\u8a00ID", "de").commit()
        try {
            val a = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
            assertTrue(pumpUntil { a.supportFragmentManager.findFragmentByTag("1")?.isAdded == true })
            assertFalse(a.isFinishing)
        } finally {
            chosenLanguage.edit().clear().commit()
        }
    }

    // ---- behaviour collection

    @Test
    fun openingANewsDetailPostsItsBehaviourRecordToTheStandIn() {
        openNews(newsActivity())
        val server = backendServer()
        assertTrue(pumpUntil { server.collected().any { it.contains("\"type\":\"1\"") && it.contains("今日要闻：春运收官") } })
    }

    // ---- update check

    @Test
    fun theUpdateDownloadsAndTheInstallerGetsTheDownloadedFile() = withDownloadService {
        installedVersion("1.0") // as built; the stand-in offers 4.1.12
        // FileProvider keeps the storage folder that it found in an earlier test; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val a = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        // its package downloads and the installer opens
        assertTrue(pumpClockUntil { shadowOf(a).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        val install = shadowOf(a).nextStartedActivity
        val file = File(a.cacheDir, "app.apk") // the app's own storage, where no other app can change the package
        assertEquals(FileProvider.getUriForFile(a, a.packageName + ".share", file), install.data)
        assertEquals("stand-in package app.apk", file.readText())
        assertFalse(a.isFinishing) // and the screen goes on
    }

    // ---- members of the older UI

    @Test
    fun theSeededAccountSignsInAndItsCommentOnANewsIsListed() {
        val a = signedIn()
        val detail = openNews(a)
        detail.view!!.findViewById<View>(R.id.say_view).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_view).setText("旧版界面的评论")
        dialog.findViewById<View>(R.id.send_view).performClick()
        assertTrue(pumpUntil { !dialog.isShowing && a.supportFragmentManager.findFragmentByTag("loadDialog") == null }) // sent
        detail.dismissAllowingStateLoss()
        a.supportFragmentManager.executePendingTransactions()
        val again = openNews(a)
        again.view!!.findViewById<View>(R.id.comment_view).performClick()
        assertTrue(pumpUntil { "旧版界面的评论" in visibleTexts(again.dialog.window!!.decorView) })
    }

    @Test
    fun registeringByEmailEndsSignedIn() {
        freshBodyPreferences()
        val a = newsActivity()
        val register = registrationAtItsCodePage(a, "reader@example.com")
        val code = register.fragments[1].view!!
        code.findViewById<View>(R.id.get_code).performClick()
        assertTrue(pumpUntil { backendServer().codeFor("reader@example.com") != null })
        code.findViewById<EditText>(R.id.code_view).setText(backendServer().codeFor("reader@example.com"))
        code.findViewById<View>(R.id.login).performClick()
        assertTrue(pumpUntil { register.viewPager.currentItem == 2 })
        val password = register.fragments[2].view!!
        password.findViewById<EditText>(R.id.pass_view).setText("abc12345")
        password.findViewById<EditText>(R.id.confirm_pass_view).setText("abc12345")
        password.findViewById<View>(R.id.login).performClick()
        // the login that follows the registration signs the new member in: the drawer's header shows their name
        assertTrue(pumpUntil { header(a).contains("reader") })
    }

    @Test
    fun backStepsToTheRegistrationsPreviousPageAndThenClosesIt() {
        freshBodyPreferences()
        val a = newsActivity()
        val register = registrationAtItsCodePage(a, "walker@example.com")
        // a back press reaches the slide-in twice, as the key goes down and up
        val back = { for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) register.dialog.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK)) }
        back()
        assertEquals(0, register.viewPager.currentItem)
        back()
        assertTrue(pumpUntil { a.supportFragmentManager.findFragmentByTag("12") == null })
    }

    @Test
    fun aChangedNicknameIsSavedAndShownInTheHeader() {
        val a = signedIn()
        a.navView.getHeaderView(0).performClick()
        val info = slideIn(a, "8", "Submit")
        val name = info.view!!.findViewById<TextView>(R.id.nick_name)
        assertTrue(name.onCheckIsTextEditor()) // the member can type a new one
        name.text = "新的昵称"
        info.view!!.findViewById<View>(R.id.submit).performClick()
        assertTrue(pumpUntil { header(a).contains("新的昵称") })
    }

    // ---- the drawer's Special page

    @Test
    fun specialPageLoadsFromTheStandIn() {
        val a = newsActivity()
        a.navView.menu.performIdentifierAction(R.id.nav_special, 0)
        assertTrue(pumpUntil { a.supportFragmentManager.findFragmentByTag("13")?.view != null })
        val web = collect(a.supportFragmentManager.findFragmentByTag("13")!!.view!!) { it is WebView }.first() as WebView
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.matches(Regex(Regex.escape(BaseApp.instance.retrofit.baseUrl().toString()) + "index(ch|en)\\.html")))
        assertTrue(URL(url).readText().contains("index"))
    }

    private fun installedVersion(name: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    /** The name that the drawer's header shows as it opens. */
    private fun header(a: NewsActivity): String {
        a.onDrawerStateChanged(0)
        return a.navView.getHeaderView(0).findViewById<TextView>(R.id.name_view).text.toString()
    }

    /** NewsActivity once it shows the stand-in's news. */
    private fun newsActivity(): NewsActivity {
        val a = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        assertTrue(pumpUntil { "今日要闻：春运收官" in visibleTexts(a.window.decorView) })
        return a
    }

    /** NewsActivity after the seeded account signed in from the slide-in login. */
    private fun signedIn(): NewsActivity {
        freshBodyPreferences()
        val a = newsActivity()
        a.navView.getHeaderView(0).performClick()
        val login = slideIn(a, "5", a.getString(R.string.sign_in)).view!!
        login.findViewById<EditText>(R.id.user_name).setText("demo@example.com")
        login.findViewById<EditText>(R.id.user_pass).setText("123456")
        login.findViewById<View>(R.id.login_view).performClick()
        assertTrue(pumpUntil { a.supportFragmentManager.findFragmentByTag("5") == null && header(a) != a.getString(R.string.sign_in) })
        return a
    }

    /** The news detail that slides in for a tap on the list's row of the first news. */
    private fun openNews(a: NewsActivity): DialogFragment {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setDeviceId("860000000000001") // the phone's own id, which the detail reads
        // the list's row (its adapter listens to the row's clicks) that shows the news
        collect(a.window.decorView) { v -> v.hasOnClickListeners() && v.parent is RecyclerView && "今日要闻：春运收官" in visibleTexts(v) }.first().performClick()
        assertTrue(pumpUntil { a.supportFragmentManager.findFragmentByTag("2")?.isAdded == true }) // the detail slides in
        return a.supportFragmentManager.findFragmentByTag("2") as DialogFragment
    }

    /**
     * BaseBody and CommentBody keep their preferences (the member's id, the nickname) in objects made once, with the
     * first test's application: pointed at this test's, as they are in a run of the app.
     */
    private fun freshBodyPreferences() {
        val values = SpUtil::class.java.getDeclaredField("values\$delegate").apply { isAccessible = true }
        for (c in listOf(BaseBody::class.java, CommentBody::class.java)) for (f in c.declaredFields) if (f.type == SpUtil::class.java) {
            f.isAccessible = true
            val sp = f.get(null) as SpUtil<*>
            values.set(sp, lazy { BaseApp.instance.getSharedPreferences(sp.name, Context.MODE_PRIVATE) })
        }
    }

    /** The registration, opened from the drawer's login, at its code page once [email] is entered. */
    private fun registrationAtItsCodePage(a: NewsActivity, email: String): RegisterFragment {
        a.navView.getHeaderView(0).performClick()
        slideIn(a, "5", a.getString(R.string.sign_in)).view!!.findViewById<View>(R.id.tv_register).performClick()
        val register = slideIn(a, "12", a.getString(R.string.register)) as RegisterFragment
        register.view!!.findViewById<EditText>(R.id.name).setText(email)
        register.view!!.findViewById<View>(R.id.login).performClick()
        assertTrue(pumpUntil { register.viewPager.currentItem == 1 })
        return register
    }

    /** The slide-in screen under [tag] once it shows [text]. */
    private fun slideIn(a: NewsActivity, tag: String, text: String): DialogFragment {
        assertTrue("no $text under $tag", pumpUntil {
            (a.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView?.let { text in visibleTexts(it) } == true
        })
        return a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }
}
