/*
 * An RxJava Action whose run does nothing, usable as a no-op completion callback.
 */
package cn.tortaren.www.chinanews.comment

import io.reactivex.functions.Action

object SendCommentsAction : Action {
    override fun run() {

    }

}
