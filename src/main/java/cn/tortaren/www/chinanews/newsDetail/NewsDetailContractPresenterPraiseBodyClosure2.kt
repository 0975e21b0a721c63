/*
 * Returns a newly built PraiseParameter on every invoke, so no instance is shared.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.api.PraiseParameter

object NewsDetailContractPresenterPraiseBodyClosure2 : Function0<PraiseParameter> {
    override fun invoke(): PraiseParameter {
        return PraiseParameter()
    }
}
