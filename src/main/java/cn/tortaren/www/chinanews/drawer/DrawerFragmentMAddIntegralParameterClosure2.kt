/*
 * Acts as a no-argument factory that returns a newly constructed AddIntegralParameter on every
 * call.
 */
package cn.tortaren.www.chinanews.drawer

import cn.tortaren.www.chinanews.api.AddIntegralParameter

internal object DrawerFragmentMAddIntegralParameterClosure2 : () -> AddIntegralParameter {
    override fun invoke(): AddIntegralParameter {
        return AddIntegralParameter()
    }
}
