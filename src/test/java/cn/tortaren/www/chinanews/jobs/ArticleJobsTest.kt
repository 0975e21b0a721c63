/*
 * Drives the app's article screens under Robolectric against the backend that startBackend brings
 * up at the address in the chinanews.baseUrl system property. Most tests build an activity from an
 * Intent that carries a News made by news or eventNews. They then tap views, or call the page
 * client and JavaScript bridges directly, and wait with pumpUntil for the asynchronous replies.
 * Results are checked through views, started intents, toasts and data read back from the backend
 * with api(). The preference delegates are shared by every test, so backend() resets them first
 * and logIn changes them within a test.
 */
package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.DynamicMenParameter
import cn.tortaren.www.chinanews.api.HistoryListParameter
import cn.tortaren.www.chinanews.api.LevelIntegralParameter
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.api.SetCertificationParameter
import cn.tortaren.www.chinanews.complain.ComplainActivity
import cn.tortaren.www.chinanews.entity.EventData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.favorite.FavoriteActivity
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity
import cn.tortaren.www.chinanews.util.AesUtil
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.chinanews.web.WebActivity
import cn.tortaren.www.revision.favorite.NewFavoriteActivity
import cn.tortaren.www.revision.mine.NewLoginActivity
import com.iflytek.cloud.SpeechSynthesizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.language.webName
import java.time.Duration
import java.util.UUID

/**
 * Reading an article: the news detail in Chinese and in a foreign edition,
 * read aloud, likes, favourites, complaints, event sign-up, the in-app web page and sharing, run through the app's
 * screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest {
    /**
     * Every expected address is built as base plus a relative path such as news/n1.html, so the
     * property must end with a slash; if it is unset, the declared non-null String type makes
     * constructing the test class throw.
     */
    private val base: String = System.getProperty("chinanews.baseUrl")

    @Before
    fun backend() {
        // The backend is started before each test, so each test's requests find it running.
        startBackend()
        // The preferences live in static delegates for the whole test JVM: each test sets the state it starts from.
        mAppLanguage = "zh"
        isLogin = false
        userId = ""
        certStatus = ""
        // webName starts at -1 unless a test sets a campaign name, as the must-login and
        // dynamic-menu tests do.
        webName = "-1"
    }

    // ---- open a news detail (zh)

    @Test
    fun newsDetailLoadsTheArticleAndShowsItsCountsAndRecordsTheRead() {
        // setup() takes the activity through create, start and resume, so the first page load has
        // already been requested when detail returns.
        val a = detail(news("n1", "春季植树活动在多地展开"))

        // The expected query carries an empty userId because backend() logged the reader out,
        // menuId 101 from the default in news(), and languageId zh from mAppLanguage; startsWith
        // lets the screen append further parameters.
        assertTrue(web(a).lastLoadedUrl.startsWith(base + "news/n1.html?fonts=1&no_pic=0&userId=&menuId=101&languageId=zh"))
        // The seed has a comment on this article: the bar shows the stand-in's count.
        assertTrue(pumpUntil { (a.findViewById<TextView>(R.id.commentNum).text.toString().toIntOrNull() ?: 0) >= 1 })
        // The link has no flags here, so the comment bar stays shown; compare the isComment=false
        // case below.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.bottom_layout).visibility)
        // the read is recorded by a request of its own, which may land after the counts
        assertTrue(pumpUntil { api().getHistoryList(HistoryListParameter(pageNum = "1")).blockingFirst().voList!!.firstOrNull()?.newsId == "n1" })
    }

    @Test
    fun readMoreShowsOnlyForForeignNewsOfTheTopChannelAndOpensThatEdition() {
        // The article is in English while the app language is zh, and the menu is 222: both
        // conditions for the read-more label.
        val foreign = detail(news("e1", "Spring tree planting across the country", menu = "222", lang = "en", from = "Sample Daily - English"))
        val more = foreign.findViewById<TextView>(R.id.tv_more)
        assertEquals(View.VISIBLE, more.visibility)
        // The expected label embeds English, which matches the tail of the newsFrom given above.
        assertEquals("点击阅读更多English新闻", more.text.toString())
        more.performClick()
        // The tap opens MainActivity for the article's language, switches the app language to it
        // and closes the detail.
        val next = shadowOf(foreign).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("en", next.getStringExtra("languageId"))
        assertEquals("en", mAppLanguage)
        assertTrue(foreign.isFinishing)

        // The tap above left mAppLanguage at en; it is put back so the next article counts as
        // being in the app's own language.
        mAppLanguage = "zh"
        val own = detail(news("n6", "今日要闻：经济数据发布", menu = "222"))
        // Same menu 222 but a zh article in a zh app, so the label stays hidden.
        assertEquals(View.GONE, own.findViewById<View>(R.id.tv_more).visibility)
        // The isFavorite extra hides the label even for the foreign article that showed it above.
        val fromFavourites = detail(news("e1", "Spring tree planting across the country", menu = "222", lang = "en"), "isFavorite" to true)
        assertEquals(View.GONE, fromFavourites.findViewById<View>(R.id.tv_more).visibility)
    }

    @Test
    fun theLinksFlagsHideTheCommentBarAndTheShareItem() {
        // apply reads the default link and appends the flags, giving base +
        // news/n2.html?isComment=false&isShare=0.
        val a = detail(news("n2", "新的城市图书馆开放").apply { newsHttp = "$newsHttp?isComment=false&isShare=0" })
        // The options menu, and with it shareItem, exists only after the main looper has run, so
        // the test waits for it before reading its visibility.
        assertTrue(pumpUntil { a.shareItem != null })
        assertEquals(View.GONE, a.findViewById<View>(R.id.bottom_layout).visibility)
        assertFalse(a.shareItem!!.isVisible)
    }

    // ---- the foreign edition

    @Test
    fun foreignDetailLoadsTheArticleAndItsFavouriteShowsInFavourites() {
        mAppLanguage = "en"
        // A logged-in reader is needed, since a visitor's favourite tap goes to login instead (see
        // the next test).
        logIn(certified = false)
        val a = Robolectric.buildActivity(OtherNewsDetailActivity::class.java,
            Intent().putExtra("newsData", news("e2", "New city library opens", menu = "en-top", lang = "en")).putExtra("isShowBottom", true)).setup().get()
        assertTrue(web(a).lastLoadedUrl.startsWith(base + "news/e2.html"))
        assertTrue(pumpUntil { a.favoriteItem != null })
        // the first reply carries the favourite flag: let it land (it is lost when it beats the menu) before the tap
        pumpUntil(3000) { a.mNewsData.iscollection != null }
        // The bottom bar is hidden here even though the isShowBottom extra is true.
        assertEquals(View.GONE, a.findViewById<View>(R.id.bottom_layout).visibility)

        // The menu handler is called directly with the captured item, standing for a tap on the
        // favourite icon.
        a.onOptionsItemSelected(a.favoriteItem)
        assertTrue(pumpUntil { a.mNewsData.iscollection == "1" })

        // The favourite is read back through the other list screen, FavoriteActivity, so the check
        // passes through the backend rather than the detail's own state.
        val list = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        assertTrue(pumpUntil { "New city library opens" in visibleTexts(list.window.decorView) })
    }

    @Test
    fun favouriteFromTheForeignDetailAsksAVisitorToLogIn() {
        // No logIn here, so the reader is a visitor.
        mAppLanguage = "en"
        val a = Robolectric.buildActivity(OtherNewsDetailActivity::class.java,
            Intent().putExtra("newsData", news("e3", "Climate talks open", menu = "en-world", lang = "en"))).setup().get()
        assertTrue(pumpUntil { a.favoriteItem != null })
        a.onOptionsItemSelected(a.favoriteItem)
        val next = shadowOf(a).nextStartedActivityForResult
        assertEquals(NewLoginActivity::class.java.name, next.intent.component!!.className)
        // Request code 1 is what the foreign detail uses when it sends a visitor to log in.
        assertEquals(1, next.requestCode)
    }

    // ---- read aloud

    @Test
    fun readAloudSpeaksThePagesTextUntilItCompletes() {
        val a = detail(news("n3", "高铁新线路试运行"))
        assertTrue(pumpUntil { a.aiPlayItem != null })
        // Before the page has handed over any text, the reading panel is hidden.
        assertEquals(View.GONE, a.aiView.visibility)
        // The article page hands its text to the AIReading bridge when it has loaded.
        (shadowOf(a.findViewById<WebView>(R.id.webView)).getJavascriptInterface("AIReading") as NewsDetailActivity.AIReading)
            .readingContent("新线路全长三百公里。")
        // Handing over text is enough to show the panel; speech has not started yet.
        assertEquals(View.VISIBLE, a.aiView.visibility)

        aiButton(a).performClick()
        // getSynthesizer() returns the shared synthesizer instance, so the test can watch the
        // speech the activity started.
        assertTrue(SpeechSynthesizer.getSynthesizer().isSpeaking)
        // mDisposable is non-null while a reading is in progress; the next lines wait for it to be
        // cleared when speech ends.
        assertNotNull(a.mDisposable)
        // Speaking takes simulated time, so listen advances the main looper a second at a time
        // instead of polling once.
        listen { !SpeechSynthesizer.getSynthesizer().isSpeaking }
        assertTrue(pumpUntil { a.mDisposable == null })
        assertFalse(a.isPauseSpeaking)
    }

    @Test
    fun aSecondTapPausesAndAThirdResumes_andWithoutTextTheButtonDoesNothing() {
        val a = detail(news("n4", "气象台：本周多云转晴"))
        assertTrue(pumpUntil { a.aiPlayItem != null })
        // The tap comes before any text has been handed over, so nothing starts and mDisposable
        // stays null.
        aiButton(a).performClick()
        assertEquals(null, a.mDisposable)

        (shadowOf(a.findViewById<WebView>(R.id.webView)).getJavascriptInterface("AIReading") as NewsDetailActivity.AIReading)
            .readingContent("气温逐步回升，本周多云转晴，周末有小雨，请注意出行安全。")
        // The first tap with text starts speech; the next two taps step through pause and resume
        // on the same synthesizer.
        aiButton(a).performClick()
        assertTrue(SpeechSynthesizer.getSynthesizer().isSpeaking)
        aiButton(a).performClick()
        assertTrue(a.isPauseSpeaking)
        assertFalse(SpeechSynthesizer.getSynthesizer().isSpeaking)
        aiButton(a).performClick()
        assertTrue(SpeechSynthesizer.getSynthesizer().isSpeaking)
        // After resuming, the reading runs to its end, which clears mDisposable and the pause
        // flag.
        listen { a.mDisposable == null }
        assertFalse(a.isPauseSpeaking)
    }

    // ---- like an article

    @Test
    fun likeAnArticleCountsOneMoreAndASecondTapTakesItBack() {
        logIn(certified = false)
        val a = detail(news("n5", "社区音乐会周末举行"))
        // The count is read only after the praise icon has its drawable and the article state has
        // arrived, so the later sums start from the reply's count.
        assertTrue(pumpUntil { a.findViewById<ImageView>(R.id.praise_view).drawable != null && readDone(a) })
        // An empty count label stands for zero: for example, "" becomes 0, and after one like the
        // label should read 1.
        val before = a.findViewById<TextView>(R.id.praiseNum).text.toString().ifEmpty { "0" }.toInt()

        a.findViewById<View>(R.id.praise_view).performClick()
        assertTrue(pumpUntil { a.mNewsData.isPraise == "1" })
        assertEquals((before + 1).toString(), a.findViewById<TextView>(R.id.praiseNum).text.toString())
        assertEquals(a.getString(R.string.success), ShadowToast.getTextOfLatestToast())

        a.findViewById<View>(R.id.praise_view).performClick()
        assertTrue(pumpUntil { a.mNewsData.isPraise == "0" })
        // Taking the like back restores the earlier count, except that zero is shown as an empty
        // label rather than 0.
        assertEquals(if (before == 0) "" else before.toString(), a.findViewById<TextView>(R.id.praiseNum).text.toString())
        assertEquals(a.getString(R.string.cancel), ShadowToast.getTextOfLatestToast())
    }

    // ---- favourites

    @Test
    fun favouriteFromTheDetailShowsInMyFavouritesAndOpensFromThere() {
        logIn(certified = false)
        val a = detail(news("n7", "今日要闻：春运收官", menu = "222"))
        // The favourite toggle is tapped only after the article state is known, so the tap toggles
        // from a known value.
        assertTrue(pumpUntil { readDone(a) })
        // Entry 0 of the sheet's lower row is the favourite toggle.
        clickSheetInfo(a, 0)
        assertTrue(pumpUntil { a.mNewsData.iscollection == "1" })
        // The sheet's first icon switches to the pressed favourite picture once the favourite is
        // saved.
        assertEquals(R.mipmap.dialog_favorite_press, a.infoMedias[0])

        val list = Robolectric.buildActivity(NewFavoriteActivity::class.java).setup().get()
        assertTrue(pumpUntil { "今日要闻：春运收官" in visibleTexts(list.window.decorView) })
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Tapping a row opens the detail for a result and marks it as opened from favourites with
        // isFavorite.
        item(rv, 0).performClick()
        val next = shadowOf(list).nextStartedActivityForResult
        assertEquals(NewsDetailActivity::class.java.name, next.intent.component!!.className)
        assertEquals("n7", (next.intent.getSerializableExtra("newsData") as News).newsId)
        assertTrue(next.intent.getBooleanExtra("isFavorite", false))
    }

    @Test
    fun aVisitorIsSentToLogIn_andANewUserSeesTheEmptyFavourites() {
        val a = detail(news("n8", "北京：胡同改造完成", menu = "110"))
        // A visitor's favourite tap in the sheet opens the new login screen instead of saving.
        clickSheetInfo(a, 0)
        val next = shadowOf(a).nextStartedActivityForResult
        assertEquals(NewLoginActivity::class.java.name, next.intent.component!!.className)

        // The user logged in here has saved no favourites in this test, so the list shows its
        // empty view and hides the list.
        logIn(certified = false)
        val list = Robolectric.buildActivity(NewFavoriteActivity::class.java).setup().get()
        assertTrue(pumpUntil { list.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE })
        assertEquals(View.GONE, list.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun deletingAFavouriteRemovesItForGood_andCancellingInTheDetailReloadsTheList() {
        logIn(certified = false)
        // The two favourites are saved in order, n9 first and then n10, which makes n10 the
        // newest.
        for ((id, title) in listOf("n9" to "看中国：江南古镇", "n10" to "看中国：西部草原")) {
            val d = detail(news(id, title, menu = "200"))
            assertTrue(pumpUntil { readDone(d) })
            clickSheetInfo(d, 0)
            assertTrue(pumpUntil { d.mNewsData.iscollection == "1" })
        }
        val list = Robolectric.buildActivity(NewFavoriteActivity::class.java).setup().get()
        assertTrue(pumpUntil { visibleTexts(list.window.decorView).containsAll(listOf("看中国：江南古镇", "看中国：西部草原")) })
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The newest favourite comes first: delete it with its swipe button.
        item(rv, 0).findViewById<View>(R.id.delete_view).performClick()
        // The swipe button drops the row from the adapter at once, without a reload: two rows
        // become one.
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("看中国：江南古镇", item(rv, 0).findViewById<TextView>(R.id.news_title).text.toString())

        // Open the other one from the list, take the favourite back there: the list reloads empty.
        item(rv, 0).performClick()
        val started = shadowOf(list).nextStartedActivityForResult
        // The detail is built from the very intent the list started, so it carries the isFavorite
        // extra and the list can receive its result.
        val d = Robolectric.buildActivity(NewsDetailActivity::class.java, started.intent).setup().get()
        // The article state arrives asynchronously; the toggle below must only be tapped once it
        // reads as favourited.
        assertTrue(pumpUntil { d.mNewsData.iscollection == "1" })
        clickSheetInfo(d, 0)
        assertTrue(pumpUntil { d.mNewsData.iscollection == "0" })
        // Taking a favourite back in a detail opened from the list sets result code 4.
        assertEquals(4, shadowOf(d).resultCode)
        // The list is handed that result by hand, as the system would do on return; it reloads
        // from the backend and finds nothing left.
        shadowOf(list).receiveResult(started.intent, 4, null)
        assertTrue(pumpUntil { list.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE })
    }

    // ---- complain about an article

    @Test
    fun complaintFromTheDetailSheetIsSentWithTheChosenReason() {
        val d = detail(news("n11", "国际：多国举行气候会议", menu = "301"))
        // Entry 2 of the sheet's lower row opens the complaint screen with a plain startActivity.
        clickSheetInfo(d, 2)
        val next = shadowOf(d).nextStartedActivity
        assertEquals(ComplainActivity::class.java.name, next.component!!.className)

        val c = Robolectric.buildActivity(ComplainActivity::class.java, next).setup().get()
        val submit = c.findViewById<TextView>(R.id.submitView)
        // Submit stays disabled until a reason is picked.
        assertFalse(submit.isEnabled)
        item(c.findViewById(R.id.recyclerView), 3).findViewById<View>(R.id.reasonView).performClick()
        assertTrue(submit.isEnabled)
        // The fourth reason, at index 3, is sent as type 4: position plus one.
        assertEquals("4", c.reasonsType)
        submit.performClick()
        // On success the screen closes after showing the success toast.
        assertTrue(pumpUntil { c.isFinishing })
        assertEquals(c.getString(R.string.success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusedComplaintShowsTheMessageAndKeepsTheScreenOpen() {
        // The article has no newsId, so the backend refuses the complaint; the screen shows the
        // server's message and stays open.
        val c = Robolectric.buildActivity(ComplainActivity::class.java,
            Intent().putExtra("newsData", News(newsTitle = "无编号的稿件", newsHttp = base + "news/x.html"))).setup().get()
        item(c.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.reasonView).performClick()
        c.findViewById<View>(R.id.submitView).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast()?.startsWith("missing parameter c_news_id") == true })
        assertFalse(c.isFinishing)
    }

    // ---- sign up for an event

    @Test
    fun signUpFromAnEventArticleIsSentOnce() {
        logIn(certified = false)
        // The event begins one day ahead (86_400_000 ms), and eventNews ends it one hour after
        // that.
        val d = detail(eventNews("n12", System.currentTimeMillis() + 86_400_000L))
        val sign = d.findViewById<View>(R.id.tv_signin)
        assertEquals(View.VISIBLE, sign.visibility)

        fillSignDialog(d, "张三", "13900001111")
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == "报名成功，请等待工作人员联系您" })

        // The same name and phone are sent again; the backend refuses the repeat, and the refusal
        // shows as visible text rather than as the success toast.
        fillSignDialog(d, "张三", "13900001111")
        assertTrue(pumpUntil { visibleTexts(d.window.decorView).any { it.startsWith("already signed up") } })
    }

    @Test
    fun aPastEventHasNoSignUp_andAVisitorIsSentToLogIn() {
        // The event began one second ago but ends 3_599_000 ms from now, yet sign-up is hidden:
        // its start time, not its end, decides.
        val past = detail(eventNews("n13", System.currentTimeMillis() - 1000L))
        assertEquals(View.GONE, past.findViewById<View>(R.id.tv_signin).visibility)

        val d = detail(eventNews("n14", System.currentTimeMillis() + 86_400_000L))
        // A visitor who fills the dialog is sent to the new login screen instead of signing up.
        fillSignDialog(d, "李四", "13900002222")
        val next = shadowOf(d).nextStartedActivityForResult
        assertEquals(NewLoginActivity::class.java.name, next.intent.component!!.className)
    }

    // ---- links in an article

    @Test
    fun aLinkOnTheArticlesSiteOpensInTheArticleAndOneElsewhereOpensOutsideTheApp() {
        // Logged in with logIn's defaults, so userId is non-empty and can be looked for in the
        // reloaded address.
        logIn()
        val zh = detail(news("n11", "国际：多国举行气候会议", menu = "301"))
        val en = Robolectric.buildActivity(OtherNewsDetailActivity::class.java,
            Intent().putExtra("newsData", news("e2", "New city library opens", menu = "en-top", lang = "en")).putExtra("isShowBottom", true)).setup().get()
        for (a in listOf(zh, en)) {
            val view = a.findViewById<WebView>(R.id.webView)
            // The page client is called directly, because Robolectric's WebView records loads but
            // does not follow links itself.
            web(a).webViewClient.shouldOverrideUrlLoading(view, base + "news/n9.html")
            val inside = web(a).lastLoadedUrl
            // A link on the article's own site reloads in the same WebView with the reader's
            // userId added to its query.
            assertTrue(inside, inside.startsWith(base + "news/n9.html?") && "userId=$userId" in inside)
            // A link on another site goes to the system through an ACTION_VIEW intent.
            web(a).webViewClient.shouldOverrideUrlLoading(view, "https://example.org/story.html")
            val out = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, out.action)
            assertEquals("https://example.org/story.html", out.dataString) // without the reader's id
            assertEquals(inside, web(a).lastLoadedUrl) // and not in the page that holds the app's bridges
        }
    }

    // ---- in-app web page

    @Test
    fun webPageShowsItsNameAndLoadsTheAddressWithTheDevicesKeys() {
        val url = base + "pages/activity.html"
        val w = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("webUrl", url).putExtra("webName", "春季活动")).setup().get()
        assertEquals("春季活动", w.findViewById<TextView>(R.id.titleView).text.toString())
        // The UUID parameter carries the app's uid, and userkey is empty in this test.
        val uid = w.applicationInfo.uid
        // The first load appends exactly UUID and userkey to the given address, with no userId.
        assertEquals("$url?UUID=$uid&userkey=", web(w).lastLoadedUrl)

        // A link in the page reloads with the user's parameters; a download link goes to the system instead.
        val view = w.findViewById<WebView>(R.id.webView)
        web(w).webViewClient.shouldOverrideUrlLoading(view, base + "pages/next.html")
        // A link followed inside the page reloads with userId first (empty for a visitor), then
        // UUID and userkey.
        assertEquals(base + "pages/next.html?userId=&UUID=$uid&userkey=", web(w).lastLoadedUrl)
        web(w).webViewClient.shouldOverrideUrlLoading(view, base + "files/app.apk")
        val out = shadowOf(w).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        // startsWith is used because parameters may follow the .apk address.
        assertTrue(out.dataString!!.startsWith(base + "files/app.apk"))
    }

    @Test
    fun aPageThatMustHaveALoginSendsAVisitorToLogInAndLetsAUserThrough() {
        // The dynamic menu the launcher fetched names the campaign page (SplashContract keeps it in webName/webUrl).
        webName = "春季活动"
        val url = base + "pages/activity.html?isMustLogin=true"
        val w = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("webUrl", url).putExtra("webName", "春季活动")).setup().get()
        val view = w.findViewById<WebView>(R.id.webView)
        // onPageFinished is called by hand, since the WebView never finishes a page under
        // Robolectric; it is what reads the isMustLogin flag from the address.
        web(w).webViewClient.onPageFinished(view, web(w).lastLoadedUrl)
        assertTrue(w.isMustLogin)

        web(w).webViewClient.shouldOverrideUrlLoading(view, base + "pages/prize.html")
        // Here a visitor goes to LoginActivity, not NewLoginActivity, and the link is not loaded.
        assertEquals(LoginActivity::class.java.name, shadowOf(w).nextStartedActivity.component!!.className)
        assertFalse(web(w).lastLoadedUrl.contains("prize"))

        logIn(certified = false)
        web(w).webViewClient.shouldOverrideUrlLoading(view, base + "pages/prize.html")
        // Once logged in, the same link loads with the user's id as its first parameter.
        assertTrue(web(w).lastLoadedUrl.startsWith(base + "pages/prize.html?userId=$userId&"))
    }

    @Test
    fun theForeignPagesSignInLinkSendsAVisitorToLogInAndHandsAMembersIdToThePage() {
        mAppLanguage = "en"
        val a = Robolectric.buildActivity(OtherNewsDetailActivity::class.java,
            Intent().putExtra("newsData", news("e3", "Climate talks open", menu = "en-world", lang = "en"))).setup().get()
        // The bridge object is taken from the names the activity registered on its WebView and is
        // called as the page would call it.
        val bridge = web(a).getJavascriptInterface("UserLogin") as OtherNewsDetailActivity.UserLogin
        bridge.userLogin()
        val next = shadowOf(a).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, next.intent.component!!.className)
        // A visitor's tap in the page opens login for a result with request code 1.
        assertEquals(1, next.requestCode)

        logIn(certified = false)
        bridge.userLogin()
        assertNull(shadowOf(a).nextStartedActivityForResult)
        // For a logged-in member nothing is started; the id goes back to the page as a JavaScript
        // call with the id quoted.
        assertEquals("getUrlParameter(\"$userId\")", web(a).lastEvaluatedJavascript)
    }

    @Test
    fun theCampaignOfTheDynamicMenuSharesItsPage() {
        // The launcher keeps the stand-in's dynamic menu in webName/webUrl (SplashContract); the mine page opens it in the web screen.
        val campaign = api().getDynamicMenu(DynamicMenParameter()).blockingFirst().voList!![0]
        webName = campaign.menuName!!
        val w = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("webUrl", campaign.menuUrl).putExtra("webName", webName)).setup().get()
        // The page has to be finished before the share item works, as with the must-login page
        // above.
        web(w).webViewClient.onPageFinished(w.findViewById(R.id.webView), web(w).lastLoadedUrl)
        // clickMenuItem sends the share menu item to the activity's options handler.
        shadowOf(w).clickMenuItem(R.id.share)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // the share takes its title, link and picture from the page's address; the sheet closes as the share goes to the platform
        item(sheet.findViewById(R.id.share_rv), 0).performClick()
        // Tapping the first share entry hands the share to the platform and closes the sheet.
        assertFalse(sheet.isShowing)
    }

    // ---- share

    @Test
    fun aShareFinishedFromAnOrdinaryWebPageIsConfirmed() {
        val w = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("webUrl", base + "pages/activity.html").putExtra("webName", "春季活动")).setup().get()
        w.shareSuccess("Wechat") // the platform reports the share done (the stand-in has no client, so it never does)
        assertEquals(w.getString(R.string.success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sharingAnArticleEndsWithoutAClientAndCountsTheShareForTheUser() {
        logIn(certified = false)
        // The point total is read before sharing so the test can compare it with the total
        // afterwards.
        val points = points()
        val d = detail(news("n15", "体育：城市马拉松报名开始", menu = "402"))
        // The detail's share button opens the same sheet that clickSheetInfo uses; here its upper
        // row of share targets is used.
        d.findViewById<View>(R.id.share_view).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // Tapping the first share target closes the sheet and triggers the share statistics the
        // backend counts.
        item(sheet.findViewById(R.id.share_rv), 0).performClick()
        assertFalse(sheet.isShowing)
        // The share statistics reach the stand-in, which awards the daily share task's points.
        assertTrue(pumpUntil { points() == points + 2 })
    }

    // ---- helpers


    private fun points() = api().getLevelIntegralData(LevelIntegralParameter()).blockingFirst().voList!![0].nIntegrationTotal.toInt()

    /**
     * Sets both newsId and id to the given id and places the link and picture under base; defaults
     * are menu 101, zh and the sample source.
     */
    private fun news(id: String, title: String, menu: String = "101", lang: String = "zh", from: String = "样例通讯") =
        News(newsId = id, id = id, newsTitle = title, newsHttp = base + "news/$id.html", menuId = menu, language = lang,
            newsFrom = from, picUrlList = mutableListOf(base + "files/$id.png"))

    /**
     * The event's start and end are given as millisecond strings, with the end fixed one hour
     * (3_600_000 ms) after the start.
     */
    private fun eventNews(id: String, begin: Long) = news(id, "春季植树志愿活动报名", menu = "201").apply {
        event = EventData("", begin.toString(), (begin + 3_600_000L).toString(), "", "城郊植树", "春季植树志愿活动", "")
    }

    /**
     * Each extra is a boolean flag, such as "isFavorite" to true, put on the same intent as the
     * article.
     */
    private fun detail(news: News, vararg extras: Pair<String, Boolean>): NewsDetailActivity {
        val intent = Intent().putExtra("newsData", news)
        for ((k, v) in extras) intent.putExtra(k, v)
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
    }

    /** The detail has asked the stand-in for the article's state (comment count, praise, favourite). */
    private fun readDone(a: NewsDetailActivity) = a.mNewsData.iscollection != null

    /**
     * The shadow of the activity's WebView records the last URL and JavaScript it was given and
     * the bridges added to it.
     */
    private fun web(a: Activity) = shadowOf(a.findViewById<WebView>(R.id.webView))

    /** Lets the synthesizer's seconds pass (it speaks a few characters a second) until [done] holds. */
    private fun listen(done: () -> Boolean) {
        // After at most 30 steps, one simulated second each, the final assertion fails the test if
        // the condition still does not hold.
        for (i in 0 until 30) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(done())
    }

    /**
     * The read-aloud menu item uses a custom action view, so the clickable layout inside it gets
     * the tap.
     */
    private fun aiButton(a: NewsDetailActivity) = a.aiPlayItem!!.actionView.findViewById<LinearLayout>(R.id.aiLayout)

    /** Opens the detail's share sheet and taps an entry of its lower row (favourite, font, complaint, night...). */
    private fun clickSheetInfo(a: NewsDetailActivity, position: Int) {
        a.findViewById<View>(R.id.share_view).performClick()
        // The sheet is the latest dialog shown, and its lower row is laid out by item before the
        // tap.
        item(ShadowDialog.getLatestDialog().findViewById(R.id.info_rv), position).performClick()
    }

    private fun fillSignDialog(a: NewsDetailActivity, name: String, phone: String) {
        a.findViewById<View>(R.id.tv_signin).performClick()
        // The sign-up dialog is the latest AlertDialog shown after the tap on the sign-up button.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val edits = mutableListOf<EditText>()
        // Walks the dialog's views depth-first, so the edit fields are collected in layout order:
        // the first for the name, the second for the phone.
        fun collect(v: View) {
            if (v is EditText) edits += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        edits[0].setText(name)
        edits[1].setText(phone)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Running the main looper lets the posted work after the positive button run before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view of a list's item, after laying the list out. */
    private fun item(rv: RecyclerView, position: Int): View {
        // The wait gives the adapter time to fill; its result is ignored, because a missing row
        // still fails at the !! below.
        pumpUntil(3000) { rv.adapter != null && rv.adapter!!.itemCount > position }
        // A RecyclerView only makes view holders after measure and layout, so it is laid out at a
        // fixed 1080x1920; a row outside that area would not be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
