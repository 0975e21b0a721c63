/*
 * Completion action for the comment-count request that does nothing.
 */
package cn.tortaren.www.revision.live.radioplayer

import io.reactivex.functions.Action

internal object RadioPlayerContractPresenterRequestCommentNumberClosure3 : Action {

    override fun run() {}

}
