/*
 * Request body holding c_sort_id, index and size as strings beside the common request parameters.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

/**
 * interfaceId is passed only to RequestCommonParameter and defaults to "subscribe_04".
 */
class SubjectSortBody(
    var c_sort_id: String,
    var index: String,
    var size: String,
    interfaceId: String = "subscribe_04"
) : RequestCommonParameter(interfaceId = interfaceId)
