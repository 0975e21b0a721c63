/*
 * Builds a color filter whose saturation is set to zero, so anything drawn through it appears in
 * grayscale. Each invoke creates a new matrix and a new filter.
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

internal object NewSingleAdapterFilterClosure2 : () -> ColorMatrixColorFilter {
    override fun invoke(): ColorMatrixColorFilter {
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        return ColorMatrixColorFilter(cm)
    }
}
