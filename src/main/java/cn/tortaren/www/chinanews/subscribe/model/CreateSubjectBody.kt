/*
 * A request body with name, picture URL and intro fields; c_sort_id defaults to "2", and
 * interfaceId is only passed on to RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class CreateSubjectBody(
    var c_name: String,
    var c_pic_url: String,
    var c_intro: String,
    var c_sort_id: String = "2",
    interfaceId: String = "subscribe_01") : RequestCommonParameter(interfaceId = interfaceId)
