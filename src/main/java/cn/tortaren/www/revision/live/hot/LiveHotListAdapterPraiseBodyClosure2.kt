package cn.tortaren.www.revision.live.hot

import cn.tortaren.www.chinanews.api.PraiseParameter

/**
 * Creates the default praise request body.
 */
internal object LiveHotListAdapterPraiseBodyClosure2 : () -> PraiseParameter {
    override fun invoke(): PraiseParameter = PraiseParameter()
}
