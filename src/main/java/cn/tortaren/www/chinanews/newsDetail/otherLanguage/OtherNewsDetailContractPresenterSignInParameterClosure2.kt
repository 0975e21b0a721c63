/*
 * A singleton function object that returns a new SignInParameter on every invoke, so no two calls
 * share an instance.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.api.SignInParameter

object OtherNewsDetailContractPresenterSignInParameterClosure2 : () -> SignInParameter {
        override fun invoke(): SignInParameter = SignInParameter()
    }
