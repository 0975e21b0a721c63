/*
 * Builds the splash screen layout with Anko: a coordinator layout with id root_view holding a
 * frame layout with id fragment_box that fills it, where content can be placed by id.
 */
package cn.tortaren.www.chinanews.splash.ui

import android.support.design.widget.CoordinatorLayout
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.splash.SplashActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.design.coordinatorLayout

class SplashUI() :  AnkoComponent<SplashActivity> {
	override fun createView(ui: AnkoContext<SplashActivity>): CoordinatorLayout = with(ui) {
		coordinatorLayout {
            id = R.id.root_view
			frameLayout {
			    id = R.id.fragment_box
			}.lparams(matchParent, matchParent)
		}
	}
}
