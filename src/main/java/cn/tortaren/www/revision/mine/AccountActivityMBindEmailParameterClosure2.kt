/*
 * Factory creating a fresh default BindEmailParameter each time it is invoked.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.api.BindEmailParameter

object AccountActivityMBindEmailParameterClosure2 : () -> BindEmailParameter {
    override fun invoke(): BindEmailParameter = BindEmailParameter()
}
