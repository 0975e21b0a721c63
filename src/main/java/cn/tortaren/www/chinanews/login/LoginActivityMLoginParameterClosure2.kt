/*
 * Supplies a new default LoginParameter each time it is called as a no-argument function.
 */
package cn.tortaren.www.chinanews.login

import cn.tortaren.www.chinanews.api.LoginParameter

internal object LoginActivityMLoginParameterClosure2 : Function0<LoginParameter> {
    override fun invoke(): LoginParameter = LoginParameter()
}
