/*
 * No-argument factory that returns a new, empty ChannelParameter on every call.
 */
package cn.tortaren.www.revision.discover.activity

import cn.tortaren.www.chinanews.api.ChannelParameter

internal object SubChannelActivityMChannelParameterClosure2 : () -> ChannelParameter {
    override fun invoke(): ChannelParameter {
        return ChannelParameter()
    }

}
