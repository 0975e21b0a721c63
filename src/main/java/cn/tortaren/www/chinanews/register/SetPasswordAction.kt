/*
 * Singleton RxJava Action; its run body is empty and does nothing.
 */
package cn.tortaren.www.chinanews.register

import io.reactivex.functions.Action

private object SetPasswordAction : Action {
  override fun run() {

  }
}
