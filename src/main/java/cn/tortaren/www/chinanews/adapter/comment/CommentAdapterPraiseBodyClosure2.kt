/*
 * Returns a new, empty PraiseParameter each time it is invoked.
 */
package cn.tortaren.www.chinanews.adapter.comment

import cn.tortaren.www.chinanews.api.PraiseParameter

object CommentAdapterPraiseBodyClosure2: () -> PraiseParameter {
    override fun invoke(): PraiseParameter {
        return PraiseParameter()
    }
}
