package cn.tortaren.www.chinanews

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.tortaren.www.chinanews.splash.SplashActivity
import cn.tortaren.www.revision.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!v.isShown) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }
    fun pump(ms: Long) { val end = System.currentTimeMillis() + ms; while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

    @Test
    fun explore() {
        try { backend.Backend.start(18080) } catch (e: java.net.BindException) {}
        println("APP " + RuntimeEnvironment.getApplication().javaClass)
        val c = Robolectric.buildActivity(SplashActivity::class.java).setup()
        pump(3000)
        val d = ShadowAlertDialog.getLatestAlertDialog()
        println("DIALOG " + d + " " + (d?.window?.decorView?.let { texts(it) }))
        println("SPLASH " + texts(c.get().window.decorView))
        val h = Robolectric.buildActivity(HomeActivity::class.java).setup()
        pump(5000)
        println("HOME " + texts(h.get().window.decorView))
        val m = Robolectric.buildActivity(MainActivity::class.java).setup()
        pump(5000)
        println("MAIN " + texts(m.get().window.decorView))
    }
}
