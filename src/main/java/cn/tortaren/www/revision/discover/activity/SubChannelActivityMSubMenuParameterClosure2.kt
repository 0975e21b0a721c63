/*
 * No-argument factory that returns a new, empty SubMenuParameter on every call.
 */
package cn.tortaren.www.revision.discover.activity

import cn.tortaren.www.chinanews.api.SubMenuParameter

internal object SubChannelActivityMSubMenuParameterClosure2 : () -> SubMenuParameter {
    override fun invoke(): SubMenuParameter {
        return SubMenuParameter()
    }

}
