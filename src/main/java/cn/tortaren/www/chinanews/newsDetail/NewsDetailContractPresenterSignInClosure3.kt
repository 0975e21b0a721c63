/*
 * Singleton RxJava Action whose run body is empty and has no effect.
 */
package cn.tortaren.www.chinanews.newsDetail

import io.reactivex.functions.Action

object NewsDetailContractPresenterSignInClosure3 : Action {
    override fun run() {

    }
}
