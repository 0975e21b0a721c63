/*
 * Factory creating a fresh default BindInfoParameter each time it is invoked.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.api.BindInfoParameter

object AccountActivityMBindInfoParameterClosure2 : () -> BindInfoParameter {
    override fun invoke(): BindInfoParameter = BindInfoParameter()
}
