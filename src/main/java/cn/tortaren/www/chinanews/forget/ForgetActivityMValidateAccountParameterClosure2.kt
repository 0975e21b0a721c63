/*
 * A singleton function object that returns a new ValidateAccountParameter, built by its
 * no-argument constructor, on every invocation.
 */
package cn.tortaren.www.chinanews.forget

import cn.tortaren.www.chinanews.api.ValidateAccountParameter

internal object ForgetActivityMValidateAccountParameterClosure2 : () -> ValidateAccountParameter {
    override fun invoke(): ValidateAccountParameter = ValidateAccountParameter()
}
