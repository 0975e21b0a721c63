/*
 * A singleton function object that returns a new LoginParameter from its no-argument constructor
 * each call.
 */
package cn.tortaren.www.chinanews.forget

import cn.tortaren.www.chinanews.api.LoginParameter

internal object ForgetActivityMLoginParameterClosure2 : () -> LoginParameter {
    override fun invoke(): LoginParameter = LoginParameter()
}
