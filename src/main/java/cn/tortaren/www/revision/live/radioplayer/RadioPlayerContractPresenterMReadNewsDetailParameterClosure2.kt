/*
 * Supplies a new, empty ReadNewsDetailParameter each time it is invoked, for use as a lazy
 * initializer.
 */
package cn.tortaren.www.revision.live.radioplayer

import cn.tortaren.www.chinanews.api.ReadNewsDetailParameter

internal object RadioPlayerContractPresenterMReadNewsDetailParameterClosure2 : () -> ReadNewsDetailParameter {

    override fun invoke(): ReadNewsDetailParameter = ReadNewsDetailParameter()

}
