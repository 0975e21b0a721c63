/*
 * Builds the banner row with Anko: a card with zero corner radius wraps a frame that stacks a
 * full-width banner and a 48dp text strip pinned to the bottom edge and drawn at 70% opacity.
 */
package www.crionline.cn.crilibrary.adapter.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import www.crionline.cn.crilibrary.R
import www.crionline.cn.crilibrary.custom.bannerView

class BannerUI : AnkoComponent<ViewGroup> {
    override fun createView(ui: AnkoContext<ViewGroup>): View = with(ui) {
        cardView {
            radius = dip(0).toFloat()
            frameLayout {
                lparams(matchParent, wrapContent)
                // BannerHolder finds the banner through this id.
                bannerView {
                    id = R.id.banner_view
                }.lparams(matchParent, wrapContent)
                // The frame draws this after the banner, so the text strip sits over the banner
                // image.
                textView {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    alpha = 0.7f
                }.lparams(matchParent, dip(48)){gravity=Gravity.BOTTOM}
            }
        }
    }

}
