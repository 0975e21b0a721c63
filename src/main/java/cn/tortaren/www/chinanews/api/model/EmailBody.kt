/*
 * Registration request for emailRegister; every contact, code, password and name field starts as
 * an empty string.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class EmailBody(interfaceId: String = ApiConstant.EMAIL) : BaseBody(interfaceId) {
    var c_email:String? = ""
    var c_mobile_num:String? = ""
    var c_code:String? = ""
    var c_pwd:String? = ""
    var username:String? = ""
    var c_nickname:String? = ""
}
