/*
 * Each invoke call returns a fresh, default-constructed PraiseParameter as a no-argument function.
 */
package cn.tortaren.www.revision.live.child

import cn.tortaren.www.chinanews.api.PraiseParameter

object NewLiveChildListAdapterPraiseBodyClosure2 : Function0<PraiseParameter> {
    override fun invoke(): PraiseParameter {
        return PraiseParameter()
    }
}
