/*
 * A completion action that does nothing, for subscribe calls that require one.
 */
package cn.tortaren.www.chinanews.adapter.comment

import io.reactivex.functions.Action

object CommentAdapterPraiseClosure3 : Action {
    override fun run() {
    }
}
