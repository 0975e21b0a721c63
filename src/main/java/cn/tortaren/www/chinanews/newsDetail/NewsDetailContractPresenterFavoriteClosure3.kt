/*
 * Provides a shared RxJava Action whose run does nothing when invoked.
 */
package cn.tortaren.www.chinanews.newsDetail

import io.reactivex.functions.Action

object NewsDetailContractPresenterFavoriteClosure3 : Action {
    override fun run() {

    }

}
