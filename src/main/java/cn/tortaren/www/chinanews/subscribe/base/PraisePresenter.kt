/*
 * Its one method has the same signature as IPraise.praise, but neither interface extends the
 * other.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.api.PraiseParameter

interface PraisePresenter{
    fun praise(body:PraiseParameter)
}
