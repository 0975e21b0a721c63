/*
 * A singleton function object that returns a new EnterCodeParameter from its no-argument
 * constructor each call.
 */
package cn.tortaren.www.chinanews.forget

import cn.tortaren.www.chinanews.api.EnterCodeParameter

internal object ForgetActivityMEnterCodeParameterClosure2 : () -> EnterCodeParameter {
    override fun invoke(): EnterCodeParameter = EnterCodeParameter()
}
