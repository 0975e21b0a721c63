/*
 * Each invoke builds a new color filter from a zero-saturation ColorMatrix, so images drawn with
 * it lose all color.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

// Grayscale filter: saturation set to zero
internal object BigImageAdapterFilterClosure2 : () -> ColorMatrixColorFilter {
    override fun invoke(): ColorMatrixColorFilter {
        val saturation = ColorMatrix()
        saturation.setSaturation(0f)
        return ColorMatrixColorFilter(saturation)
    }

}
