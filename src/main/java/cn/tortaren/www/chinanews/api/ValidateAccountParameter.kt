/*
 * The caller picks the interface name, and email and mobile default to empty strings.
 */
package cn.tortaren.www.chinanews.api

class ValidateAccountParameter(
        mInterfaceId: String = "",
        var c_email: String? = "",
        var c_mobile_num: String? = ""
) : RequestCommonParameter(c_interface = mInterfaceId)
