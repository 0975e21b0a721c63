/*
 * Zero-argument factory that returns a new default EnterCodeParameter on every invocation.
 */
package cn.tortaren.www.revision.bind

import cn.tortaren.www.chinanews.api.EnterCodeParameter

internal object BindEmailActivityMEnterCodeParameterClosure2 : Function0<EnterCodeParameter> {
    override fun invoke() = EnterCodeParameter()
}
