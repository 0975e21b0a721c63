/*
 * Holds c_pwd, c_email and c_mobile_num, and takes its interface id from the caller, default
 * empty.
 */
package cn.tortaren.www.chinanews.api

class SetRegisterPasswordParameter(mInterfaceId: String = "", var c_pwd: String? = "", var c_email: String? = "",
                                   var c_mobile_num: String? = "") :
    RequestCommonParameter(mInterfaceId = mInterfaceId)
