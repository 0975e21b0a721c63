/*
 * Function object returning a new default SendCodeParameter on every invoke.
 */
package cn.tortaren.www.chinanews.register

import cn.tortaren.www.chinanews.api.SendCodeParameter

private object SendCodeParameterFactory : () -> SendCodeParameter {
  override fun invoke(): SendCodeParameter {
    return SendCodeParameter()
  }
}
