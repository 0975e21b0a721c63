/*
 * Creates an automatic transition that lasts 450 milliseconds and eases in and out, for animating
 * layout changes.
 */
package www.crionline.cn.library.mvp.ui.fragment

import android.transition.AutoTransition
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 鍔ㄧ敾灞炴€?
 */
internal object CriListFragmentMTransitionClosure2 : () -> AutoTransition {
    override fun invoke(): AutoTransition {
        return AutoTransition().apply {
            setDuration(450)
            setInterpolator(AccelerateDecelerateInterpolator())
        }
    }
}
