/*
 * Gives callers that need an RxJava Action one to pass.
 */
package cn.tortaren.www.chinanews.childcomm

import io.reactivex.functions.Action

/**
 * No-op action used when sending comments.
 */
internal object SendCommentsAction : Action {
  override fun run() {

  }
}
