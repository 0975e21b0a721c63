/*
 * An RxJava Action whose run has an empty body, so calling it has no effect.
 */
package cn.tortaren.www.chinanews.live.program.detail

import io.reactivex.functions.Action

internal object ProgramDetailContractPresenterRequestCommentNumberClosure3 : Action {
    override fun run() {}
}
