/*
 * Function object; each invoke builds a new LoginParameter with default values.
 */
package cn.tortaren.www.chinanews.register

import cn.tortaren.www.chinanews.api.LoginParameter

private object LoginParameterFactory : () -> LoginParameter {
  override fun invoke(): LoginParameter {
    return LoginParameter()
  }
}
