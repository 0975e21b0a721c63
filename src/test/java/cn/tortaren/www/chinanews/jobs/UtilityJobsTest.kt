/*
 * Exercises the app's settings, history, offline, feedback, tip-off, language and push-opening
 * screens under Robolectric, each test building real activities (or a fragment in a host
 * activity), acting on their views and asserting on toasts, dialogs, started intents, stored
 * preferences and backend replies. The @Before method starts the backend and puts the
 * preference-backed globals back to a logged-out Chinese-language state, because those values
 * outlive each test. Work that finishes after a click returns is awaited with pumpUntil conditions
 * rather than asserted at once. Screens reached by an intent are built from the intent the
 * previous screen queued, so each sees the same extras. The clickText and find helpers locate
 * shown text and click the nearest clickable view around it.
 */
package cn.tortaren.www.chinanews.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.api.ReadNewsDetailParameter
import cn.tortaren.www.chinanews.feedback.FeedbackActivity
import cn.tortaren.www.chinanews.font.FontSizeActivity
import cn.tortaren.www.chinanews.history.HistoryActivity
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.offline.EditOfflineActivity
import cn.tortaren.www.chinanews.offline.OfflineActivity
import cn.tortaren.www.chinanews.offline.news.OfflineNewsActivity
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.push.PushResultReceiver
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity
import cn.tortaren.www.chinanews.util.AesUtil
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity
import cn.tortaren.www.revision.mine.SettingActivity
import cn.tortaren.www.revision.tipOff.TipOffActivity
import cn.jpush.android.api.JPushInterface
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.isOnlyWifiPlay
import www.tortaren.cn.library.language.isPushOpen
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.mChooseOfflineMenu
import www.tortaren.cn.library.language.mFantasize
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.userId

/**
 * Utilities: settings (cache, font size), reading history, offline reading, feedback, tip-off, the
 * language switch and opening a push message, run through the app's screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UtilityJobsTest {

    @Before
    fun backend() {
        startBackend()
        // The preference delegates live for the whole test JVM: each test starts from the same state.
        mAppLanguage = "zh"
        // Every test starts logged out with no id or name; a test that needs an account calls
        // logIn itself.
        isLogin = false
        userId = ""
        nickName = ""
        // The stored font size starts at "1" here; the font test expects "3" after picking the big
        // size.
        mFantasize = "1"
        // No offline menus are chosen when a test starts.
        mChooseOfflineMenu = ""
    }

    // ---- settings

    @Test
    fun settingsClearCacheAndPickAFontSize() {
        // 4096 bytes is exactly 4 KB, which the next assertion reads back as "4.00KB" on the
        // settings screen.
        File(RuntimeEnvironment.getApplication().cacheDir, "page.tmp").writeBytes(ByteArray(4096))
        // setup() runs create, start, resume and visible, so the cache size is already filled in
        // when it is read.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val size = settings.findViewById<TextView>(R.id.tv_cache_size)
        assertEquals("4.00KB", size.text.toString())
        // Clearing deletes the file, resets the size line to "0KB" and shows the completion toast.
        settings.findViewById<View>(R.id.ll_cache).performClick()
        assertEquals("0KB", size.text.toString())
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast())
        assertFalse(File(RuntimeEnvironment.getApplication().cacheDir, "page.tmp").exists())
        // A second clear finds nothing to clear.
        settings.findViewById<View>(R.id.ll_cache).performClick()
        // Clearing an empty cache is its own case, with the no_cache toast instead of the
        // completion toast.
        assertEquals(settings.getString(R.string.no_cache), ShadowToast.getTextOfLatestToast())

        settings.findViewById<View>(R.id.ll_font).performClick()
        // nextStartedActivity takes the queued intent off the shadow, so each started screen is
        // checked once.
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(FontSizeActivity::class.java.name, next.component!!.className)
        val font = Robolectric.buildActivity(FontSizeActivity::class.java, next).setup().get()
        font.findViewById<View>(R.id.sizeBigView).performClick()
        // The size is only saved when the ok menu item is chosen; this also finishes the font
        // screen.
        shadowOf(font).clickMenuItem(R.id.ok)
        assertEquals("3", mFantasize)
        assertTrue(font.isFinishing)
        // A new settings screen reads the saved "3" and labels it 大.
        assertEquals("大", Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            .findViewById<TextView>(R.id.tv_font_size).text.toString())
    }

    @Test
    fun pushOffStopsThePushAndWifiOnlyPlaybackAsksFirst() {
        // Both preferences are set before the screen is built, so the switches start with push on
        // and wifi-only playback off.
        isPushOpen = true
        isOnlyWifiPlay = false
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val push = settings.findViewById<CompoundButton>(R.id.switch_button_push)
        assertFalse(JPushInterface.isPushStopped(settings))
        // Each click on the push switch toggles JPush, checked through isPushStopped: first
        // stopped, then resumed.
        push.performClick()
        assertTrue(JPushInterface.isPushStopped(settings))
        push.performClick()
        assertFalse(JPushInterface.isPushStopped(settings))

        val wifi = settings.findViewById<CompoundButton>(R.id.switch_button_wifi_hint)
        // Turning wifi-only on does not save at once: a warning dialog asks first and the
        // preference stays false meanwhile.
        wifi.performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("开启后，在4G环境下无法播放音频、视频。仍然开启吗？", shadowOf(ask).message.toString())
        assertFalse(isOnlyWifiPlay)
        ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        // Declining unchecks the switch again and leaves the preference off; pumpUntil allows for
        // the uncheck landing after the click returns.
        assertTrue(pumpUntil { !wifi.isChecked } && !isOnlyWifiPlay)
    }

    // ---- reading history

    @Test
    fun historyListsTheReadNewsOpensItAndClearsAllLeavingTheEmptyPage() {
        // The history belongs to a user, and logIn makes a new one each time, so this read is the
        // only history entry.
        logIn()
        // The read is reported straight through the API and awaited with blockingFirst, so it is
        // stored before the history screen asks for its list.
        api().readNewsDetail(ReadNewsDetailParameter(c_title = "春季植树活动在多地展开", c_article_id = "n1", c_type = "0",
            languageId = "zh", c_menu_id = "101")).blockingFirst()
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertTrue(pumpUntil { "春季植树活动在多地展开" in visibleTexts(history.window.decorView) })

        clickText(history.window.decorView, "春季植树活动在多地展开")
        val next = shadowOf(history).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, next.component!!.className)
        // Opening from history asks the detail screen to show its bottom bar.
        assertTrue(next.getBooleanExtra("isShowBottom", false))

        history.findViewById<View>(R.id.deleteAllView).performClick()
        // Deleting all is confirmed on the backend: page 1 of the history then starts with an item
        // whose isEnd is "1".
        assertTrue(pumpUntil { api().getHistoryList(cn.tortaren.www.chinanews.api.HistoryListParameter(pageNum = "1")).blockingFirst().voList!![0].isEnd == "1" })
        assertTrue(pumpUntil { "春季植树活动在多地展开" !in visibleTexts(history.window.decorView) })

        // Opened again without any history: the empty page, not the no-network image and toast.
        val empty = Robolectric.buildActivity(HistoryActivity::class.java).setup().get().findViewById<ImageView>(R.id.emptyView)
        assertTrue(pumpUntil { empty.isShown })
        // createdFromResId ties the shown drawable to the no_content image rather than another
        // one.
        assertEquals(R.mipmap.no_content, shadowOf(empty.drawable).createdFromResId)
        // showedToast checks every toast shown, not just the latest, so any no_network toast would
        // fail here.
        assertFalse(ShadowToast.showedToast(history.getString(R.string.no_network)))
    }

    // ---- offline reading

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall screen: the list lays out both menus
    fun offlineAsksForMenusDownloadsTheChosenOnesAndReadsThemWithoutNetwork() {
        val app = RuntimeEnvironment.getApplication()
        // The storage permission is granted before any offline screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // withDownloadService returns what its block returns, here the offline screen, so it can
        // be used after the download.
        val offline = withDownloadService {
            val offline = Robolectric.buildActivity(OfflineActivity::class.java).setup().get()
            // With no menus chosen, the offline screen at once asks for them by starting the edit
            // screen for a result, request code 1.
            val next = shadowOf(offline).nextStartedActivityForResult
            assertEquals(EditOfflineActivity::class.java.name, next.intent.component!!.className)
            assertEquals(1, next.requestCode)
            val edit = Robolectric.buildActivity(EditOfflineActivity::class.java, next.intent).setup().get()
            assertTrue(pumpUntil { "本地" in visibleTexts(edit.window.decorView) })
            // Two of the listed menus are chosen; the third, 看中国, is left out and must not show
            // later.
            clickText(edit.window.decorView, "头条")
            clickText(edit.window.decorView, "本地")
            edit.findViewById<View>(R.id.downloadLayout).performClick()
            assertTrue(edit.isFinishing)
            // The two screens were built separately, so the edit screen's result code and intent
            // are handed back to the offline screen by hand.
            shadowOf(offline).receiveResult(next.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            // The package lands and the two chosen menus show with their news.
            val shown = pumpClockUntil { visibleTexts(offline.window.decorView).containsAll(listOf("头条", "本地", "今日要闻：春运收官", "北京：胡同改造完成")) }
            // On failure the message lists the texts that were shown.
            assertTrue("shown: " + visibleTexts(offline.window.decorView), shown)
            offline
        }
        assertFalse("看中国" in visibleTexts(offline.window.decorView))

        // The 头条 menu lists only its own news; the 北京 item belongs to the other chosen menu.
        clickText(offline.window.decorView, "头条")
        val next = shadowOf(offline).nextStartedActivity
        assertEquals(OfflineNewsActivity::class.java.name, next.component!!.className)
        val news = Robolectric.buildActivity(OfflineNewsActivity::class.java, next).setup().get()
        val texts = visibleTexts(news.window.decorView)
        assertTrue(texts.containsAll(listOf("头条", "今日要闻：春运收官", "今日要闻：经济数据发布")))
        assertFalse("北京：胡同改造完成" in texts)
        // Without network the article opens from its saved page.
        val cm = app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // With no active network the app has to use the downloaded copy.
        shadowOf(cm).setActiveNetworkInfo(null)
        clickText(news.window.decorView, "今日要闻：春运收官")
        val detail = shadowOf(news).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        val page = (detail.getSerializableExtra("newsData") as News).newsHttp!!
        // The article's address points at a local file and carries isHaveNet=0; on failure the
        // message shows the address.
        assertTrue(page, page.startsWith("file://") && page.endsWith("/n7.html?isHaveNet=0"))
        // The scheme and query are stripped to get the file path, and the saved page must hold the
        // article's title.
        assertTrue(File(page.removePrefix("file://").substringBefore("?")).readText().contains("今日要闻：春运收官"))
    }

    // ---- feedback

    @Test
    fun feedbackIsSentAndTheFormCleared() {
        val a = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val content = a.findViewById<EditText>(R.id.feedback_View)
        val contact = a.findViewById<EditText>(R.id.et_contact)
        val submit = a.findViewById<TextView>(R.id.login_view)
        content.setText("频道切换有时很慢")
        // 592 is what the count hint shows once these eight characters are entered.
        assertEquals("592", a.findViewById<TextView>(R.id.hint_view).text.toString())
        assertTrue(submit.isEnabled)
        contact.setText("reader@example.org")
        submit.performClick()
        // Sending happens in the background; the form is cleared only after it succeeds, so the
        // test waits for the empty text.
        assertTrue(pumpUntil { content.text.isEmpty() })
        assertEquals("", contact.text.toString())
        assertEquals(a.getString(R.string.success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackRefusesAContactThatIsNotAnEmailAndBlankText() {
        val a = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val content = a.findViewById<EditText>(R.id.feedback_View)
        // Text of spaces alone counts as empty and keeps the submit button disabled.
        content.setText("   ")
        assertFalse(a.findViewById<TextView>(R.id.login_view).isEnabled)
        content.setText("频道切换有时很慢")
        // Feedback needs an e-mail as contact, so a phone number is refused with the
        // enter_your_email toast.
        a.findViewById<EditText>(R.id.et_contact).setText("13800000000")
        a.findViewById<View>(R.id.login_view).performClick()
        assertEquals(a.getString(R.string.enter_your_email), ShadowToast.getTextOfLatestToast())
        // Nothing was sent: the text stays for the user to mend the contact.
        pumpUntil(500) { false }
        assertEquals("频道切换有时很慢", content.text.toString())
    }

    // ---- tip-off

    @Test
    fun tipOffIsSentAndTheScreenCloses() {
        val a = Robolectric.buildActivity(TipOffActivity::class.java).setup().get()
        // At least ten characters plus a contact is enough; a phone number is accepted here,
        // unlike in feedback.
        a.findViewById<EditText>(R.id.feedback_View).setText("小区门口的路灯坏了一个星期了")
        a.findViewById<EditText>(R.id.et_contact).setText("13800000000")
        a.findViewById<View>(R.id.login_view).performClick()
        assertTrue(pumpUntil { a.isFinishing })
        assertEquals("爆料成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tipOffNeedsTenCharactersAndAContact() {
        val a = Robolectric.buildActivity(TipOffActivity::class.java).setup().get()
        // 路灯坏了 is four characters, under the ten needed, so the length check fires before the
        // contact check.
        a.findViewById<EditText>(R.id.feedback_View).setText("路灯坏了")
        a.findViewById<View>(R.id.login_view).performClick()
        assertEquals("您的爆料不足10个字，再写点吧", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.feedback_View).setText("小区门口的路灯坏了一个星期了")
        a.findViewById<View>(R.id.login_view).performClick()
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
    }

    @Test
    fun tipOffPastFiveHundredCharactersStaysEditableAndWaitsToBeSent() {
        val a = Robolectric.buildActivity(TipOffActivity::class.java).setup().get()
        val content = a.findViewById<EditText>(R.id.feedback_View)
        // At 501 characters the field stays editable but sending is disabled; at 500 it is enabled
        // again, so 500 is still allowed.
        content.setText("路".repeat(501))
        assertTrue(content.isEnabled)
        assertFalse(a.findViewById<View>(R.id.login_view).isEnabled)
        content.setText("路".repeat(500))
        assertTrue(a.findViewById<View>(R.id.login_view).isEnabled)
    }

    // ---- change the app language

    @Test
    fun pickingAnotherLanguageOpensItsEdition() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its views exist before the first check.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ChangeLanguageListFragment()).commitNow()
        assertTrue(pumpUntil { "English" in visibleTexts(host.window.decorView) })
        // The current language asks nothing.
        clickText(host.window.decorView, "中文")
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        clickText(host.window.decorView, "English")
        // The confirmation is the framework AlertDialog, not the support one.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity does not take the intent off the queue, so the next line still
        // gets it.
        pumpUntil(1000) { shadowOf(host).peekNextStartedActivity() != null }
        val next = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("en", next.getStringExtra("languageId"))
        assertEquals("en", mAppLanguage)
        // Switching saves the language, starts MainActivity with the new languageId and closes the
        // screen that hosted the list.
        assertTrue(host.isFinishing)
    }

    // ---- open a push message

    @Test
    fun openingAPushOpensTheScreenItsTypeNames() {
        val app = RuntimeEnvironment.getApplication()
        // Calls the receiver directly with the opened-notification action and returns what it
        // started, or null when it started nothing.
        fun open(extra: String): Intent? {
            // JPush hands the opened notification to the app's receiver.
            PushResultReceiver().onReceive(app, Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extra))
            return shadowOf(app).nextStartedActivity
        }
        // For a news push the ids sit in msgContent, itself a JSON string, hence the escaped
        // quotes; the other types carry type and newsId at the top level.
        val news = open("""{"msgContent":"{\"newsId\":\"n1\",\"newsTitle\":\"春季植树活动在多地展开\"}"}""")
        assertEquals(NewsDetailActivity::class.java.name, news!!.component!!.className)
        assertEquals("n1", (news.getSerializableExtra("newsData") as cn.tortaren.www.chinanews.entity.News).newsId)
        val sub = open("""{"type":"subscribe","newsId":"s1"}""")
        assertEquals(SubNewsDetailActivity::class.java.name, sub!!.component!!.className)
        assertEquals("s1", sub.getStringExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_ID))
        val podcast = open("""{"type":"podcast","newsId":"p1"}""")
        assertEquals(ProgramHomeActivity::class.java.name, podcast!!.component!!.className)
        assertEquals("p1", podcast.getStringExtra("programId"))
        // A message that is not JSON opens nothing.
        assertNull(open("not json"))
    }

    // ---- helpers

    /** A plain screen to host the language list, as HomeActivity hosts it in a page. */
    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so it is in place when the window is set up.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }


    private fun logIn() {
        // A random openid makes a new account on each call, since a login with an openid not yet
        // bound creates a user; the nickname 读者 is sent for it.
        val login = api().getLoginData(LoginParameter(c_openid = "util-" + UUID.randomUUID(), n_reg_openid_source = "1",
            openNickname = "读者")).blockingFirst().voList!![0]
        // The id comes back encrypted, so it is decrypted before it is stored as userId.
        userId = AesUtil.decrypt(login.id!!)
        nickName = login.cNickname!!
        isLogin = true
    }

    /** Clicks the nearest clickable view around the text. */
    private fun clickText(root: View, text: String) {
        // find returns the first shown view whose text matches exactly, searching depth first;
        // none at all is a test failure.
        var v: View? = find(root, text) ?: throw AssertionError("no view shows $text")
        // Climbs to the nearest parent with a click listener, as list rows often hold the listener
        // and not the text view; if no view up to the root has one, v ends null and the !! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun find(v: View, text: String): View? {
        // isShown is false when this view or any parent is not visible, so hidden subtrees are
        // skipped whole.
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
