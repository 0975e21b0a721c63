/*
 * A request body that sends topic, subject, paging and refresh values as strings.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

/**
 * id has a default, so callers may omit it; interfaceId defaults to "subscribe_news_02" and is
 * passed to the superclass.
 */
class SubjectListBody(
    var topicId: String,
    var subjectId: String,
    var last_time: String,
    var index: String,
    var size: String,
    var refresh: String,
    var id: String = "",
    interfaceId: String = "subscribe_news_02"
) : RequestCommonParameter(interfaceId = interfaceId)
