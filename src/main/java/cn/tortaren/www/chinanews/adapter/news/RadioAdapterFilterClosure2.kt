/*
 * Each invoke builds a new filter from a ColorMatrix with saturation zero, which removes all
 * colour so drawn pixels come out grey.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

/** 灰度滤镜 */
internal object RadioAdapterFilterClosure2 : () -> ColorMatrixColorFilter {
    override fun invoke(): ColorMatrixColorFilter {
        val grayscaleMatrix = ColorMatrix()
        grayscaleMatrix.setSaturation(0f)
        return ColorMatrixColorFilter(grayscaleMatrix)
    }

}
