/*
 * A singleton function object that returns a new PraiseParameter on every invoke, so no two calls
 * share an instance.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.api.PraiseParameter

object OtherNewsDetailContractPresenterPraiseBodyClosure2 : () -> PraiseParameter {
                override fun invoke(): PraiseParameter = PraiseParameter()
            }
