/*
 * Singleton RxJava Action whose run does nothing when it is invoked.
 */
package cn.tortaren.www.chinanews.register

import io.reactivex.functions.Action

private object EnterCodeAction : Action {
  override fun run() {

  }
}
