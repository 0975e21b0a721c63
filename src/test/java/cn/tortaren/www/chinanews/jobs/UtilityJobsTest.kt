package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.content.Intent
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.visibleTexts
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilityJobsTest {

    @Before
    fun backend() = startBackend()

    private fun <T : Activity> tryStart(c: Class<T>, i: Intent = Intent()) {
        try {
            val a = Robolectric.buildActivity(c, i).setup().get()
            pumpUntil(3000) { false }
            println("EXPLORE ${c.simpleName} TEXTS " + visibleTexts(a.window.decorView))
            println("EXPLORE ${c.simpleName} NEXT " + shadowOf(a).nextStartedActivity)
        } catch (e: Throwable) {
            println("EXPLORE ${c.simpleName} FAIL $e")
            e.printStackTrace(System.out)
        }
    }

    @Test
    fun explore() {
        tryStart(cn.tortaren.www.chinanews.history.HistoryActivity::class.java)
        tryStart(cn.tortaren.www.chinanews.offline.OfflineActivity::class.java)
        tryStart(cn.tortaren.www.chinanews.offline.EditOfflineActivity::class.java)
        tryStart(cn.tortaren.www.chinanews.feedback.FeedbackActivity::class.java)
        tryStart(cn.tortaren.www.revision.tipOff.TipOffActivity::class.java)
        tryStart(cn.tortaren.www.chinanews.language.edit.EditLanguageActivity::class.java)
        tryStart(cn.tortaren.www.revision.changelanguages.ChangeLanguageListActivity::class.java)
        tryStart(cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity::class.java)
        tryStart(cn.tortaren.www.chinanews.about.AboutActivity::class.java)
        tryStart(cn.tortaren.www.revision.help.HelpActivity::class.java)
        tryStart(cn.tortaren.www.chinanews.protocol.ProtocolActivity::class.java)
        tryStart(cn.tortaren.www.chinanews.font.FontSizeActivity::class.java)
        tryStart(cn.tortaren.www.revision.TestActivity::class.java)
        tryStart(cn.tortaren.www.chinanews.DemoActivity::class.java)
        tryStart(cn.tortaren.www.chinanews.NewsActivity::class.java)
    }
}
