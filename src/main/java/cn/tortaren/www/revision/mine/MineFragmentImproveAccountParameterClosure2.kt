/*
 * Factory that returns a new, default ImproveAccountParameter on each call.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.api.ImproveAccountParameter

internal object MineFragmentImproveAccountParameterClosure2 : () -> ImproveAccountParameter {
    override fun invoke() = ImproveAccountParameter()
}
