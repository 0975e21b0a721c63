/*
 * Singleton RxJava Action whose run returns without doing anything.
 */
package cn.tortaren.www.chinanews.register

import io.reactivex.functions.Action

private object ValidateAccountAction : Action {
  override fun run() {

  }
}
