/*
 * Supplies a new, empty PraiseParameter each time it is invoked.
 */
package cn.tortaren.www.revision.live.radioplayer

import cn.tortaren.www.chinanews.api.PraiseParameter

internal object RadioPlayerContractPresenterPraiseBodyClosure2 : () -> PraiseParameter {

    override fun invoke(): PraiseParameter = PraiseParameter()

}
