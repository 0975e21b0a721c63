/*
 * ViewPager calls transformPage for each visible page. Position 0 is centred, and pages more than
 * one width away are hidden.
 */
package www.tortaren.cn.library.widget.banner

import android.support.v4.view.ViewPager
import android.view.View

/**
 * 轮播图切换的景深效果：向左滑出的页面正常移动，向右滑出的页面原地淡出并缩小
 */
class DepthPageTransformer : ViewPager.PageTransformer {

    private val mMinScale = 0.75f

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 || position > 1 -> page.alpha = 0f
            position <= 0 -> {
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                // Take position 0.5: alpha is 0.5, and the translation undoes the page's slide so
                // it stays in place. The scale is 0.75 + 0.25 × 0.5 = 0.875.
                page.alpha = 1 - position
                page.translationX = page.width * -position
                val scale = mMinScale + (1 - mMinScale) * (1 - position)
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }
}
