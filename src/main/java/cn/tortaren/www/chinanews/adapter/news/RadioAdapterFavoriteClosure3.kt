/*
 * Singleton Rx Action whose run ignores completion and changes nothing.
 */
package cn.tortaren.www.chinanews.adapter.news

import io.reactivex.functions.Action

/** 扔一个空操作给Rx关注和取消关注时使用 */
internal object RadioAdapterFavoriteClosure3 : Action {
    override fun run() {

    }

}
