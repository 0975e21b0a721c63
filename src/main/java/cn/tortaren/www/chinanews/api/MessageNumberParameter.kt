package cn.tortaren.www.chinanews.api

import www.tortaren.cn.library.language.userId

/**
 * 消息数请求参数
 */
class MessageNumberParameter(
    var c_receiver: String = userId,
    var date: String? = null
) : RequestCommonParameter(c_method_id = "mail_01")
