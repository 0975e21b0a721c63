package cn.tortaren.www.chinanews.api

/**
 * @Description： 认证接口
 **/
class SetCertificationParameter(
    var c_realname: String? = null,
    var c_card_no: String? = null
): RequestCommonParameter(interfaceId = "certification_01")
