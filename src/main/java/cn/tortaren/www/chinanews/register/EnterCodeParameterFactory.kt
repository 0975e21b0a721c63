/*
 * Function object whose every invoke returns a new, default-constructed EnterCodeParameter.
 */
package cn.tortaren.www.chinanews.register

import cn.tortaren.www.chinanews.api.EnterCodeParameter

private object EnterCodeParameterFactory : () -> EnterCodeParameter {
  override fun invoke(): EnterCodeParameter {
    return EnterCodeParameter()
  }
}
