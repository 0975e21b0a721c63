/*
 * Shared supplier that builds a new default CoverClickParameter on every call.
 */
package cn.tortaren.www.chinanews.splash

import cn.tortaren.www.chinanews.api.CoverClickParameter

internal object SplashActivityMCoverClickParameterClosure2 : () -> CoverClickParameter {
    override fun invoke(): CoverClickParameter = CoverClickParameter()
}
