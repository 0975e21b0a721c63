/*
 * Robolectric tests that drive the app's channel screens against the backend that startBackend
 * starts before each test: the main screen in a chosen edition, stand-alone channel pages, the two
 * city pickers, the nearby-news radar and three channel-menu editors. Each test builds an
 * activity, pumps the main looper with pumpUntil until the expected text is on screen, clicks a
 * view found by its text, and then checks the intent the activity started or the result it set.
 * Robolectric does not launch the screens those clicks start, so the tests build each next
 * activity from its recorded intent and hand results back with receiveResult. The preference
 * values the tests change stay in the sandbox between tests, so backend() resets them first.
 */
package cn.tortaren.www.chinanews.jobs

import android.Manifest
import android.app.Activity
import android.webkit.WebView
import cn.tortaren.www.chinanews.channel.fragment.ChannelWebFragment
import cn.tortaren.www.chinanews.entity.MenuData
import cn.tortaren.www.revision.menu.NewMenuActivity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ExpandableListView
import cn.tortaren.www.chinanews.city.list.CityListActivity
import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity
import cn.tortaren.www.chinanews.comment.CommentActivity
import cn.tortaren.www.chinanews.complain.ComplainActivity
import cn.tortaren.www.chinanews.entity.CityData
import cn.tortaren.www.chinanews.entity.MenuCityData
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.revision.discover.activity.SubChannelActivity
import cn.tortaren.www.revision.mine.NewLoginActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.tortaren.cn.library.language.userId
import android.widget.TextView
import java.time.Duration
import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment
import cn.tortaren.www.chinanews.city.CityFragment
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.inchina.InChinaFragment
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.topline.TopLineFragment
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.HomeActivity
import com.lukedeighton.wheelview.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.locationCityName
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.parentLanguageId

/** The foreign-language main screen and its channel types. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen: the lists lay out every row the tests look for
class ChannelJobsTest {

    /**
     * Runs before each test, so the backend is up before the test builds any activity and every
     * test starts as a signed-out reader with no stored city.
     */
    @Before
    fun backend() {
        startBackend()
        // a fresh install: the preferences' delegates keep their values in the sandbox from one test to the next
        isLogin = false
        userId = ""
        // With no stored city, the city name a test sees comes from what the screen locates
        // itself, as the tests that grant location permissions check with 北京市.
        locationCityName = ""
        // The edition-button test depends on this value: with it, the button offers the Chinese
        // edition, and the test then sets "fr" to reach the other branch.
        parentLanguageId = "EN"
    }

    // ---- the channel news list of a foreign-language edition

    @Test
    fun channelListShowsTheLanguagesNewsAndOpensTheForeignDetail() {
        // mainIn waits for the channel and language-wheel requests, but the channel's news list
        // may still be loading, so the pump waits for one of its rows.
        val main = mainIn("en")
        val root = main.window.decorView
        assertTrue(pumpUntil { "Spring tree planting across the country" in visibleTexts(root) })
        // The tab titles are checked without pumping, because they arrive with the channel request
        // that mainIn has already waited for.
        assertTrue(visibleTexts(root).containsAll(listOf("Top Stories", "World")))

        // itemShowing climbs from the title's TextView to its RecyclerView row, so the click
        // reaches the row's own listener rather than the text.
        itemShowing(root, "New city library opens").performClick()
        // Idling runs whatever the click queued on the main looper, so the started intent is
        // recorded before it is read.
        idle()
        // nextStartedActivity takes the intent out of Robolectric's record, so each started screen
        // can be read only once this way.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OtherNewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals("e2", (next.getSerializableExtra("newsData") as News).newsId)
        // The default here is false, so the assertion passes only if the row put true into the
        // intent.
        assertTrue(next.getBooleanExtra("isShowBottom", false))
    }

    @Test
    fun aMembersOnlyNewsAsksAGuestToSignInAndOpensForASignedInReader() {
        val main = mainIn("en")
        val root = main.window.decorView
        assertTrue(pumpUntil { "World" in visibleTexts(root) })
        // The members-only item is in the World channel, so the test first switches tabs by
        // clicking the tab's title.
        textView(root, "World").performClick()
        assertTrue(pumpUntil { "Members' briefing: the week ahead" in visibleTexts(root) })

        itemShowing(root, "Members' briefing: the week ahead").performClick()
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Only the flag changes and no sign-in screen is completed, so the row must read the login
        // state again on each click.
        isLogin = true
        // 600 ms is more than the half-second gap, so the second click is not dropped as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // a row takes one click per half second
        itemShowing(root, "Members' briefing: the week ahead").performClick()
        idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OtherNewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals("e5", (next.getSerializableExtra("newsData") as News).newsId)
    }

    @Test
    fun inChineseTheLocatedProvinceNamesTheCityTabAndEachChannelTypeGetsItsOwnPage() {
        // The location grant lets the Chinese screen locate itself, and the city tab then carries
        // the located province's name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.ACCESS_BACKGROUND_LOCATION")
        val main = mainIn("zh")
        val root = main.window.decorView
        assertTrue(pumpUntil { "头条" in visibleTexts(root) })
        assertTrue(visibleTexts(root).containsAll(listOf("北京市", "直播", "看中国", "国际")))

        // The pages are read by position: 0 is the top-line page, 1 the city page, 3 In China and
        // 4 a plain channel; index 2 is not checked.
        val pages = main.mPresenter.mChannelFragments
        assertTrue(pages[0] is TopLineFragment)
        assertTrue(pages[1] is CityFragment)
        assertTrue(pages[3] is InChinaFragment)
        assertTrue(pages[4] is ChannelFragment)

        // mainIn has let the Chinese screen's requests finish before this English screen starts.
        // Every English page is a plain ChannelFragment, whatever the channel's type.
        val en = mainIn("en")
        assertTrue(pumpUntil { "World" in visibleTexts(en.window.decorView) })
        assertTrue(en.mPresenter.mChannelFragments.all { it is ChannelFragment })
    }

    @Test
    fun theCityTabIsLocatedWithForegroundLocationAlone() {
        // Only the two foreground permissions are granted, and the city tab must still get the
        // located name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
        val main = mainIn("zh")
        assertTrue(pumpUntil { "北京市" in visibleTexts(main.window.decorView) })
    }

    @Test
    fun theLanguageWheelOpensTheChosenEdition() {
        val main = mainIn("en")
        val root = main.window.decorView
        assertTrue(pumpUntil { "World" in visibleTexts(root) })
        main.findViewById<View>(R.id.language_btn).performClick()
        val wheel = main.findViewById<WheelView>(R.id.wv_select_language)
        // The wheel's adapter is polled for because it is filled from a request, as in mainIn.
        assertTrue(pumpUntil { wheel.adapter != null })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.language_layout).visibility)
        // The wheel holds three editions, so position 2 is the last one.
        assertEquals(3, wheel.adapter.count)

        wheel.onWheelItemClickListener.onWheelItemClick(wheel, 2, false) // the third flag: French
        idle()
        // Choosing an edition restarts MainActivity with the new languageId, stores it as
        // mAppLanguage and finishes the current screen, which the next three assertions check
        // together.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("fr", next.getStringExtra("languageId"))
        assertEquals("fr", mAppLanguage)
        assertTrue(main.isFinishing)
    }

    @Test
    fun theEditionButtonOffersTheChineseOrTheParentEdition() {
        val main = mainIn("en") // parent language: English
        assertTrue(pumpUntil { "World" in visibleTexts(main.window.decorView) })
        // change_language shows an AlertDialog whose text depends on parentLanguageId; with the
        // reset value, it asks about the Chinese edition.
        main.findViewById<View>(R.id.change_language).performClick()
        assertTrue(dialogTexts().contains("是否进入中文版？"))
        // answerYes clicks the dialog's second clickable row; on the Chinese offer this opens
        // HomeActivity and switches mAppLanguage to zh.
        answerYes()
        assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("zh", mAppLanguage)

        // With a French parent edition, the same button offers that edition instead: the dialog
        // lacks the Chinese question, and its yes restarts MainActivity in fr.
        parentLanguageId = "fr"
        val other = mainIn("en")
        assertTrue(pumpUntil { "World" in visibleTexts(other.window.decorView) })
        other.findViewById<View>(R.id.change_language).performClick()
        assertFalse(dialogTexts().contains("是否进入中文版？"))
        answerYes()
        val next = shadowOf(other).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("fr", next.getStringExtra("languageId"))
    }


    // ---- "In China" and Top-line channels

    @Test
    fun inChinaShowsItsVideoNewsOpensTheDetailAndTheComments() {
        // channelPage sets mAppLanguage to zh and opens the page for menu 200 on its own, without
        // the main screen's tabs.
        val host = channelPage("200", "看中国")
        val root = host.window.decorView
        assertTrue(pumpUntil { "看中国：西部草原" in visibleTexts(root) })

        itemShowing(root, "看中国：西部草原").performClick()
        idle()
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("n10", (detail.getSerializableExtra("newsData") as News).newsId)
        // Unlike the top-line rows, the In China row asks the detail screen to show its bottom
        // bar.
        assertTrue(detail.getBooleanExtra("isShowBottom", false))

        // The row's comment area is a separate click target that opens CommentActivity for the
        // same news. The intent does not appear at once, so the test polls with peek, which leaves
        // it in place for nextStartedActivity.
        itemShowing(root, "看中国：西部草原").findViewById<View>(R.id.comment_layout).performClick()
        assertTrue(pumpUntil { shadowOf(host).peekNextStartedActivity() != null })
        val comments = shadowOf(host).nextStartedActivity
        assertEquals(CommentActivity::class.java.name, comments.component!!.className)
        assertEquals("n10", (comments.getSerializableExtra("newsData") as News).newsId)
        // isCanComment travels as the string "0", not as a boolean extra.
        assertEquals("0", comments.getStringExtra("isCanComment"))
    }

    @Test
    fun inChinaFavouritesNeedASignedInReaderAndTheShareSheetLeadsToAComplaint() {
        // favoriteNewsIds is held by the HomeActivity class and lives across tests, so a favourite
        // made in an earlier test would turn this test's first tap into a removal.
        HomeActivity.favoriteNewsIds.clear() // a new app process: the favourites it has seen start empty
        val host = channelPage("200", "看中国")
        val root = host.window.decorView
        assertTrue(pumpUntil { "看中国：江南古镇" in visibleTexts(root) })
        val row = itemShowing(root, "看中国：江南古镇")

        // A guest's favourite tap starts NewLoginActivity at once, without any pumping.
        row.findViewById<View>(R.id.favoriteView).performClick()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // Once signed in, the first tap adds the news and shows the success toast; the next tap
        // removes it and shows the cancel toast.
        logIn()
        row.findViewById<View>(R.id.favoriteView).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == host.getString(R.string.success) })
        // After the reset, getTextOfLatestToast cannot return the earlier success text while the
        // next pump waits.
        ShadowToast.reset()
        itemShowing(root, "看中国：江南古镇").findViewById<View>(R.id.favoriteView).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == host.getString(R.string.cancel) })

        itemShowing(root, "看中国：江南古镇").findViewById<View>(R.id.shareView).performClick()
        idle()
        // The share button shows a dialog, not an activity; ShadowDialog returns the latest dialog
        // shown, and its share_rv lists the choices.
        val sheet = ShadowDialog.getLatestDialog()
        val choices = sheet.findViewById<RecyclerView>(R.id.share_rv)
        choices.getChildAt(choices.childCount - 1).performClick() // the last choice: complain
        val complain = shadowOf(host).nextStartedActivity
        assertEquals(ComplainActivity::class.java.name, complain.component!!.className)
        // The complaint concerns the same row's news, n9.
        assertEquals("n9", (complain.getSerializableExtra("newsData") as News).newsId)
    }

    @Test
    fun topLineShowsTheHotPicksAndTheHeadlinesAndOpensTheDetail() {
        val host = channelPage("222", "头条")
        val root = host.window.decorView
        // The message argument prints the on-screen texts if the pump gives up, so a failure shows
        // what the page held instead.
        assertTrue(visibleTexts(root).toString(), pumpUntil { "今日要闻：春运收官" in visibleTexts(root) })
        assertTrue(visibleTexts(root).contains("春季植树活动在多地展开")) // from the hot picks (menu 522)

        itemShowing(root, "今日要闻：春运收官").performClick()
        idle()
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("n7", (detail.getSerializableExtra("newsData") as News).newsId)
        // The default here is true, so the assertion passes only if the row put false into the
        // intent: top-line details open without the bottom bar.
        assertFalse(detail.getBooleanExtra("isShowBottom", true))
    }

    // ---- city news

    @Test
    fun cityNewsFollowsTheLocationAndAnotherChosenCity() {
        // This test grants no permission, yet the city page shows 北京市 and its news.
        val host = channelPage("110", "本地")
        val root = host.window.decorView
        assertTrue(pumpUntil { "北京：胡同改造完成" in visibleTexts(root) })
        assertTrue(visibleTexts(root).contains("北京市"))

        // The city bar starts CityListActivity with the page's menu id and current city.
        host.findViewById<View>(R.id.llCity).performClick()
        val pick = shadowOf(host).nextStartedActivity
        assertEquals(CityListActivity::class.java.name, pick.component!!.className)
        assertEquals("110", pick.getStringExtra("menuId"))
        assertEquals("北京市", pick.getStringExtra("mCity"))

        // The picker is built from the recorded intent, and its answer is later handed back to the
        // page by hand.
        val list = Robolectric.buildActivity(CityListActivity::class.java, pick).setup().get()
        val cities = list.findViewById<ExpandableListView>(R.id.elv_city)
        assertTrue(pumpUntil { cities.expandableListAdapter != null })
        // Each group is a province or city from the backend, in its order, named by CityData.pStr.
        assertEquals(listOf("北京市", "上海市", "广东省"), (0 until cities.expandableListAdapter.groupCount).map {
            (cities.expandableListAdapter.getGroup(it) as CityData).pStr })
        // Expanding group 1 and idling lays out its children before the flat position is computed.
        // With only group 1 expanded, group 0 is flat row 0, group 1 is row 1 and its first child
        // is row 2.
        cities.expandGroup(1)
        idle()
        val child = cities.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0))
        cities.performItemClick(null, child, 0)
        assertTrue(list.isFinishing)
        // The picker finishes with result code 5 and carries the chosen id and name; 3101 and 上海
        // belong to group 1's first child.
        assertEquals(5, shadowOf(list).resultCode)
        val chosen = shadowOf(list).resultIntent
        assertEquals("3101", chosen.getStringExtra("mCityId"))
        assertEquals("上海", chosen.getStringExtra("mCity"))

        // receiveResult delivers the picker's answer to the page with the same request intent, and
        // the page then loads Shanghai's news in place of Beijing's.
        shadowOf(host).receiveResult(pick, 5, chosen)
        assertTrue(visibleTexts(root).toString(), pumpUntil { "上海：滨江步道延长" in visibleTexts(root) })
        assertFalse(visibleTexts(root).contains("北京：胡同改造完成"))
        assertTrue(visibleTexts(root).contains("上海"))
    }

    @Test
    fun aCityChosenFromTheMenuListNamesTheCityChannelFromThenOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.ACCESS_BACKGROUND_LOCATION")
        // The picker is started with 本地 as the current city name; with location granted, it finds
        // 北京市 itself.
        val pick = Robolectric.buildActivity(MenuCityListActivity::class.java, Intent().putExtra("mCity", "本地")).setup().get()
        val cities = pick.findViewById<ExpandableListView>(R.id.elv_city)
        assertTrue(pumpUntil { cities.expandableListAdapter != null && "北京市" in visibleTexts(pick.window.decorView) })
        assertEquals(5, shadowOf(pick).resultCode) // the located city is the answer until one is picked
        assertEquals("北京市", shadowOf(pick).resultIntent.getStringExtra("mCity"))

        // This list's groups are MenuCityData, so Shanghai is found by its cMenuName rather than
        // by position.
        val shanghai = (0 until cities.expandableListAdapter.groupCount).first {
            (cities.expandableListAdapter.getGroup(it) as MenuCityData).cMenuName == "上海" }
        // Tapping a group row chooses that city and finishes the picker; no child row is involved,
        // unlike CityListActivity.
        cities.performItemClick(null, cities.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(shanghai)), 0)
        assertTrue(pick.isFinishing)
        // This list answers 1102 for Shanghai, while CityListActivity answered 3101.
        assertEquals("1102", shadowOf(pick).resultIntent.getStringExtra("mCityId"))
        assertEquals("上海", shadowOf(pick).resultIntent.getStringExtra("mCity"))

        // No result is handed back: the new main screen shows 上海 on its own, so the choice must
        // have been stored when the picker finished.
        val main = mainIn("zh")
        assertTrue(pumpUntil { "头条" in visibleTexts(main.mChannelView) })
        assertTrue(visibleTexts(main.mChannelView).contains("上海")) // the tab bar; the city page itself still shows the located city
        assertFalse(visibleTexts(main.mChannelView).contains("北京市"))
    }

    // ---- nearby-news radar

    @Test
    fun theRadarShowsTheNewsNearTheLocationAndOpensOne() {
        val host = channelPage("0ba27dcc19274a20ab8acae3389047c4", "身边")
        val root = host.window.decorView
        assertTrue(pumpUntil { "北京：胡同改造完成" in visibleTexts(root) }) // the radar shows its finds after 2.5 s
        assertTrue(visibleTexts(root).contains("1公里以内")) // Beijing's news is near the Beijing location

        (textView(root, "北京：胡同改造完成").parent as View).performClick()
        // A tap on a radar box starts the detail screen directly; no idling is needed before
        // reading the intent.
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        val news = detail.getSerializableExtra("newsData") as News
        assertEquals("n8", news.newsId)
        // The news the radar passes on carries zh, the edition channelPage set.
        assertEquals("zh", news.language)

        // the farther news shows in the second box the radar opens, and a tap there opens it
        (textView(root, "上海：滨江步道延长").parent as View).performClick()
        // n13 is the Shanghai news, farther from the Beijing location.
        assertEquals("n13", (shadowOf(host).nextStartedActivity.getSerializableExtra("newsData") as News).newsId)
    }


    // ---- editing the channel menu

    @Test
    fun anEditionsMenuEditorDropsAndAddsChannelsAndTheEditionKeepsThem() {
        // The reader is signed in before the main screen is built, so the screen and its editor
        // see that state from the start.
        logIn()
        val main = mainIn("en")
        val root = main.window.decorView
        assertTrue(pumpUntil { "World" in visibleTexts(root) })
        main.findViewById<View>(R.id.btn_menu).performClick()
        // btn_menu chooses the editor by edition: the English screen starts
        // menu.other.MenuActivity, while the Chinese one starts menu.chinese.MenuActivity.
        val open = shadowOf(main).nextStartedActivity
        assertEquals(cn.tortaren.www.chinanews.menu.other.MenuActivity::class.java.name, open.component!!.className)

        val editor = Robolectric.buildActivity(cn.tortaren.www.chinanews.menu.other.MenuActivity::class.java, open).setup().get()
        // A tap on a channel in rv removes it, and a tap in more_menu adds it at rv's end: World
        // goes, and Business follows Top Stories.
        itemShowing(editor.findViewById(R.id.rv), "World").performClick()
        idle()
        itemShowing(editor.findViewById(R.id.more_menu), "Business").performClick()
        idle()
        assertEquals(listOf("Top Stories", "Business"), visibleTexts(editor.findViewById(R.id.rv)))
        editor.findViewById<View>(R.id.close).performClick()
        assertTrue(pumpUntil { editor.isFinishing })
        // close finishes the editor with result code 1 and no intent.
        assertEquals(1, shadowOf(editor).resultCode)

        // The result carries no data, so the new tabs must come from the main screen reading its
        // channels again.
        shadowOf(main).receiveResult(open, 1, null)
        assertTrue(pumpUntil { "Business" in visibleTexts(main.mChannelView) && "World" !in visibleTexts(main.mChannelView) })
    }

    @Test
    fun theChineseMenuAddsAWebChannelWithOneTapAndItsPageLoadsTheChannelsAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.ACCESS_BACKGROUND_LOCATION")
        logIn()
        val main = mainIn("zh")
        val root = main.window.decorView
        assertTrue(pumpUntil { "头条" in visibleTexts(root) })
        main.findViewById<View>(R.id.btn_menu).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(cn.tortaren.www.chinanews.menu.chinese.MenuActivity::class.java.name, open.component!!.className)

        val editor = Robolectric.buildActivity(cn.tortaren.www.chinanews.menu.chinese.MenuActivity::class.java, open).setup().get()
        // In the Chinese editor, one tap on 专题 in more_menu is enough: the editor finishes at once
        // and names the channel as chooseMenuId 303.
        itemShowing(editor.findViewById(R.id.more_menu), "专题").performClick()
        assertTrue(pumpUntil { editor.isFinishing })
        assertEquals("303", shadowOf(editor).resultIntent.getStringExtra("chooseMenuId"))

        // Here the editor's result intent is passed on, and the main screen adds 专题 as the last
        // page in mChannelFragments.
        shadowOf(main).receiveResult(open, 1, shadowOf(editor).resultIntent)
        assertTrue(pumpUntil { "专题" in visibleTexts(root) })
        // The web page's view exists only after its tab is chosen, hence the click and the wait.
        val web = main.mPresenter.mChannelFragments.last()
        assertTrue(web is ChannelWebFragment)
        textView(root, "专题").performClick()
        assertTrue(pumpUntil { web.view != null })
        val url = shadowOf(web.view!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The last URL the WebView loaded must point at the special-topic page with a fonts
        // parameter and end with the current userId; the URL is printed on failure.
        assertTrue(url, url.contains("pages/special.html?fonts=") && url.endsWith("&userId=$userId"))
    }

    @Test
    fun theNewMenuEditorSavesOnlyForASignedInReaderAndKeepsTheFixedChannels() {
        val host = channelPage("301", "国际")
        assertTrue(pumpUntil { "国际：多国举行气候会议" in visibleTexts(host.window.decorView) })
        // Each openNewMenu call builds a fresh editor from the page's intent, so a reopened editor
        // shows what was stored, not what the last one held.
        var editor = openNewMenu(host)
        itemShowing(editor.findViewById(R.id.rv), "头条").performClick()
        idle()
        assertTrue(visibleTexts(editor.findViewById(R.id.rv)).contains("头条")) // the headline channel stays
        // 看中国 can be dropped, and the tap moves it from rv to more_menu.
        itemShowing(editor.findViewById(R.id.rv), "看中国").performClick()
        idle()
        assertTrue(visibleTexts(editor.findViewById(R.id.more_menu)).toString(), visibleTexts(editor.findViewById(R.id.more_menu)).contains("看中国"))
        // For a guest, tv_back_channel finishes the editor at once without saving, so idling is
        // enough.
        editor.findViewById<View>(R.id.tv_back_channel).performClick()
        idle()
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode) // a guest's change is not saved
        // A new editor shows 看中国 back in rv, so the guest's drop was lost.
        assertTrue(visibleTexts(openNewMenu(host).findViewById(R.id.rv)).contains("看中国"))

        logIn()
        editor = openNewMenu(host)
        itemShowing(editor.findViewById(R.id.rv), "看中国").performClick()
        idle()
        editor.findViewById<View>(R.id.tv_back_channel).performClick()
        // A signed-in reader's close waits on the save, hence the pump; it returns code 1 with the
        // kept channels under subMenuId.
        assertTrue(pumpUntil { editor.isFinishing })
        assertEquals(1, shadowOf(editor).resultCode)
        // subMenuId holds the kept MenuData list; 看中国's tagId is 200, the menu id the In China
        // page uses.
        val kept = shadowOf(editor).resultIntent.getSerializableExtra("subMenuId") as List<*>
        assertFalse(kept.any { (it as MenuData).tagId == "200" })
        // Reopening shows the change was stored and not only returned: 看中国 is now in more_menu.
        val reopened = openNewMenu(host)
        assertFalse(visibleTexts(reopened.findViewById(R.id.rv)).contains("看中国"))
        assertTrue(visibleTexts(reopened.findViewById(R.id.more_menu)).contains("看中国"))
    }

    // ---- helpers

    /**
     * The main screen once its two requests (channels, then the language wheel) are in: they run through one shared
     * repository, and a second screen started before the first is done would take over its pending request.
     */
    private fun mainIn(language: String): MainActivity =
            Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("languageId", language)).setup().get().also { main ->
                assertTrue(pumpUntil { main.mLanguageChooseView.adapter != null })
                // A condition that never holds keeps pumpUntil running its whole 200 and its
                // result is ignored, so any work that follows the wheel's data can finish before
                // the test goes on or builds another screen.
                pumpUntil(200) { false }
            }

    /** A channel page on its own, as the home feed's hot topics open it (SubChannelActivity). */
    private fun channelPage(menuId: String, name: String): SubChannelActivity {
        // The language is set before the page is built, so the page reads zh during setup.
        mAppLanguage = "zh"
        // Of these extras, only menuId and the sub_channel_id name change between tests; the rest
        // stay the same for every channel page.
        return Robolectric.buildActivity(SubChannelActivity::class.java, Intent().putExtra("menu_type", "1").putExtra("menu_url", "")
                .putExtra("menuId", menuId).putExtra("sub_channel_id", name).putExtra("sub_channel_icon", "").putExtra("menu_fans", "1"))
                .setup().get()
    }

    /** The channel page's menu button: it fetches the reader's channels and opens NewMenuActivity with them. */
    private fun openNewMenu(host: SubChannelActivity): NewMenuActivity {
        // The page starts NewMenuActivity only after fetching the reader's channels, so the test
        // polls with peek before taking the intent.
        host.findViewById<View>(R.id.tv_sub_channel_share).performClick()
        assertTrue(pumpUntil { shadowOf(host).peekNextStartedActivity() != null })
        val open = shadowOf(host).nextStartedActivity
        assertEquals(NewMenuActivity::class.java.name, open.component!!.className)
        return Robolectric.buildActivity(NewMenuActivity::class.java, open).setup().get()
    }

    /**
     * Runs the tasks already due on the main looper without moving the clock on, so delayed work
     * such as the radar's two and a half seconds is not reached.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the texts of the latest AlertDialog; if no AlertDialog has been shown, this throws
     * instead of returning an empty list.
     */
    private fun dialogTexts(): List<String> = visibleTexts(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView)

    /** The dialog's second choice (the check mark). */
    private fun answerYes() {
        // The dialog's clickable LinearLayouts are its choices in layout order, so index 1 is the
        // second one, and a dialog with fewer than two throws.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val choices = mutableListOf<View>()
        collect(dialog.window!!.decorView) { it is LinearLayout && it.hasOnClickListeners() }.let { choices.addAll(it) }
        choices[1].performClick()
        // Idling lets the activity the choice starts be recorded before the caller reads it.
        idle()
    }

    /**
     * Matches only shown TextViews whose text equals the given one exactly; first() throws when
     * none matches, so a missing text fails the test right here.
     */
    private fun textView(root: View, text: String): View =
            collect(root) { it is TextView && it.text.toString() == text && it.isShown }.first()

    /** The list row (the RecyclerView's child) that shows that text. */
    private fun itemShowing(root: View, text: String): View {
        var v: View = textView(root, text)
        // The loop stops at the first RecyclerView ancestor. A text outside any RecyclerView would
        // reach the root, whose parent is not a View, and the cast would throw.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
