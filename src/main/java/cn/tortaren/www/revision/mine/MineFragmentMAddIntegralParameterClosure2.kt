/*
 * Factory that returns a new, default AddIntegralParameter on each call.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.api.AddIntegralParameter

internal object MineFragmentMAddIntegralParameterClosure2 : () -> AddIntegralParameter {
    override fun invoke() = AddIntegralParameter()
}
