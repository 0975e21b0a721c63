/*
 * Factory that returns a new, default MessageNumberParameter on each call.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.api.MessageNumberParameter

internal object MineFragmentMMessageNumberParameterClosure2 : () -> MessageNumberParameter {
    override fun invoke() = MessageNumberParameter()
}
