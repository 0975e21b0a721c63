/*
 * One-method contract whose only call takes a RankItemBody and returns no value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.RankItemBody

interface SubRankPresenter{
    fun loadRankData(body:RankItemBody)
}
