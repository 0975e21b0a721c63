/*
 * Acts as a no-argument factory that returns a newly constructed MessageNumberParameter on every
 * call.
 */
package cn.tortaren.www.chinanews.drawer

import cn.tortaren.www.chinanews.api.MessageNumberParameter

internal object DrawerFragmentMMessageNumberParameterClosure2 : () -> MessageNumberParameter {
    override fun invoke(): MessageNumberParameter {
        return MessageNumberParameter()
    }
}
