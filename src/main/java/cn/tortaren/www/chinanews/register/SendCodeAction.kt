/*
 * Singleton RxJava Action with an empty run that does nothing.
 */
package cn.tortaren.www.chinanews.register

import io.reactivex.functions.Action

private object SendCodeAction : Action {
  override fun run() {
  }
}
