/*
 * Zero-argument factory that returns a new default ValidateAccountParameter each time it is
 * invoked.
 */
package cn.tortaren.www.revision.bind

import cn.tortaren.www.chinanews.api.ValidateAccountParameter

internal object BindEmailActivityMValidateAccountParameterClosure2 : Function0<ValidateAccountParameter> {
    override fun invoke() = ValidateAccountParameter()
}
