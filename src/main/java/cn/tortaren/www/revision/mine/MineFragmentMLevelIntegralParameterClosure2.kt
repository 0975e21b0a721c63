/*
 * Factory that returns a new, default LevelIntegralParameter on each call.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.api.LevelIntegralParameter

internal object MineFragmentMLevelIntegralParameterClosure2 : () -> LevelIntegralParameter {
    override fun invoke() = LevelIntegralParameter()
}
