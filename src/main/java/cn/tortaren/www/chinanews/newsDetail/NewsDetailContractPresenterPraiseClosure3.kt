/*
 * Shared RxJava Action with an empty run that does nothing when called.
 */
package cn.tortaren.www.chinanews.newsDetail

import io.reactivex.functions.Action

object NewsDetailContractPresenterPraiseClosure3 : Action {
    override fun run() {

    }
}
