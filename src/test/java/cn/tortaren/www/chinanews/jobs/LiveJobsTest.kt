package cn.tortaren.www.chinanews.jobs

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {
    private val base = System.getProperty("chinanews.baseUrl")

    @Before
    fun backend() = startBackend()

    private fun wifi() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clickable(v: View): View { var c = v; while (!c.isClickable) c = c.parent as View; return c }

    @Test
    fun explore2() {
        wifi()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<TextView>(R.id.tv_live).performClick()
        pumpUntil { find(home.window.decorView, "环球电台") != null }
        clickable(find(home.window.decorView, "环球电台")!!).performClick()
        pumpUntil(6000) { false }
        println("CHILD " + visibleTexts(home.window.decorView))
        val all = Robolectric.buildActivity(cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity::class.java, Intent().putExtra("title", "音频")).setup().get()
        pumpUntil(6000) { false }
        println("ALL " + visibleTexts(all.window.decorView))
        val prog = Robolectric.buildActivity(cn.tortaren.www.revision.program.ProgramActivity::class.java, Intent().putExtra("programId", "L1")).setup().get()
        pumpUntil(4000) { false }
        println("PROG " + visibleTexts(prog.window.decorView))
        val hist = Robolectric.buildActivity(cn.tortaren.www.revision.live.history.RadioHistoryActivity::class.java).setup().get()
        pumpUntil(4000) { false }
        println("HIST " + visibleTexts(hist.window.decorView))
    }

    @Test
    fun explore() {
        wifi()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "files/L1.wav"), ShadowMediaPlayer.MediaInfo(600000, 0))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<TextView>(R.id.tv_live).performClick()
        pumpUntil { find(home.window.decorView, "环球资讯广播") != null }
        var card = find(home.window.decorView, "环球资讯广播")!!
        while (card.parent !is RecyclerView) card = card.parent as View
        card.performClick()
        val next = shadowOf(home).nextStartedActivity
        println("NEXT " + next)
        val player = Robolectric.buildActivity(RadioPlayerActivity::class.java, next).setup().get()
        pumpUntil(5000) { false }
        println("TEXTS " + visibleTexts(player.window.decorView))
        player.findViewById<View>(R.id.iv_control).performClick()
        pumpUntil(3000) { false }
        println("PLAYING " + ChinaNewsApp.mInstance.isPLaying + " " + com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying)
        player.findViewById<View>(R.id.iv_time_stop).performClick()
        println("DIALOG " + visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        player.findViewById<View>(R.id.iv_menu_list).performClick()
        pumpUntil(2000) { false }
        println("DIALOG2 " + visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        val hist = Robolectric.buildActivity(cn.tortaren.www.revision.live.history.RadioHistoryActivity::class.java).setup().get()
        pumpUntil(4000) { false }
        println("HIST2 " + visibleTexts(hist.window.decorView))
    }
}
