/*
 * Builds a fresh ColorMatrixColorFilter whose matrix has saturation 0, which drops all color and
 * leaves only luminance, so filtered drawing appears in gray.
 */
package cn.tortaren.www.revision

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

/**
 * Provide a filter.
 */
object HomeContractPresenterFilterProvider: () -> ColorMatrixColorFilter {

    override fun invoke(): ColorMatrixColorFilter =
        ColorMatrixColorFilter(
            ColorMatrix().apply { setSaturation(0F) }
        )

}
