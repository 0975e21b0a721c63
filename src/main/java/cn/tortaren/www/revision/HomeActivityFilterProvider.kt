/*
 * Supplies a new grayscale color filter: a ColorMatrix with saturation 0 maps each color to its
 * luminance, so anything drawn with it looks black and white.
 */
package cn.tortaren.www.revision

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

/**
 * Provide the filter.
 */
object HomeActivityFilterProvider: () -> ColorMatrixColorFilter {

    override fun invoke(): ColorMatrixColorFilter =
        ColorMatrixColorFilter(
            ColorMatrix().apply { setSaturation(0F) }
        )

}
