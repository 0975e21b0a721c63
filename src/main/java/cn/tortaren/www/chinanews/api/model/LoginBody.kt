/*
 * Carries the login interface id plus four nullable string fields, all left null until the caller
 * sets them.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class LoginBody(interfaceId: String = ApiConstant.LOGIN_ID) : BaseBody(interfaceId) {
  var username: String? = null
  var c_openid: String? = null
  var c_pwd: String? = null
  var n_reg_openid_source: String? = null
}
