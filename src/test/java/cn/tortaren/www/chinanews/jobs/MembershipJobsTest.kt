/*
 * Drives the membership screens under Robolectric against the backend that startBackend brings up,
 * signing a seeded account in through the real login screen before most tests. Two @Before methods
 * run first: one starts the backend, the other clears the persisted login fields and
 * Constant.isSignIn so no test inherits a session. Each test builds activities, clicks views, then
 * waits with pumpUntil for asynchronous replies to reach the UI. Started activities are read from
 * the shadow's queue and often rebuilt from that exact intent so their extras travel along.
 * RecyclerView contents are read only after the private helpers force a measure and layout pass.
 */
package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.message.MessageActivity
import cn.tortaren.www.chinanews.message.detail.MessageDetailActivity
import cn.tortaren.www.chinanews.personal.center.MineCenterActivity
import cn.tortaren.www.chinanews.personal.grow.GrowActivity
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity
import cn.tortaren.www.chinanews.personal.invite.InviteActivity
import cn.tortaren.www.chinanews.personal.level.LevelActivity
import cn.tortaren.www.chinanews.personal.shop.ShopActivity
import cn.tortaren.www.chinanews.personal.sign.SignActivity
import cn.tortaren.www.chinanews.personal.task.TaskActivity
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.mine.NewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.messageReadDate
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.userId

/**
 * Membership: the Mine hub, the daily check-in, the member centre with its level, growth, points and
 * task pages, the points shop, inviting friends and the inbox, against the backend stand-in. Each seeded member
 * (member.*@example.com) is used by one test only, since the stand-in keeps its check-ins for the whole run.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipJobsTest {

    /**
     * Runs ahead of every test; JUnit does not fix its order relative to signedOut.
     */
    @Before
    fun backend() = startBackend()

    /** The preference delegates and the app's static check-in flag outlive a test: each test starts signed out. */
    @Before
    fun signedOut() {
        // logIn waits for this to turn true, and the visitor test relies on it being false so the
        // hub shows its offline layout.
        isLogin = false
        userId = ""
        nickName = ""
        avatarUrl = ""
        // Emptied so the inbox test can show that opening MessageActivity writes a value.
        messageReadDate = ""
        // Reset separately because it is a static on Constant, not one of the preference delegates
        // above.
        Constant.isSignIn = false
    }

    // ---- the Mine hub

    @Test
    fun mineHubShowsTheMemberChecksInOnceAndOpensTheCentre() {
        // After logIn returns, isLogin is true and the login activity is finishing, so the
        // HomeActivity built next sees a signed-in member.
        logIn("member.mine@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Tapping ll_icon_mine switches the home screen to the hub, whose content loads
        // asynchronously.
        home.findViewById<View>(R.id.ll_icon_mine).performClick()
        // the layout already says 签到: wait for the hub's own state request, which also sets the button's background
        assertTrue(pumpUntil { "我的页会员" in visibleTexts(home.window.decorView) &&
            home.findViewById<TextView>(R.id.tv_check_in).let { it.background != null && it.text == "签到" } })
        // Looked up after the wait, so this is the button the loaded hub shows.
        val checkIn = home.findViewById<TextView>(R.id.tv_check_in)
        // The log-out row proves the hub took the member layout rather than the visitor one tested
        // below.
        assertTrue(home.findViewById<View>(R.id.ll_loginout).isShown)

        // The first tap sends the check-in; success shows as the 签到成功 toast together with the
        // button text emptying.
        checkIn.performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == "签到成功" && checkIn.text.isEmpty() })
        // The refusal is asserted without waiting, so the toast is shown during the click itself
        // and no round trip is awaited.
        checkIn.performClick()
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())

        // Clearing the queue first makes nextStartedActivity below the centre, not something the
        // home screen started earlier.
        shadowOf(home).clearNextStartedActivities()
        home.findViewById<View>(R.id.ll_mine_center).performClick()
        assertEquals(MineCenterActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Built fresh rather than from the recorded intent; a tv_integral of 5 shows the
        // check-in's 5 points were stored by the backend.
        val centre = Robolectric.buildActivity(MineCenterActivity::class.java).setup().get()
        assertTrue(pumpUntil { centre.findViewById<TextView>(R.id.tv_integral).text == "5" })
    }

    @Test
    fun aVisitorIsSentToLogInFromTheHubTheInboxAndTheShop() {
        // No logIn here: signedOut left isLogin false, so the hub renders the visitor layout.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_icon_mine).performClick()
        // The ?. covers findViewById returning null before the layout holding ll_mine_offline is
        // in place.
        assertTrue(pumpUntil { home.findViewById<View>(R.id.ll_mine_offline)?.isShown == true })
        // the header stays to sign in from; the log-out row is a member's only
        val name = home.findViewById<TextView>(R.id.tv_name)
        assertTrue(name.isShown && home.findViewById<View>(R.id.tv_check_in).isShown)
        assertFalse(home.findViewById<View>(R.id.ll_loginout).isShown)
        // The header shows the sign_in string resource instead of a nickname.
        assertEquals(home.getString(R.string.sign_in), name.text.toString())
        // Each of the four taps below must start NewLoginActivity; nextStartedActivity pops the
        // queue, so each assertion sees only what its own tap started.
        shadowOf(home).clearNextStartedActivities()
        name.performClick()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.tv_check_in).performClick()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.fl_login).performClick()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.iv_message).performClick()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Built directly while signed out, to check the centre's own guards.
        val centre = Robolectric.buildActivity(MineCenterActivity::class.java).setup().get()
        // The check icon does not redirect; it only toasts 未登录.
        centre.findViewById<View>(R.id.iv_minecenter_check).performClick()
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        // The shop row leads to LoginActivity, a different screen from the NewLoginActivity the
        // hub opens.
        menuRow(centre, "积分商城").performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)
        // The check-in page tells a visitor the stand-in's refusal and stays open
        menuRow(centre, "每日签到").performClick()
        // Built from the recorded intent so the page gets the same extras the centre put on it.
        val sign = Robolectric.buildActivity(SignActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        assertTrue(pumpUntil { visibleTexts(sign.window.decorView).any { "please log in" in it } })
        assertFalse(sign.isFinishing)
    }

    // ---- daily check-in

    @Test
    fun checkingInMarksTheDayAwardsPointsAndASecondCheckInIsRefused() {
        logIn("member.sign@example.com")
        val sign = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        val grid = sign.findViewById<GridView>(R.id.gv_sign_date)
        // The adapter appears only once the page's check-in data has loaded.
        assertTrue(pumpUntil { grid.adapter != null })
        val before = grid.adapter
        sign.findViewById<View>(R.id.iv_sign).performClick()
        // A finished check-in is detected by the page installing a new adapter instance, hence the
        // identity test !== against the earlier one.
        assertTrue(pumpUntil { grid.adapter !== before })
        // One check-in is worth 5 points, read back through a freshly built member centre.
        assertEquals("5", pointsShown())
        sign.findViewById<View>(R.id.iv_sign).performClick()
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())

        // opened again, the stand-in reports today as done and nothing is sent again
        val again = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        assertTrue(pumpUntil { again.findViewById<GridView>(R.id.gv_sign_date).adapter != null })
        // Clears the toast left by the first page so the assertion below can only match a toast
        // from this tap.
        ShadowToast.reset()
        again.findViewById<View>(R.id.iv_sign).performClick()
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())
        // The condition never holds, so this call serves only for the time it lets pass, giving a
        // late reply a chance to change the total.
        pumpUntil(1000) { false }
        // Still 5 shows the refused tap awarded nothing; a second award would make it 10.
        assertEquals("5", pointsShown())
    }

    // ---- member centre, level, growth, points and tasks

    @Test
    fun memberCentreShowsLevelPointsAndItsMenuAndOpensTheLevelPage() {
        logIn("member.center@example.com")
        val centre = Robolectric.buildActivity(MineCenterActivity::class.java).setup().get()
        // This seeded member starts at level V2 with 60 points; both must arrive before the rest
        // is checked.
        assertTrue(pumpUntil { centre.findViewById<TextView>(R.id.tv_level).text == "V2" && centre.findViewById<TextView>(R.id.tv_integral).text == "60" })
        assertEquals("中心会员", centre.findViewById<TextView>(R.id.tv_name).text.toString())
        // containsAll ignores order and extra rows, so the menu may hold more entries than these
        // six.
        assertTrue(pumpUntil { listTexts(centre.findViewById(R.id.rv_menu)).containsAll(listOf("个人资料", "我的消息", "每日签到", "邀请好友", "会员规则", "积分商城")) })

        centre.findViewById<View>(R.id.ll_level).performClick()
        // Kept in a variable because nextStartedActivity removes the intent from the queue and it
        // is needed again to build LevelActivity.
        val started = shadowOf(centre).nextStartedActivity
        assertEquals(LevelActivity::class.java.name, started.component!!.className)
        val level = Robolectric.buildActivity(LevelActivity::class.java, started).setup().get()
        // The level page shows 60 as the growth value, the same figure as the centre's points for
        // this member.
        assertTrue(pumpUntil { level.findViewById<TextView>(R.id.tv_grow).text == "60" && level.findViewById<TextView>(R.id.tv_level).text == "V2" })
        level.findViewById<View>(R.id.ll_grow).performClick()
        assertEquals(GrowActivity::class.java.name, shadowOf(level).nextStartedActivity.component!!.className)

        // no points earned yet: the points page shows its empty state
        centre.findViewById<View>(R.id.ll_integral).performClick()
        val points = Robolectric.buildActivity(IntegralActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        assertTrue(pumpUntil { points.findViewById<TextView>(R.id.tv_integral).text == "60" })
        // mUiStateImageView is an activity field read directly; !! throws if the page never
        // created it.
        assertTrue(pumpUntil { points.mUiStateImageView!!.isShown })
    }

    @Test
    fun aCheckInFromTheCentreShowsInPointsGrowthAndTheTaskListLeadsToIt() {
        logIn("member.drawer@example.com")
        val centre = Robolectric.buildActivity(MineCenterActivity::class.java).setup().get()
        // A new member shows 0 points, the baseline for the +5 below.
        assertTrue(pumpUntil { centre.findViewById<TextView>(R.id.tv_integral).text == "0" })
        centre.findViewById<View>(R.id.iv_minecenter_check).performClick()
        // The check icon is itself a TextView whose text turns to 已签到 once the check-in succeeds.
        assertTrue(pumpUntil { centre.findViewById<TextView>(R.id.iv_minecenter_check).text == "已签到" })

        val points = Robolectric.buildActivity(IntegralActivity::class.java).setup().get()
        // The row text must match exactly, including the two spaces before +5, while the total
        // moves from 0 to 5.
        assertTrue(pumpUntil { "每日签到  +5" in listTexts(list(points)) && points.findViewById<TextView>(R.id.tv_integral).text == "5" })
        val grow = Robolectric.buildActivity(GrowActivity::class.java).setup().get()
        // Growth records the same check-in with the same +5 entry.
        assertTrue(pumpUntil { "每日签到  +5" in listTexts(list(grow)) })

        val tasks = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        assertTrue(pumpUntil { listTexts(list(tasks)).containsAll(listOf("每日签到", "分享新闻", "邀请好友")) })
        // rowWithText returns the RecyclerView's direct child that holds the text, so the click
        // goes to the whole row.
        rowWithText(list(tasks), "每日签到").performClick()
        assertEquals(SignActivity::class.java.name, shadowOf(tasks).nextStartedActivity.component!!.className)
        rowWithText(list(tasks), "邀请好友").performClick()
        assertEquals(InviteActivity::class.java.name, shadowOf(tasks).nextStartedActivity.component!!.className)
    }

    // ---- points shop

    @Test
    fun thePointsShopOpensTheMembersShopPage() {
        // This account is expected to carry userId u1, which the URL check below depends on.
        logIn("demo@example.com")
        val centre = Robolectric.buildActivity(MineCenterActivity::class.java).setup().get()
        assertTrue(pumpUntil { listTexts(centre.findViewById(R.id.rv_menu)).contains("积分商城") })
        menuRow(centre, "积分商城").performClick()
        // The shop starts only after an asynchronous step; peek waits for the intent while leaving
        // it queued for the read below.
        assertTrue(pumpUntil { shadowOf(centre).peekNextStartedActivity() != null })
        val started = shadowOf(centre).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, started.component!!.className)
        val url = started.getStringExtra("url")!!
        // The prefix comes from the chinanews.baseUrl system property, and the value after points=
        // is not checked; url doubles as the failure message.
        assertTrue(url, url.startsWith(System.getProperty("chinanews.baseUrl") + "shop/index.html?userId=u1&points="))
        val shop = Robolectric.buildActivity(ShopActivity::class.java, started).setup().get()
        // lastLoadedUrl on the shadow WebView shows ShopActivity loads exactly the url extra it
        // was given.
        assertEquals(url, shadowOf(shop.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    // ---- invite friends

    @Test
    fun invitingOpensTheShareSheetAndPickingAPlatformClosesIt() {
        logIn("demo@example.com")
        val invite = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        invite.findViewById<View>(R.id.btn_invitation).performClick()
        // The sheet is a Dialog, taken as the most recent one ShadowDialog recorded.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val platforms = sheet.findViewById<RecyclerView>(R.id.share_rv)
        // The dialog's list has no children until measured and laid out, so layOut runs before
        // counting and clicking.
        layOut(platforms)
        assertEquals(7, platforms.adapter!!.itemCount)
        // Picking the first platform dismisses the sheet during the click, checked below without
        // waiting.
        platforms.getChildAt(0).performClick()
        assertFalse(sheet.isShowing)
        // The wait lets work posted by the pick run, after which the invite page must still be
        // open.
        pumpUntil(500) { false }
        assertFalse(invite.isFinishing)
    }

    // ---- the inbox

    @Test
    fun theInboxListsMessagesAndOpensOne() {
        logIn("demo@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(home).clearNextStartedActivities()
        home.findViewById<View>(R.id.iv_message).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, started.component!!.className)
        val inbox = Robolectric.buildActivity(MessageActivity::class.java, started).setup().get()
        // Checked without waiting: opening the inbox stores messageReadDate during setup, after
        // signedOut had emptied it.
        assertTrue(messageReadDate.isNotEmpty())
        assertTrue(pumpUntil { "欢迎使用" in listTexts(list(inbox)) })
        rowWithText(list(inbox), "欢迎使用").performClick()
        val detail = shadowOf(inbox).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, detail.component!!.className)
        val shown = Robolectric.buildActivity(MessageDetailActivity::class.java, detail).setup().get()
        // Read straight after setup with no wait, so the body is in place by the end of setup.
        assertEquals("感谢使用本应用，祝您阅读愉快。", shown.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    // ---- helpers

    private fun logIn(account: String) {
        // The real login screen is used, so the session is set by the app's own code path.
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_user_name).setText(account)
        // The seeded accounts used here all share the password 123456.
        login.findViewById<EditText>(R.id.et_user_pass).setText("123456")
        login.findViewById<View>(R.id.tv_login_view).performClick()
        // Both must hold: isLogin turns true when the login succeeds and the screen then finishes.
        assertTrue(pumpUntil { isLogin && login.isFinishing })
        // Clears the login toast so later toast assertions see only the test's own.
        ShadowToast.reset()
    }

    /** The points total the member centre shows once it has loaded. */
    private fun pointsShown(): String {
        // Builds a new centre on each call, so the value comes from a fresh load rather than a
        // screen opened earlier.
        val centre = Robolectric.buildActivity(MineCenterActivity::class.java).setup().get()
        val view = centre.findViewById<TextView>(R.id.tv_integral)
        // The result is ignored: on a timeout the text may still be empty, and the caller's
        // assertEquals then reports it.
        pumpUntil { view.text.isNotEmpty() }
        return view.text.toString()
    }

    /**
     * first takes the earliest RecyclerView in depth-first order under the decor view and throws
     * NoSuchElementException if there is none.
     */
    private fun list(activity: Activity): RecyclerView = all(activity.window.decorView).first { it is RecyclerView } as RecyclerView

    private fun layOut(rv: RecyclerView) {
        // EXACTLY specs fix the list at 1000 by 2000 pixels, so rows are bound without a real
        // window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
    }

    private fun listTexts(rv: RecyclerView): List<String> {
        layOut(rv)
        // Texts come only from the laid-out children, flattened in row order.
        return (0 until rv.childCount).flatMap { visibleTexts(rv.getChildAt(it)) }
    }

    private fun rowWithText(rv: RecyclerView, text: String): View {
        layOut(rv)
        // first throws NoSuchElementException if no laid-out row contains the text.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in visibleTexts(it) }
    }

    private fun menuRow(centre: Activity, text: String): View {
        // Waits because the menu fills after a load; rowWithText then lays the list out again
        // before searching.
        assertTrue(pumpUntil { text in listTexts(centre.findViewById(R.id.rv_menu)) })
        return rowWithText(centre.findViewById(R.id.rv_menu), text)
    }

    /**
     * Pre-order traversal: each view comes before its descendants, so a first match is the
     * outermost one.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
