package cn.tortaren.www.chinanews.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.chinanews.splash.SplashActivity
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.tangramList.TangramFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ScratchH1Test {
    @Before
    fun backend() = startBackend()

    @Test
    fun splash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("S1 " + pumpUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        println("S2 webName=" + www.tortaren.cn.library.language.webName + " url=" + www.tortaren.cn.library.language.webUrl + " bg=" + cn.tortaren.www.chinanews.util.ThemeUtil.sp_main_bg + " open=" + cn.tortaren.www.chinanews.util.ThemeUtil.openTheme)
        println("S3 next=" + shadowOf(splash).nextStartedActivity + " token=" + www.tortaren.cn.library.app.BaseApp.instance.token)
    }

    @Test
    fun home() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        println("H0 first=" + shadowOf(home).nextStartedActivity)
        pumpUntil { "快讯" in visibleTexts(home.window.decorView) }
        val f = home.supportFragmentManager.fragments.first { it is TangramFragment } as TangramFragment
        fun dump(tag: String) {
            for (a in f.mAdapterList) println("$tag ${a.javaClass.simpleName} n=${a.itemCount}")
        }
        dump("A")
        println("H1 " + visibleTexts(home.window.decorView))
        f.setLoadPage("1")
        pumpUntil(5000) { false }
        dump("B")
    }
}
