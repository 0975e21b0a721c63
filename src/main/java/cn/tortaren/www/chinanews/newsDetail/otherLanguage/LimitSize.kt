/*
 * Scales sizes taken from a 750 x 1334 design to the current screen by the ratio of the real width
 * or height, using the app instance's display metrics.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.app.ChinaNewsApp

/**
 * 签到弹窗按设计稿(750 x 1334)换算尺寸
 */
private const val DESIGN_WIDTH = 750f
private const val DESIGN_HEIGHT = 1334f

/**
 * 设计稿上的宽度换算成屏幕上的像素
 */
fun limitWidthSize(size: Int): Int =
        (size * ChinaNewsApp.mInstance.resources.displayMetrics.widthPixels / DESIGN_WIDTH).toInt()

/**
 * 设计稿上的高度换算成屏幕上的像素
 */
fun limitHeightSize(size: Int): Int =
        (size * ChinaNewsApp.mInstance.resources.displayMetrics.heightPixels / DESIGN_HEIGHT).toInt()

/**
 * 设计稿上的字号(像素)换算成sp，不超过maxSize
 */
fun limitTextSize(size: Int, maxSize: Float): Float {
    val metrics = ChinaNewsApp.mInstance.resources.displayMetrics
    // For example, size 30 on a 1080 px wide screen with scaledDensity 3 gives 30 * 1080 / 750 / 3
    // = 14.4 sp, then capped at maxSize.
    return Math.min(size * metrics.widthPixels / DESIGN_WIDTH / metrics.scaledDensity, maxSize)
}
