/*
 * Zero-argument factory that returns a new default SendCodeParameter on every invocation.
 */
package cn.tortaren.www.revision.bind

import cn.tortaren.www.chinanews.api.SendCodeParameter

internal object BindEmailActivityMSendCodeParameterClosure2 : Function0<SendCodeParameter> {
    override fun invoke() = SendCodeParameter()
}
