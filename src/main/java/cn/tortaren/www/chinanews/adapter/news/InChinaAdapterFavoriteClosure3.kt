/*
 * RxJava Action with an empty run, so invoking it has no effect.
 */
package cn.tortaren.www.chinanews.adapter.news

import io.reactivex.functions.Action

internal object InChinaAdapterFavoriteClosure3 : Action {
    override fun run() {
    }

}
