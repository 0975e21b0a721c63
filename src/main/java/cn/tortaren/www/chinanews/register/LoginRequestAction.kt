/*
 * Singleton RxJava Action; calling run has no effect at all.
 */
package cn.tortaren.www.chinanews.register

import io.reactivex.functions.Action

private object LoginRequestAction : Action {
  override fun run() {

  }
}
