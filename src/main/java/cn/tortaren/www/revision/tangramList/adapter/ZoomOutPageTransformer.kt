package cn.tortaren.www.revision.tangramList.adapter

import android.support.v4.view.ViewPager
import android.view.View

/**
 * Page transformer for banner pagers: the page in the middle has maxScale, its neighbours shrink
 * toward minScale the further they are from the middle.
 */
class ZoomOutPageTransformer(private val maxScale: Float, private val minScale: Float) : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val distance = Math.min(Math.abs(position), 1f)
        val scale = maxScale - (maxScale - minScale) * distance
        page.scaleX = scale
        page.scaleY = scale
    }
}
