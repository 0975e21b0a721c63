package cn.tortaren.www.chinanews.api

import www.tortaren.cn.library.language.userId

/**
 * @describe 消息列表请求参数
 * @param page 当前页
 * @param pageSize 每页条数
 * @param c_receiver 接收者id
 */
class MessageListParameter(
    var page: String = "1",
    var pageSize: String = "10",
    var c_receiver: String = userId
) :
    RequestCommonParameter(c_method_id = "mail_02")
