/*
 * Function object that returns a fresh default LoginBody on each invocation.
 */
package cn.tortaren.www.chinanews.login

import cn.tortaren.www.chinanews.api.model.LoginBody

internal object LoginFragmentBodyClosure2 : () -> LoginBody {
    override fun invoke(): LoginBody {
        return LoginBody()
    }
}
