package cn.tortaren.www.chinanews

import android.content.Intent
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.splash.SplashActivity
import cn.tortaren.www.revision.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The start: the app boots from its manifest, the launcher stops at the licence check's dialog, and
 * behind it the home screen (Chinese) and the main screen (another language) show the stand-in's news.
 * It prints what each screen shows; README.md's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun backend() = startBackend()

    @Test
    fun launcherStopsAtTheLicenceDialogAndTheHomeScreensShowTheStandInsNews() {
        assertTrue(RuntimeEnvironment.getApplication() is ChinaNewsApp)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(pumpUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val dialog = visibleTexts(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView)
        println("Launcher (SplashActivity) shows: ${visibleTexts(splash.window.decorView)}")
        println("Licence dialog shows: $dialog")
        assertTrue(dialog.any { it.contains("非正版应用") })

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(pumpUntil { "春季植树活动在多地展开" in visibleTexts(home.window.decorView) })
        println("Home screen (HomeActivity) shows: ${visibleTexts(home.window.decorView)}")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("languageId", "en")).setup().get()
        assertTrue(pumpUntil { "Spring tree planting across the country" in visibleTexts(main.window.decorView) })
        println("Main screen in English (MainActivity) shows: ${visibleTexts(main.window.decorView)}")
    }
}
