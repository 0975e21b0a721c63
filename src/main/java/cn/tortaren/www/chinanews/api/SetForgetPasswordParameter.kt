/*
 * Holds c_pwd and username; the caller supplies the interface id, which defaults to empty.
 */
package cn.tortaren.www.chinanews.api

class SetForgetPasswordParameter(mInterfaceId: String = "", var c_pwd: String? = "", var username: String? = ""):
    RequestCommonParameter(mInterfaceId = mInterfaceId)
