/*
 * Error consumer for the comment-count request that discards any error it receives.
 */
package cn.tortaren.www.revision.live.radioplayer

import io.reactivex.functions.Consumer

internal object RadioPlayerContractPresenterRequestCommentNumberClosure2 : Consumer<Throwable> {

    override fun accept(e: Throwable?) {}

}
