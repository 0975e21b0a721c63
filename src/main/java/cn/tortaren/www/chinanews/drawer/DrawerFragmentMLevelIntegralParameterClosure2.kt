/*
 * Acts as a no-argument factory that returns a newly constructed LevelIntegralParameter on every
 * call.
 */
package cn.tortaren.www.chinanews.drawer

import cn.tortaren.www.chinanews.api.LevelIntegralParameter

internal object DrawerFragmentMLevelIntegralParameterClosure2 : () -> LevelIntegralParameter {
    override fun invoke(): LevelIntegralParameter {
        return LevelIntegralParameter()
    }
}
