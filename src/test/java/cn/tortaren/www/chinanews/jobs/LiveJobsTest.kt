/*
 * Drives the live, radio, podcast and video screens under Robolectric against the backend from
 * startBackend, on a tall 360x1600 dp screen. Private helpers find shown views by their text and
 * climb from a text to its list row. They also fetch the radio stations through the app's own
 * service and register the streams with ShadowMediaPlayer, open the player with its guide and
 * sleep timer, and tap the channel wheel at a computed point. Each test builds the next screen
 * from the intent the previous one started. The player, its timer and RxJava's scheduler hooks are
 * process-wide, so quiet() stops and resets them after every test.
 */
package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.LiveLanguageData
import cn.tortaren.www.chinanews.live.child.LiveChildActivity
import cn.tortaren.www.chinanews.live.program.ProgramActivity
import cn.tortaren.www.chinanews.newsDetail.EmptyNewsDetailActivity
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity
import cn.tortaren.www.revision.discover.activity.SubChannelActivity
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity
import cn.tortaren.www.revision.live.language.LanguageEditionActivity
import cn.tortaren.www.revision.live.language.LanguageRadioActivity
import cn.tortaren.www.revision.mine.MyDownLoadActivity
import cn.tortaren.www.revision.mine.MySubscribeActivity
import cn.tortaren.www.revision.download.downLayoutView
import cn.tortaren.www.revision.download.downView
import cn.tortaren.www.revision.download.downloadingId
import java.io.File
import org.robolectric.shadows.ShadowToast
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CircularParameter
import cn.tortaren.www.chinanews.api.NewRadioListParameter
import cn.tortaren.www.chinanews.api.RadioHistoryParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.backendServer
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity
import cn.tortaren.www.revision.data.NewLanguage
import cn.tortaren.www.revision.live.history.RadioHistoryActivity
import cn.tortaren.www.revision.live.radiolist.RadioListActivity
import cn.tortaren.www.revision.live.radioplayer.RadioPlaybillAdapter
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity
import cn.tortaren.www.revision.video.VideoActivity
import cn.tortaren.www.revision.video.language.VideoLanguageActivity
import com.lukedeighton.wheelview.WheelView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isAutomaticPlay
import www.tortaren.cn.library.language.mAppLanguage

/** Live, radio, audio and video. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class LiveJobsTest {

    /**
     * Each test starts in Chinese, with automatic play off and a connected Wi-Fi network, so the
     * player does not stop to ask about mobile data.
     */
    @Before
    fun backend() {
        startBackend()
        mAppLanguage = "zh"
        isAutomaticPlay = false
        network(ConnectivityManager.TYPE_WIFI)
    }

    /**
     * RxJavaPlugins.reset drops any TestScheduler a test installed for the computation scheduler.
     * setStopPlay and timerCheckPosition -1 clear ChinaNewsApp's shared player and sleep timer,
     * which would otherwise carry into the next test.
     */
    @After
    fun quiet() {
        RxJavaPlugins.reset()
        ChinaNewsApp.mInstance.setStopPlay()
        ChinaNewsApp.mInstance.timerCheckPosition = -1
    }

    /**
     * Replaces the connectivity shadow's active network with a connected one of the given
     * ConnectivityManager type.
     */
    private fun network(type: Int) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** The shown view whose text is [text] or whose first line is (the guide's day tabs have two lines). */
    private fun find(v: View, text: String): View? {
        // Hidden views are skipped, so text that exists in the tree but is not shown does not
        // count.
        if (v.isShown && v is TextView && v.text.toString().let { it == text || it.startsWith(text + "\n") }) return v
        // Depth first; the first match in child order ends the search.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Screens and dialogs are both searched from their window's decor view, so bottom sheets and
     * alerts are reached the same way.
     */
    private fun Activity.root() = window.decorView
    private fun Dialog.root() = window!!.decorView

    /** The row of a list that shows [text]. */
    private fun row(root: View, text: String): View {
        // find's !! fails when the text is not shown. From the text view, the loop climbs parents
        // to the one whose parent is the RecyclerView, which is the item view.
        var row = find(root, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Clicks the row of a list that shows [text]. */
    private fun clickRow(root: View, text: String) {
        row(root, text).performClick()
    }

    /** The stations of the Chinese radio menu, fetched through the app's own service as its lists fetch them; the media player knows their streams. */
    private fun stations(): ArrayList<Lives> = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .getNewRadioList(NewRadioListParameter("100", "0").apply { c_language_id = "zh"; system_language_id = "zh" })
            .blockingFirst().voList
            .onEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.cStreamUrl), ShadowMediaPlayer.MediaInfo(600000, 0)) }

    /** The stations in the listening history, latest first, as the app's service returns them. */
    private fun heard() = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .getRadioHistory(RadioHistoryParameter("", "1")).blockingFirst().voList!!.map { it.cName }

    /**
     * Opens the player on the station list, starting at chooseProgramPosition. With isHistory
     * true, it opens as a single history entry.
     */
    private fun player(lives: ArrayList<Lives>, position: Int, history: Boolean = false) =
            Robolectric.buildActivity(RadioPlayerActivity::class.java, Intent().putExtra("programData", lives)
                    .putExtra("chooseProgramPosition", position).putExtra("isHistory", history)).setup().get()

    /** The first station's programme guide (a bottom sheet that keeps its window as its list changes), switched to [day]. */
    private fun guideOn(day: String): View {
        // The guide is always opened from a fresh player on the first station.
        val player = player(stations(), 0)
        player.findViewById<View>(R.id.iv_menu_list).performClick()
        // The sheet counts as open once its 节目单 title can be found in the latest dialog.
        assertTrue(pumpUntil { ShadowDialog.getLatestDialog()?.let { find(it.root(), "节目单") } != null })
        val guide = ShadowDialog.getLatestDialog().root()
        // The day tab's second line is that day's date, which the guide's entries carry as
        // dateTime.
        val date = (find(guide, day) as TextView).text.toString().substringAfter("\n")
        clickRow(guide, day)
        // today's list can look like that day's (nothing past yet): wait for the list of the day asked for
        assertTrue(pumpUntil { (guide.findViewById<RecyclerView>(R.id.rv_main).adapter as? RadioPlaybillAdapter)?.mData?.firstOrNull()?.dateTime == date })
        return guide
    }

    /**
     * On failure, the message lists the texts that were visible, showing what the screen had
     * instead.
     */
    private fun waitFor(root: View, text: String) {
        val found = pumpUntil { find(root, text) != null }
        assertTrue("no $text in " + visibleTexts(root), found)
    }

    /** Opens the sleep timer's sheet and picks [entry]. */
    private fun clickTimer(player: RadioPlayerActivity, entry: String) {
        // Each call opens the sheet anew and waits for the entry before clicking its row.
        player.findViewById<View>(R.id.iv_time_stop).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(pumpUntil { find(sheet.root(), entry) != null })
        clickRow(sheet.root(), entry)
    }

    /** The [screen] with its channel wheel shown (the button beside the tabs), once the wheel's entries are in. */
    private fun <A : Activity> wheelOn(screen: Class<A>, intent: Intent = Intent()): Pair<A, WheelView> {
        // A set adapter means the wheel's entries have arrived, so only then is the button
        // pressed. The wheel is returned once it is shown and measured, because tapWheel needs its
        // size.
        val a = Robolectric.buildActivity(screen, intent).setup().get()
        val wheel = a.findViewById<WheelView>(R.id.wv_select_language)
        assertTrue(pumpUntil { wheel.adapter != null })
        a.findViewById<View>(R.id.iv_language_btn).performClick()
        assertTrue(pumpUntil { wheel.isShown && wheel.width > 0 })
        return a to wheel
    }

    /** Taps the wheel's entry [name] where the wheel shows it: entries sit round the rim, clockwise from the selected one at the top. */
    private fun tapWheel(wheel: WheelView, name: String) {
        // The order of entries comes from the service's circularInfo answer; the tap lands on the
        // right entry only if the wheel keeps that order.
        val names = BaseApp.instance.retrofit.create(ChinaNewsService::class.java).circularInfo(CircularParameter()).blockingFirst().voList!!.map { it.name }
        // Each entry takes 2π/size of the circle, counted from the selected entry. For 6 entries
        // with entry 1 selected, entry 3 sits at 2·2π/6 = 2π/3, a third of a turn clockwise.
        val angle = (names.indexOf(name) - wheel.getSelected()) * 2 * Math.PI / names.size
        // 85% of half the shorter side places the tap inside the rim where the entries sit.
        val r = Math.min(wheel.width, wheel.height) / 2f * 0.85f
        // Sine moves right, and minus cosine moves up, since screen y grows downward. On a 400x400
        // wheel r = 170, so the entry at 2π/3 is tapped at x = 200 + 170·0.866 ≈ 347, y = 200 +
        // 170·0.5 = 285.
        val x = wheel.width / 2f + r * Math.sin(angle).toFloat()
        val y = wheel.height / 2f - r * Math.cos(angle).toFloat()
        // A down and an up at the same point, both at time zero, make a tap rather than a drag.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    @Test
    fun liveTabListsTheStationsAndOpensThePlayer() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The live tab is chosen by clicking its tab view on the home screen.
        home.findViewById<TextView>(R.id.tv_live).performClick()
        assertTrue(pumpUntil { find(home.root(), "轻音乐台") != null })
        // the hot list gives each station's time a place of its own, beside the feature's name
        assertTrue(collect(home.root()) { it.id == R.id.tv_time && it.isShown && (it as TextView).text.toString() == "2024-01-01" }.isNotEmpty())
        // The row's click starts the player with the whole station list and the clicked station's
        // index.
        clickRow(home.root(), "轻音乐台")
        val next = shadowOf(home).nextStartedActivity
        assertEquals(RadioPlayerActivity::class.java.name, next.component!!.className)
        val lives = next.getSerializableExtra("programData") as ArrayList<*>
        // chooseProgramPosition indexes the clicked station within programData.
        assertEquals("轻音乐台", (lives[next.getIntExtra("chooseProgramPosition", -1)] as Lives).cName)
    }

    @Test
    fun radioPlayerPlaysTheStationUntilTheSleepTimerStopsIt() {
        // A TestScheduler takes the computation scheduler's place, so the timer's ten minutes pass
        // through advanceTimeBy rather than real time.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val lives = stations()
        val player = player(lives, 0)
        assertEquals(lives[0].cName, player.findViewById<TextView>(R.id.tv_title).text.toString())
        player.findViewById<View>(R.id.iv_control).performClick()
        // isPLaying is set as soon as the control is clicked, while the GSY player reports playing
        // only after pumping.
        assertTrue(ChinaNewsApp.mInstance.isPLaying)
        assertTrue(pumpUntil { GSYVideoManager.instance().isPlaying })
        // playingTag is the station now playing, compared by its stream URL.
        assertEquals(lives[0].cStreamUrl, ChinaNewsApp.mInstance.playingTag!!.cStreamUrl)

        clickTimer(player, "10分钟")
        // The 10-minute entry records timerCheckPosition 1 and shows the timer view.
        assertEquals(1, ChinaNewsApp.mInstance.timerCheckPosition)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.timer).visibility)

        // Moving the test clock ten minutes ahead fires the timer, which stops play and sets
        // timerCheckPosition back to -1.
        clock.advanceTimeBy(10, TimeUnit.MINUTES)
        assertTrue(pumpUntil { !ChinaNewsApp.mInstance.isPLaying })
        assertEquals(-1, ChinaNewsApp.mInstance.timerCheckPosition)
    }

    // Rules: stepping wraps around the list, a history entry plays alone, "不开启" switches the timer off
    @Test
    fun playerStepsAroundTheListAndHistoryPlaysOneStation() {
        val lives = stations()
        val player = player(lives, 0)
        // Previous from the first station wraps to the last one, and next from there wraps back to
        // the first.
        player.findViewById<View>(R.id.iv_prv).performClick()
        assertEquals(lives.last().cName, player.findViewById<TextView>(R.id.tv_title).text.toString())
        player.findViewById<View>(R.id.iv_nex).performClick()
        assertEquals(lives[0].cName, player.findViewById<TextView>(R.id.tv_title).text.toString())

        // A timer is set first so that 不开启 can be seen clearing it: timerCheckPosition goes to -1,
        // and the timer view becomes INVISIBLE, not GONE.
        clickTimer(player, "15分钟")
        clickTimer(player, "不开启")
        assertEquals(-1, ChinaNewsApp.mInstance.timerCheckPosition)
        assertEquals(View.INVISIBLE, player.findViewById<View>(R.id.timer).visibility)

        // A player opened from history hides both step buttons.
        val history = player(lives, 1, history = true)
        assertEquals(View.GONE, history.findViewById<View>(R.id.iv_prv).visibility)
        assertEquals(View.GONE, history.findViewById<View>(R.id.iv_nex).visibility)
    }

    // Rule: on a mobile network the player asks before it plays
    @Test
    fun playerOnMobileNetworkAsksBeforePlaying() {
        // The network is switched to mobile before the player opens, so the control asks instead
        // of playing.
        network(ConnectivityManager.TYPE_MOBILE)
        val player = player(stations(), 0)
        player.findViewById<View>(R.id.iv_control).performClick()
        assertFalse(ChinaNewsApp.mInstance.isPLaying)
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        // The alert's text is the app's no_wifi string, and its positive button starts play.
        assertTrue(visibleTexts(ask.root()).contains(player.getString(R.string.no_wifi)))
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(pumpUntil { ChinaNewsApp.mInstance.isPLaying })
    }

    // The radio list (the live tab's "更多") lists every station of the live menu and opens the player on them
    @Test
    fun radioListShowsAllTheLiveMenusStations() {
        val list = Robolectric.buildActivity(RadioListActivity::class.java).setup().get()
        // Waits for the three stations of the live menu. The click then starts the player for a
        // result, with all three as programData.
        for (name in listOf("环球资讯广播", "轻音乐台", "城市之声")) waitFor(list.root(), name)
        clickRow(list.root(), "城市之声")
        val next = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(RadioPlayerActivity::class.java.name, next.component!!.className)
        assertEquals(3, (next.getSerializableExtra("programData") as ArrayList<*>).size)
    }

    @Test
    fun reminderIsBookedForTomorrowsProgrammeAndCancelled() {
        // Tomorrow's programmes offer booking only. Booking turns the row's button into 取消, and
        // cancelling turns it back.
        val guide = guideOn("明天")
        assertTrue(pumpUntil { find(guide, "回听") == null && find(guide, "预约") != null })
        find(guide, "预约")!!.performClick()
        assertTrue(pumpUntil { find(guide, "取消") != null })
        find(guide, "取消")!!.performClick()
        assertTrue(pumpUntil { find(guide, "取消") == null })
    }

    // Rule: a past programme is not booked but offered for replay
    @Test
    fun pastProgrammeOffersReplay() {
        // Yesterday's programmes offer replay only, and replay first asks in an alert that names
        // the programme.
        val guide = guideOn("昨天")
        assertTrue(pumpUntil { find(guide, "预约") == null && find(guide, "回听") != null })
        find(guide, "回听")!!.performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(find(ask.root(), "回听节目：早间新闻"))
    }

    @Test
    fun historyListsTheStationsListenedLatestFirst() {
        val lives = stations()
        // Starting at index 2, next moves to (2 + 1) % size; with three stations, that wraps to
        // index 0.
        val player = player(lives, 2)
        val played = listOf(lives[2].cName!!, lives[(2 + 1) % lives.size].cName!!)
        player.findViewById<View>(R.id.iv_control).performClick()
        // heard() asks the backend's history, latest first, so each played station must reach the
        // top in turn.
        assertTrue(pumpUntil { heard().firstOrNull() == played[0] })
        player.findViewById<View>(R.id.iv_nex).performClick()
        assertTrue(pumpUntil { heard().firstOrNull() == played[1] })
        player.findViewById<View>(R.id.ll_history).performClick()
        val next = shadowOf(player).nextStartedActivity
        assertEquals(RadioHistoryActivity::class.java.name, next.component!!.className)
        val history = Robolectric.buildActivity(RadioHistoryActivity::class.java, next).setup().get()
        assertTrue(pumpUntil { find(history.root(), played[0]) != null })
        val texts = visibleTexts(history.root())
        // The later station is listed above the first: its index is at least 0 and below the first
        // station's index.
        assertTrue(texts.indexOf(played[1]) in 0 until texts.indexOf(played[0]))
        // A history entry opens the player again.
        clickRow(history.root(), played[0])
        val again = shadowOf(history).nextStartedActivity
        assertEquals(RadioPlayerActivity::class.java.name, again.component!!.className)
    }

    @Test
    fun allLanguageAudioPageListsStationsLanguagesAndEditions() {
        // The audio page is chosen by its title extra. In Chinese it shows stations, languages and
        // editions.
        val page = Robolectric.buildActivity(AllLiveDetailActivity::class.java, Intent().putExtra("title", "音频")).setup().get()
        assertTrue(pumpUntil { find(page.root(), "汉语小课堂") != null })
        val texts = visibleTexts(page.root())
        assertTrue(texts.containsAll(listOf("音频", "环球资讯广播", "英语")))
        clickRow(page.root(), "城市之声")
        val next = shadowOf(page).nextStartedActivity
        assertEquals(RadioPlayerActivity::class.java.name, next.component!!.className)

        // a pull to refresh reloads the page, its spinner stops and each section shows once
        val refresh = page.findViewById<SwipeRefreshLayout>(R.id.refreshView)
        refresh.isRefreshing = true
        // SwipeRefreshLayout keeps its listener in the private mListener field. The test reads it
        // by reflection and calls it as a pull would.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener
        pull.onRefresh()
        assertTrue(pumpUntil { !refresh.isRefreshing })
        // Seeing the same texts as before the refresh means the reload did not add any section
        // twice.
        assertEquals(texts, visibleTexts(page.root()))

        // with the network gone the spinner stops too
        backendServer().close()
        try {
            refresh.isRefreshing = true
            pull.onRefresh()
            assertTrue(pumpUntil { !refresh.isRefreshing })
        } finally {
            startBackend()
        }
    }

    // Rule: in another language the page has the editions only
    @Test
    fun allLanguageAudioPageInEnglishListsEditionsOnly() {
        // With the app language set to English, the page shows the English edition but not the
        // Chinese station.
        mAppLanguage = "en"
        val page = Robolectric.buildActivity(AllLiveDetailActivity::class.java, Intent().putExtra("title", "Audio")).setup().get()
        assertTrue(pumpUntil { find(page.root(), "Chinese in a Minute") != null })
        assertFalse(visibleTexts(page.root()).contains("环球资讯广播"))
    }

    // The wheel's audio, video and station entries open their screens
    @Test
    fun homeWheelOpensAudioVideoAndStationScreens() {
        val (home, wheel) = wheelOn(HomeActivity::class.java)
        // Each tap starts one screen, and nextStartedActivity takes them off in order.
        tapWheel(wheel, "音频")
        assertEquals(AllLiveDetailActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tapWheel(wheel, "视频")
        val video = shadowOf(home).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("视频", video.getStringExtra("title"))
        tapWheel(wheel, "环球资讯")
        val station = shadowOf(home).nextStartedActivity
        // This is the ProgramActivity from the revision package, not the live.program one imported
        // above. The station entry opens it with programId L1.
        assertEquals(cn.tortaren.www.revision.program.ProgramActivity::class.java.name, station.component!!.className)
        assertEquals("L1", station.getStringExtra("programId"))
    }

    // The video page's own wheel opens the audio page and a station's programmes
    @Test
    fun videoPageWheelOpensAudioAndStationScreens() {
        // The video page shows its own wheel from its own button.
        val (page, wheel) = wheelOn(VideoActivity::class.java, Intent().putExtra("title", "视频"))
        tapWheel(wheel, "音频")
        assertEquals(AllLiveDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // Opening the audio page finishes the video page, yet its wheel still starts the station
        // screen afterwards.
        assertTrue(page.isFinishing)
        tapWheel(wheel, "环球资讯")
        assertEquals("L1", shadowOf(page).nextStartedActivity.getStringExtra("programId"))
    }

    @Test
    fun videosAreListedByLanguageAndEmptyLanguageShowsNoContent() {
        // In Chinese, only the Chinese video is listed, not its English counterpart.
        val zh = Robolectric.buildActivity(VideoActivity::class.java, Intent().putExtra("title", "视频")).setup().get()
        assertTrue(pumpUntil { find(zh.root(), "古镇一日") != null })
        assertFalse(visibleTexts(zh.root()).contains("A day in a water town"))

        // For French the backend lists no videos, so the page shows its state view.
        mAppLanguage = "fr"
        val fr = Robolectric.buildActivity(VideoActivity::class.java, Intent().putExtra("title", "Vidéo")).setup().get()
        assertTrue(pumpUntil { fr.findViewById<View>(R.id.stateView).visibility == View.VISIBLE })
    }

    // From the home wheel, a video opens its detail and a language its videos
    @Test
    fun videoPageFromTheWheelOpensAVideoAndALanguage() {
        val (home, wheel) = wheelOn(HomeActivity::class.java)
        tapWheel(wheel, "视频")
        // The video page is built from the wheel's intent, so it gets the title the wheel passed.
        val page = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor(page.root(), "古镇一日")
        clickRow(page.root(), "古镇一日")
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("古镇一日", (detail.getSerializableExtra("newsData") as News).newsTitle)
        // A language row opens VideoLanguageActivity with that language as a NewLanguage extra.
        clickRow(page.root(), "English")
        val language = shadowOf(page).nextStartedActivity
        assertEquals(VideoLanguageActivity::class.java.name, language.component!!.className)
        assertEquals("English", (language.getSerializableExtra("languageData") as NewLanguage).language)
    }

    @Test
    fun podcastEditionIsFoundByLanguageAndSubscribed() {
        val page = Robolectric.buildActivity(AllLiveDetailActivity::class.java, Intent().putExtra("title", "音频")).setup().get()
        assertTrue(pumpUntil { find(page.root(), "英语") != null })
        // The 英语 row opens the editions in that language, and an edition opens its program home.
        clickRow(page.root(), "英语")
        val editions = Robolectric.buildActivity(LanguageEditionActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertTrue(pumpUntil { find(editions.root(), "Chinese in a Minute") != null })
        clickRow(editions.root(), "Chinese in a Minute")
        val open = shadowOf(editions).nextStartedActivity
        assertEquals(ProgramHomeActivity::class.java.name, open.component!!.className)
        val home = Robolectric.buildActivity(ProgramHomeActivity::class.java, open).setup().get()
        assertTrue(pumpUntil { find(home.root(), "第一课：你好") != null })
        // The subscribe button toggles: the first press shows the success toast, and the second
        // shows the cancel toast.
        home.findViewById<View>(R.id.mSubscribe).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.success) })

        // While subscribed, the media tab of MySubscribeActivity lists the program by its Chinese
        // name.
        val mine = Robolectric.buildActivity(MySubscribeActivity::class.java).setup().get()
        mine.findViewById<View>(R.id.mediaLayout).performClick()
        assertTrue(pumpUntil { find(mine.root(), "汉语小课堂") != null })

        home.findViewById<View>(R.id.mSubscribe).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.cancel) })

        // a program without episodes yet is subscribed by the id it was opened with
        val empty = Robolectric.buildActivity(ProgramHomeActivity::class.java, Intent().putExtra("programId", "ch3")).setup().get()
        assertTrue(pumpUntil { find(empty.root(), "新节目预告") != null })
        empty.findViewById<View>(R.id.mSubscribe).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == empty.getString(R.string.success) })
    }

    // An episode on the program's next page plays when tapped
    @Test
    fun anEpisodeOfTheNextPagePlays() {
        // Program ch4's first page is followed by a second one.
        val home = Robolectric.buildActivity(ProgramHomeActivity::class.java, Intent().putExtra("programId", "ch4")).setup().get()
        waitFor(home.root(), "每日新闻第1期")
        val list = collect(home.root()) { it is RecyclerView }[0] as RecyclerView
        // the last row shows, and the list asks for the next page as its scroll listener does
        home.loadPage("1", list.getChildViewHolder(list.getChildAt(list.childCount - 1)) as CriViewHolder)
        // After the second page the adapter holds 22 items. Scrolling to position 21 lays out the
        // last one, so its text can be found.
        assertTrue(pumpUntil { list.adapter.itemCount == 22 })
        list.scrollToPosition(21)
        waitFor(home.root(), "每日新闻第21期")
        // Tapping the episode's media control starts play at once.
        row(home.root(), "每日新闻第21期").findViewById<View>(R.id.editionMediaControlView).performClick()
        assertTrue(ChinaNewsApp.mInstance.isPLaying)
    }

    // An episode is downloaded from its podcast's page and plays from the downloads
    @Test
    fun podcastEpisodeIsDownloadedAndPlaysFromTheDownloads() {
        // the running downloads are the app's static state: none from an earlier test
        downloadingId.clear()
        downView.clear()
        downLayoutView.clear()
        // The download lands in the external storage's Download/chinanews folder under the
        // episode's name. It must not exist beforehand, or the wait below could pass without any
        // download.
        val file = File(Environment.getExternalStorageDirectory(), "Download/chinanews/第一课：你好.mp3")
        assertFalse(file.exists())
        // The download runs inside withDownloadService, which binds FileDownloader's service and
        // unbinds it when the block ends.
        withDownloadService {
            val home = Robolectric.buildActivity(ProgramHomeActivity::class.java, Intent().putExtra("programId", "ch1")).setup().get()
            waitFor(home.root(), "第一课：你好")
            val episode = row(home.root(), "第一课：你好")
            episode.findViewById<View>(R.id.downloadIcon).performClick()
            // pumpClockUntil also moves the main looper's clock, which FileDownloader's callbacks
            // need. When the download is done, the row hides its progress layout.
            assertTrue(pumpClockUntil { file.exists() && episode.findViewById<View>(R.id.downloadLayout).visibility == View.INVISIBLE })
        }
        // Uri.fromFile percent-encodes the Chinese file name, and Uri.decode turns it back. That
        // decoded form is the data source registered with ShadowMediaPlayer.
        val uri = Uri.decode(Uri.fromFile(file).toString())
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), ShadowMediaPlayer.MediaInfo(60000, 0))
        val mine = Robolectric.buildActivity(MyDownLoadActivity::class.java).setup().get()
        (find(mine.root(), "第一课：你好")!!.parent as View).performClick()
        assertTrue(ChinaNewsApp.mInstance.isPLaying)
        assertTrue(pumpUntil { GSYVideoManager.instance().isPlaying }) // the media player knows the downloaded file alone
    }

    // Branch: a language without voice editions plays its episodes one by one, each with its page
    @Test
    fun languageWithoutEditionsPlaysEpisodesInTurn() {
        // Only the shared player the home screen holds is needed; the home activity itself is not
        // used again.
        Robolectric.buildActivity(HomeActivity::class.java).setup() // the home screen holds the shared player
        // isVoice "0" marks a language without voice editions.
        val radio = Robolectric.buildActivity(LanguageRadioActivity::class.java, Intent().putExtra("languageData",
                LiveLanguageData(cChinese = "法语", cLanguageCode = "fr", isVoice = "0"))).setup().get()
        val title = radio.findViewById<TextView>(R.id.titleView)
        waitFor(radio.root(), "Le journal du matin")
        // nextView moves to the next episode and shows its title.
        radio.findViewById<View>(R.id.nextView).performClick()
        assertEquals("Le journal du soir", title.text.toString())
        // radioNewsView opens the current episode's page in EmptyNewsDetailActivity with a
        // non-empty http extra.
        radio.findViewById<View>(R.id.radioNewsView).performClick()
        val next = shadowOf(radio).nextStartedActivity
        assertEquals(EmptyNewsDetailActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("http")!!.isNotEmpty())
    }

    @Test
    fun olderLiveTabOpensChildMenuAndRadioDetail() {
        // The older live tab is SubChannelActivity with menu_type "1" and menuId "100".
        val tab = Robolectric.buildActivity(SubChannelActivity::class.java, Intent().putExtra("menu_type", "1").putExtra("menu_url", "")
                .putExtra("menuId", "100").putExtra("sub_channel_id", "直播").putExtra("sub_channel_icon", "").putExtra("menu_fans", "1")).setup().get()
        assertTrue(pumpUntil { find(tab.root(), "环球电台") != null })
        clickRow(tab.root(), "环球电台")
        val next = shadowOf(tab).nextStartedActivity
        assertEquals(LiveChildActivity::class.java.name, next.component!!.className)
        // The child menu screen shows the menu's name and 全天候新闻广播 right away; its stations arrive
        // later.
        val child = Robolectric.buildActivity(LiveChildActivity::class.java, next).setup().get()
        assertEquals("环球电台", (next.getSerializableExtra("menuData") as LiveChildMenuData).cMenuName)
        assertTrue(visibleTexts(child.root()).containsAll(listOf("环球电台", "全天候新闻广播")))
        // under the header, the menu's first page of stations
        assertTrue(pumpUntil { visibleTexts(child.root()).containsAll(listOf("环球资讯广播", "城市之声")) })
        // the first row, the radio, lists the stations (of its second group, when the stand-in has two)
        clickRow(tab.root(), "电台")
        // The clicked row starts the live.program ProgramActivity, which is built from the tab's
        // started intent.
        val radio = Robolectric.buildActivity(ProgramActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        assertTrue(pumpUntil { "轻音乐台" in visibleTexts(radio.root()) })

        val lives = stations()
        // The controller is kept so the detail screen can be paused, stopped and destroyed
        // afterwards.
        val detailScreen = Robolectric.buildActivity(ProgramDetailActivity::class.java, Intent().putExtra("programData", lives)
                .putExtra("chooseProgramPosition", 1)).setup()
        val detail = detailScreen.get()
        assertTrue(visibleTexts(detail.root()).contains(lives[1].cName))
        detail.findViewById<View>(R.id.iv_control).performClick()
        assertTrue(ChinaNewsApp.mInstance.isPLaying)
        // playingTag is the second station, matched by id.
        assertEquals(lives[1].id, ChinaNewsApp.mInstance.playingTag!!.id)

        // the screen, once closed, no longer listens for the player's state
        detailScreen.pause().stop().destroy()
        // After destroy, no VideoStatusReceiver is left registered with the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.none { it.broadcastReceiver is ProgramDetailActivity.VideoStatusReceiver })
    }
}
