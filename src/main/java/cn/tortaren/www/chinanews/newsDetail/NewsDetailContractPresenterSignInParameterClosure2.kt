/*
 * Creates a new SignInParameter on each invoke rather than reusing one instance.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.api.SignInParameter

object NewsDetailContractPresenterSignInParameterClosure2 : Function0<SignInParameter> {
    override fun invoke(): SignInParameter {
        return SignInParameter()
    }
}
