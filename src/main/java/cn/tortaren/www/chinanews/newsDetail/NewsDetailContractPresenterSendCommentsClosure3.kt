/*
 * Singleton RxJava Action whose run performs no work at all.
 */
package cn.tortaren.www.chinanews.newsDetail

import io.reactivex.functions.Action

object NewsDetailContractPresenterSendCommentsClosure3 : Action {
    override fun run() {

    }
}
