/*
 * Function object whose every invoke returns a new SetRegisterPasswordParameter built with its
 * no-argument constructor.
 */
package cn.tortaren.www.chinanews.register

import cn.tortaren.www.chinanews.api.SetRegisterPasswordParameter

private object SetRegisterPasswordParameterFactory : () -> SetRegisterPasswordParameter {
  override fun invoke(): SetRegisterPasswordParameter {
    return SetRegisterPasswordParameter()
  }
}
