/*
 * Returns a new default PraiseParameter on every call, acting as a no-argument factory of that
 * type.
 */
package cn.tortaren.www.chinanews.live.program.detail

import cn.tortaren.www.chinanews.api.PraiseParameter

internal object ProgramDetailContractPresenterPraiseBodyClosure2 : Function0<PraiseParameter> {
    override fun invoke(): PraiseParameter = PraiseParameter()
}
