/*
 * Factory that returns a new, default TokenParameter on each call.
 */
package cn.tortaren.www.revision.mine

import www.tortaren.cn.library.api.parameter.TokenParameter

internal object MineFragmentMTokenParameterClosure2 : () -> TokenParameter {
    override fun invoke() = TokenParameter()
}
