/*
 * Consumer that receives errors and ignores them.
 */
package cn.tortaren.www.chinanews.newsDetail

import io.reactivex.functions.Consumer

object NewsDetailActivityShareStatisticsClosure2: Consumer<Throwable> {

    override fun accept(e: Throwable) {
    }
}
