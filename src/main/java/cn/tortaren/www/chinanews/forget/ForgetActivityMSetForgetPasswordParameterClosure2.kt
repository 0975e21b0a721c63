/*
 * A singleton function object that returns a new SetForgetPasswordParameter, built by its
 * no-argument constructor, on every invocation.
 */
package cn.tortaren.www.chinanews.forget

import cn.tortaren.www.chinanews.api.SetForgetPasswordParameter

internal object ForgetActivityMSetForgetPasswordParameterClosure2 : () -> SetForgetPasswordParameter {
    override fun invoke(): SetForgetPasswordParameter = SetForgetPasswordParameter()
}
