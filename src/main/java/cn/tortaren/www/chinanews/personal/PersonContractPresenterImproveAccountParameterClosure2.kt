/*
 * Acts as a no-argument function object that builds a new default-constructed
 * ImproveAccountParameter on each invoke.
 */
package cn.tortaren.www.chinanews.personal

import cn.tortaren.www.chinanews.api.ImproveAccountParameter

internal object PersonContractPresenterImproveAccountParameterClosure2 :( () ->ImproveAccountParameter)  {
    override fun invoke(): ImproveAccountParameter {
        return ImproveAccountParameter()
    }

}
