/*
 * Creates a new FloatEvaluator on every call, which interpolates linearly between a start value
 * and an end value.
 */
package www.crionline.cn.library.mvp.ui.activity

import android.animation.FloatEvaluator

/**
 * 浮点数的估值器
 * */
internal object CriUiActivityFloatEvaluatorClosure2 : () -> FloatEvaluator {
    override fun invoke(): FloatEvaluator {
        return FloatEvaluator()
    }
}
