/*
 * Function object; each invoke yields a new ValidateAccountParameter made with its no-argument
 * constructor.
 */
package cn.tortaren.www.chinanews.register

import cn.tortaren.www.chinanews.api.ValidateAccountParameter

private object ValidateAccountParameterFactory : () -> ValidateAccountParameter {
  override fun invoke(): ValidateAccountParameter {
    return ValidateAccountParameter()
  }
}
