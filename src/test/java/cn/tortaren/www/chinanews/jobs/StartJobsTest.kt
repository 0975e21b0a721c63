/*
 * Runs start-up and the Chinese home screens under Robolectric against the backend from
 * startBackend. It covers the guide and language choice, the interest picker and its settings
 * copy, the daily pick, the home feed, the other-languages tab, discover and the follow tab.
 * backend() resets the library's preference globals and Constant's statics, so every test begins
 * as a fresh install. Tests that need a member call logIn first. Tests tap views found by their
 * text, wait with pumpUntil for the backend's answers, and drain the intents each screen started
 * through started(). Several tests rebuild a screen from state passed through a Parcel, as after
 * the process is killed.
 */
package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.backendServer
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.guide.GuideActivity
import cn.tortaren.www.chinanews.language.set.SetLanguageActivity
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.chinanews.web.WebActivity
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.discover.activity.SubChannelActivity
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment
import cn.tortaren.www.revision.interest.EditInterestActivity
import cn.tortaren.www.revision.interest.InterestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import www.tortaren.cn.library.language.isFirstInterestInstall
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.parentLanguageId
import www.tortaren.cn.library.language.selectInterestIds
import www.tortaren.cn.library.language.userId

/** Start-up and the Chinese home screens (the licence gate is AppStartTest's). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen: the lists lay out the rows the tests tap
class StartJobsTest {

    @Before
    fun backend() {
        startBackend()
        // a fresh install: the preferences' delegates and the app's statics keep their values from one test to the next
        mAppLanguage = ""
        parentLanguageId = "EN"
        isFirstInterestInstall = true
        selectInterestIds = ""
        isLogin = false
        userId = ""
        // A true isFirstOpenApp makes a test's first HomeActivity count as the app's first home
        // screen. The daily pick test relies on this when it expects no pick there.
        Constant.isFirstOpenApp = true
        Constant.ishavesub = false
    }

    // ---- first-run guide and language

    @Test
    fun theGuideLeadsToTheLanguageScreenWhichTakesThePhonesLanguage() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val start = guide.findViewById<View>(R.id.iv_start)
        // The start button is hidden on the first page and appears on page index 3. The guide thus
        // has at least four pages.
        assertFalse(start.isShown)
        guide.findViewById<ViewPager>(R.id.view_pager).currentItem = 3
        assertTrue(start.isShown)
        start.performClick()
        assertEquals(SetLanguageActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        // Starting the language screen also finishes the guide, so back cannot return to it.
        assertTrue(guide.isFinishing)

        val set = Robolectric.buildActivity(SetLanguageActivity::class.java).setup().get()
        // The language screen opens a dialog offering the phone's language. Its list of languages
        // comes from the backend and shows behind the dialog.
        assertTrue(pumpUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        assertTrue(visibleTexts(set.window.decorView).containsAll(listOf("中文", "English", "Français")))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(visibleTexts(dialog.window!!.decorView).any { "English" in it })
        // Accepting sets both parentLanguageId and mAppLanguage to en, then hands over to
        // MainActivity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(pumpUntil { set.isFinishing })
        assertEquals("en", parentLanguageId)
        assertEquals("en", mAppLanguage)
        assertEquals(MainActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingThePhonesLanguageKeepsItAsNativeAndChineseLeadsToInterestsOnlyOnTheFirstRun() {
        val set = Robolectric.buildActivity(SetLanguageActivity::class.java).setup().get()
        assertTrue(pumpUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The condition never holds, so the pump simply runs on and lets any queued work finish
        // before the checks.
        pumpUntil(500) { false }
        // Refusing leaves parentLanguageId at en. No screen starts and the language screen stays
        // open for a manual choice.
        assertEquals("en", parentLanguageId)
        assertNull(shadowOf(set).nextStartedActivity)
        assertFalse(set.isFinishing)

        rowShowing(set.window.decorView, "中文").performClick()
        // Tapping a row changes parentLanguageId at once, before confirm is pressed.
        assertEquals("zh", parentLanguageId)
        shadowOf(set).clickMenuItem(R.id.confirm)
        // On the first run, while isFirstInterestInstall is true, confirming Chinese leads to the
        // interest picker.
        assertEquals(InterestActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)

        // The second run: with isFirstInterestInstall false, the same choice skips the picker and
        // goes straight home.
        mAppLanguage = ""
        isFirstInterestInstall = false
        val again = Robolectric.buildActivity(SetLanguageActivity::class.java).setup().get()
        assertTrue(pumpUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        // The phone-language dialog is dismissed first, so the tap reaches the list behind it.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        rowShowing(again.window.decorView, "中文").performClick()
        shadowOf(again).clickMenuItem(R.id.confirm)
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    // ---- interests

    @Test
    fun theChosenInterestsGoToHomeAndTheSettingsScreenShowsThemAgain() {
        val pick = Robolectric.buildActivity(InterestActivity::class.java).setup().get()
        val tiles = tiles(pick)
        choose(tiles, "国际", "科技")
        pick.findViewById<View>(R.id.submitView).performClick()
        assertTrue(pumpUntil { shadowOf(pick).peekNextStartedActivity() != null })
        val home = shadowOf(pick).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The extra keeps a trailing comma after each id, while the stored preference joins them
        // without one: "301,401," against "301,401".
        assertEquals("301,401,", home.getStringExtra("checkIds"))
        assertEquals("301,401", selectInterestIds)

        val edit = Robolectric.buildActivity(EditInterestActivity::class.java).setup().get()
        // The settings copy highlights the stored choice, in tile order.
        assertEquals(listOf("国际", "科技"), tiles(edit).filter { highlighted(it) }.map { it.text.toString() })
    }

    @Test
    fun nothingChosenIsRefusedOnTheFirstRunSkippingGoesHomeAndTheSettingsScreenMayClearThemAll() {
        val pick = Robolectric.buildActivity(InterestActivity::class.java).setup().get()
        // With no names given, choose turns every highlighted tile off.
        choose(tiles(pick))
        pick.findViewById<View>(R.id.submitView).performClick()
        pumpUntil(500) { false }
        // The first run refuses an empty choice with a toast and starts nothing.
        assertEquals("请选择您感兴趣的内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(pick).nextStartedActivity)
        pick.findViewById<View>(R.id.cancelView).performClick()
        val home = shadowOf(pick).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Skipping goes home without a checkIds extra.
        assertNull(home.getStringExtra("checkIds"))

        val edit = Robolectric.buildActivity(EditInterestActivity::class.java).setup().get()
        choose(tiles(edit), "财经")
        edit.findViewById<View>(R.id.submitView).performClick()
        assertTrue(pumpUntil { edit.isFinishing })
        assertEquals("302", selectInterestIds)
        val cleared = Robolectric.buildActivity(EditInterestActivity::class.java).setup().get()
        choose(tiles(cleared))
        cleared.findViewById<View>(R.id.submitView).performClick()
        assertTrue(pumpUntil { cleared.isFinishing })
        // Unlike the first run, the settings screen accepts an empty choice and stores an empty
        // string, so no tile is highlighted afterwards.
        assertEquals("", selectInterestIds)
        val reopened = Robolectric.buildActivity(EditInterestActivity::class.java).setup().get()
        assertTrue(tiles(reopened).none { highlighted(it) })
    }

    // ---- daily editor's pick

    @Test
    fun thePickShowsOnceADayButNotOnTheAppsFirstHomeScreen() {
        // Three home screens in a row give false, true, false. The first is the app's first home
        // screen, the second shows the pick, and the third finds it already shown that day.
        assertFalse(homeOpensThePick())
        assertTrue(homeOpensThePick())
        assertFalse(homeOpensThePick())
    }

    @Test
    fun eachPickGetsItsPageTheSubjectsOpenTheirSubjectTheNewsItsArticleAndTheCrossClosesThePopUp() {
        mAppLanguage = "zh"
        val pick = Robolectric.buildActivity(EveryDayLeaderActivity::class.java).setup().get()
        val pager = pick.findViewById<ViewPager>(R.id.vp_everyday_leader)
        // The pager has two pages. The first is the subject page, so its subject 环境 is visible
        // once loaded.
        assertTrue(pumpUntil { pager.adapter?.count == 2 && "环境" in visibleTexts(pager) })
        assertTrue(pick.supportFragmentManager.fragments[0] is EverydaySubjectFragment)
        rowShowing(pager, "出行").performClick()
        val subject = shadowOf(pick).nextStartedActivity
        assertEquals(SubjectDetailActivity::class.java.name, subject.component!!.className)
        assertEquals("t1", subject.getStringExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID))

        // The news page's root view is the click target. It opens WebActivity with the article's
        // address and title as extras.
        pick.supportFragmentManager.fragments.first { it is EveryDayNewsFragment }.view!!.performClick()
        val web = shadowOf(pick).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("webUrl")!!.endsWith("/news/n6.html"))
        assertEquals("今日要闻：经济数据发布", web.getStringExtra("webName"))
        pick.findViewById<View>(R.id.iv_everyday_leader_exit).performClick()
        assertTrue(pick.isFinishing)
    }

    @Test
    fun thePickComesBackFromTheStateTheSystemKeptForIt() {
        mAppLanguage = "zh"
        val first = Robolectric.buildActivity(EveryDayLeaderActivity::class.java).setup()
        assertTrue(pumpUntil { "环境" in visibleTexts(first.get().findViewById<ViewPager>(R.id.vp_everyday_leader)) })
        // The pick is rebuilt from state that went through a Parcel. Its first fragment must again
        // be the subject page and refill with the subjects.
        val pick = Robolectric.buildActivity(EveryDayLeaderActivity::class.java).setup(keptState(first)).get()
        assertTrue(pick.supportFragmentManager.fragments[0] is EverydaySubjectFragment)
        assertTrue(pumpUntil { "环境" in visibleTexts(pick.findViewById<ViewPager>(R.id.vp_everyday_leader)) })
    }

    /** The state that [screen] saves as the system destroys it, read back from a parcel, where the system keeps it. */
    private fun keptState(screen: ActivityController<*>): Bundle {
        val state = Bundle()
        // The screen is destroyed after saving, as when the system ends it. Only the Bundle's
        // contents carry over to the new screen.
        screen.pause().saveInstanceState(state).stop().destroy()
        val parcel = Parcel.obtain()
        parcel.writeBundle(state)
        // Rewinds the parcel before reading, or readBundle would start after the written data.
        parcel.setDataPosition(0)
        // The test's class loader lets the parcel rebuild the app's Parcelable and Serializable
        // values it finds in the bundle.
        val kept = parcel.readBundle(javaClass.classLoader)
        parcel.recycle()
        return kept
    }

    // ---- Chinese home feed

    @Test
    fun theHomeFeedShowsTheStandInsNewsWithItsCardsAndOpensAnArticle() {
        // With one chosen interest the feed adds its interest section, whose news the assertion
        // below expects further down.
        selectInterestIds = "301"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(pumpUntil { "社区音乐会周末举行" in visibleTexts(home.window.decorView) })
        assertTrue(visibleTexts(home.window.decorView).containsAll(listOf("春季植树活动在多地展开", "气象台：本周多云转晴")))
        // further down, among the news: the hot channels (after 5), the subjects (after 8) and the reader's interests (after 11)
        val feed = feed(home)
        // Those rows lie below the screen. laidOut lays the list out at full height so their texts
        // are laid out and can be read.
        assertTrue(pumpUntil { laidOut(feed).containsAll(listOf("财经", "交通与旅行的新闻", "国际：多国举行气候会议", "老街夜市重新开张")) })
        rowShowing(home.window.decorView, "社区音乐会周末举行").performClick()
        // started drains every intent so far, and the last detail intent is the one the tap sent.
        val detail = started(home).last { it.component?.className == NewsDetailActivity::class.java.name }
        assertEquals("n5", (detail.getSerializableExtra("newsData") as News).id)
    }

    @Test
    fun backOnTheHomeScreenAsksBeforeLeaving() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Back on the home screen shows a confirm dialog instead of finishing the activity.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertFalse(home.isFinishing)
    }

    // ---- news in other languages

    @Test
    fun theOtherLanguagesTabShowsForeignNewsAndOpensOne() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_icon_languages).performClick()
        assertTrue(pumpUntil { "客流总量创新高。" in visibleTexts(home.window.decorView) })
        rowShowing(home.window.decorView, "客流总量创新高。").performClick()
        val detail = started(home).last { it.component?.className == NewsDetailActivity::class.java.name }
        // The foreign news keeps its brief in the News extra, which is the text the row showed.
        assertEquals("客流总量创新高。", (detail.getSerializableExtra("newsData") as News).brief)
        // one card an edition, titled with its language
        assertTrue(pumpUntil { visibleTexts(home.window.decorView).containsAll(listOf("English", "Français")) })
        rowShowing(home.window.decorView, "Two hundred thousand books, open all day.").performClick()
        val english = started(home).last { it.component?.className == NewsDetailActivity::class.java.name }.getSerializableExtra("newsData") as News
        // An edition's card opens its news with that edition's language code and its language name
        // as the source.
        assertEquals(listOf("e2", "en", "English"), listOf(english.newsId, english.language, english.newsFrom))
    }

    // ---- discover

    @Test
    fun theDiscoverListComesBackFromTheStateTheSystemKeptForIt() {
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup()
        first.get().findViewById<View>(R.id.ll_icon_discover).performClick()
        assertTrue(pumpUntil { "出行" in visibleTexts(first.get().window.decorView) })
        // Home is rebuilt from parcelled state, and discover still loads its subjects after the
        // restore.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup(keptState(first)).get()
        home.findViewById<View>(R.id.ll_icon_discover).performClick()
        assertTrue(pumpUntil { "出行" in visibleTexts(home.window.decorView) })
    }

    @Test
    fun discoverListsSubjectsOpensOneAndASubscriptionCountsTheReaderUntilCancelled() {
        logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_icon_discover).performClick()
        assertTrue(pumpUntil { "出行" in visibleTexts(home.window.decorView) })
        val row = rowShowing(home.window.decorView, "出行")
        // The fan count is read before subscribing. For example "已有12人关注" gives the digits 12, so
        // 13 is expected after the subscription.
        val fans = row.findViewById<TextView>(R.id.item_type_fans).text.toString()
        row.performClick()
        val detail = started(home).last { it.component?.className == SubjectDetailActivity::class.java.name }
        assertEquals("t1", detail.getStringExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID))
        assertEquals("出行", detail.getStringExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE))

        val check = row.findViewById<CheckBox>(R.id.item_type_check)
        assertFalse(check.isChecked)
        // The toast with the success string shows that the backend stored the subscription.
        check.performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.success) })
        // A new home screen reads the subscription back, so the box and the count come from the
        // backend and not from the old row.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        again.findViewById<View>(R.id.ll_icon_discover).performClick()
        assertTrue(pumpUntil { "出行" in visibleTexts(again.window.decorView) })
        val row2 = rowShowing(again.window.decorView, "出行")
        assertTrue(row2.findViewById<CheckBox>(R.id.item_type_check).isChecked)
        assertEquals("已有" + (fans.filter { it.isDigit() }.toInt() + 1) + "人关注", row2.findViewById<TextView>(R.id.item_type_fans).text.toString())
        row2.findViewById<CheckBox>(R.id.item_type_check).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == again.getString(R.string.cancel) })

        // with the network gone the subscription is not stored, and the box shows so again
        backendServer().close()
        try {
            rowShowing(again.window.decorView, "出行").findViewById<CheckBox>(R.id.item_type_check).performClick()
            assertTrue(pumpUntil { !rowShowing(again.window.decorView, "出行").findViewById<CheckBox>(R.id.item_type_check).isChecked })
        } finally {
            // The backend is restarted even when an assertion fails.
            startBackend()
        }
    }

    @Test
    fun followingAChannelFromItsPageAddsItToTheFollowTabsChannelsAndUnfollowingTakesItOut() {
        logIn()
        mAppLanguage = "zh"
        Constant.folowChannle = "0"
        // The page is built from the extras a channel link sends: its id, name, icon, menu type,
        // address and fan count.
        val page = Robolectric.buildActivity(SubChannelActivity::class.java, Intent().putExtra("menu_type", "1").putExtra("menu_url", "")
                .putExtra("menuId", "302").putExtra("sub_channel_id", "财经").putExtra("sub_channel_icon", "").putExtra("menu_fans", "3"))
                .setup().get()
        val follow = page.findViewById<TextView>(R.id.tv_sub_channel_follow)
        assertEquals("关注", follow.text.toString())
        assertEquals("已有3人关注", page.findViewById<TextView>(R.id.tv_discover_sub_channel_fans).text.toString())
        follow.performClick()
        assertEquals("已关注", follow.text.toString())
        // Gives the follow request time to reach the backend before a new home screen asks for the
        // followed channels.
        pumpUntil(1000) { false }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_icon_follow).performClick()
        assertTrue(pumpUntil { "国际" in visibleTexts(home.window.decorView) })
        assertTrue(pumpUntil { "财经" in visibleTexts(home.window.decorView) })
        // The channel's text may not listen for clicks itself, so tap climbs to the parent that
        // does.
        tap(textView(home.window.decorView, "财经"))
        assertTrue(pumpUntil { "财经：小微企业贷款增长" in visibleTexts(home.window.decorView) })

        // The same intent opens the page again. It now reads the channel as followed.
        val again = Robolectric.buildActivity(SubChannelActivity::class.java, page.intent).setup().get()
        val unfollow = again.findViewById<TextView>(R.id.tv_sub_channel_follow)
        assertEquals("已关注", unfollow.text.toString())
        unfollow.performClick()
        assertEquals("关注", unfollow.text.toString())
        pumpUntil(1000) { false }
        val home2 = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home2.findViewById<View>(R.id.ll_icon_follow).performClick()
        assertTrue(pumpUntil { "国际" in visibleTexts(home2.window.decorView) })
        // Once the followed list has loaded, the unfollowed channel is no longer among it.
        assertFalse("财经" in visibleTexts(home2.window.decorView))
    }

    @Test
    fun aHotChannelOfTheHomeFeedOpensThatChannelsPage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(pumpUntil { "社区音乐会周末举行" in visibleTexts(home.window.decorView) })
        val feed = feed(home)
        assertTrue(pumpUntil { "财经" in laidOut(feed) })
        tap(textView(feed, "财经"))
        val page = started(home).last { it.component?.className == SubChannelActivity::class.java.name }
        // The hot channel's intent carries its menu id. Building SubChannelActivity from that
        // intent loads the channel's news.
        assertEquals("302", page.getStringExtra("menuId"))
        val channel = Robolectric.buildActivity(SubChannelActivity::class.java, page).setup().get()
        assertTrue(pumpUntil { "财经：小微企业贷款增长" in visibleTexts(channel.window.decorView) })
    }

    // ---- follow tab

    @Test
    fun withoutSubscriptionsTheFollowTabInvitesToDiscoverAndItsChannelsOpenTheirNews() {
        logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_icon_follow).performClick()
        // Without subscriptions the follow tab shows its empty invitation above the channels' own
        // list.
        assertTrue(pumpUntil { visibleTexts(home.window.decorView).containsAll(listOf("还没有订阅", "去订阅")) })
        assertTrue(pumpUntil { "国际" in visibleTexts(home.window.decorView) })
        tap(textView(home.window.decorView, "国际"))
        assertTrue(pumpUntil { "国际：多国举行气候会议" in visibleTexts(home.window.decorView) })
        rowShowing(home.window.decorView, "国际：多国举行气候会议").performClick()
        val detail = started(home).last { it.component?.className == NewsDetailActivity::class.java.name }
        assertEquals("n11", (detail.getSerializableExtra("newsData") as News).id)

        // The invitation switches to discover, whose subjects then load.
        textView(home.window.decorView, "去订阅").performClick()
        assertTrue(pumpUntil { "出行" in visibleTexts(home.window.decorView) })
    }

    // ---- helpers

    /** The interest tiles once the list has come. */
    private fun tiles(a: Activity): List<TextView> {
        val layout = a.findViewById<ViewGroup>(R.id.dataLayout)
        // Waits until the backend's four interests are laid out. Each tile is a ViewGroup whose
        // first child is the TextView.
        assertTrue(pumpUntil { layout.childCount == 4 })
        return (0 until layout.childCount).map { (layout.getChildAt(it) as ViewGroup).getChildAt(0) as TextView }
    }

    /**
     * A tile counts as chosen when its background is this one colour. A tile whose background is
     * not a ColorDrawable throws ClassCastException here.
     */
    private fun highlighted(tile: TextView) = (tile.background as ColorDrawable).color == Color.parseColor("#eefaff")

    /** Taps the tiles until exactly these are chosen (the stand-in remembers the device's last choice). */
    private fun choose(tiles: List<TextView>, vararg names: String) {
        // Taps only tiles whose state differs from the wish. With 财经 highlighted and names 国际, 科技,
        // it taps 财经 off and 国际 and 科技 on.
        tiles.forEach { if (highlighted(it) != (it.text.toString() in names)) it.performClick() }
    }

    /**
     * Each call builds a new HomeActivity and reports whether it started the daily pick.
     */
    private fun homeOpensThePick(): Boolean =
            started(Robolectric.buildActivity(HomeActivity::class.java).setup().get()).any { it.component?.className == EveryDayLeaderActivity::class.java.name }

    /** The screens an activity has started so far. */
    private fun started(a: Activity): List<Intent> {
        // Gives the screen time to start what it will. Each call then drains the recorded intents,
        // so a later call sees only new ones.
        pumpUntil(300) { false }
        val out = mutableListOf<Intent>()
        while (true) out += shadowOf(a).nextStartedActivity ?: return out
    }

    private fun textView(root: View, text: String): View =
            collect(root) { it is TextView && it.text.toString() == text && it.isShown }.first()

    /** Clicks the view, or the nearest parent that listens for clicks. */
    private fun tap(view: View) {
        var v = view
        // Climbs until a view listens for clicks. Reaching the window root without one throws
        // ClassCastException.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** The home feed's list (the one that shows the newest news). */
    private fun feed(home: Activity): RecyclerView {
        var v: View = textView(home.window.decorView, "社区音乐会周末举行")
        // The first RecyclerView above the newest news is taken as the feed.
        while (v !is RecyclerView) v = v.parent as View
        return v
    }

    /** The texts of a list laid out at full length (all of its rows, not only those of the screen). */
    private fun laidOut(list: RecyclerView): List<String> {
        // A 20000-pixel exact height lets the list bind all of its rows, so their texts can be
        // read. The list's width stays as laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, list.width, 20000)
        return visibleTexts(list)
    }

    /** The list row (a RecyclerView's child) that shows that text. */
    private fun rowShowing(root: View, text: String): View {
        var v: View = textView(root, text)
        // Stops at the child of the nearest RecyclerView, so in nested lists the row belongs to
        // the innermost list.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
