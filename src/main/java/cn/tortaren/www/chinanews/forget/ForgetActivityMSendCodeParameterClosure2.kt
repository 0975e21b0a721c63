/*
 * A singleton function object that returns a new SendCodeParameter from its no-argument
 * constructor each call.
 */
package cn.tortaren.www.chinanews.forget

import cn.tortaren.www.chinanews.api.SendCodeParameter

internal object ForgetActivityMSendCodeParameterClosure2 : () -> SendCodeParameter {
    override fun invoke(): SendCodeParameter = SendCodeParameter()
}
