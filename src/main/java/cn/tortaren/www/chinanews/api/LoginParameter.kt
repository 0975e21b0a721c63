/*
 * Holds the request fields for method id UserInfo_011, and all six default to null until callers
 * fill them.
 */
package cn.tortaren.www.chinanews.api

class LoginParameter(
    var username: String? = null,
    var c_openid: String? = null,
    var c_pwd: String? = null,
    var n_reg_openid_source: String? = null,
    var openNickname: String? = null,
    var openHeadUrl: String? = null
) : RequestCommonParameter(c_method_id = "UserInfo_011")
