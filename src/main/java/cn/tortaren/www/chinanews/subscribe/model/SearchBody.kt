/*
 * A search request body whose paging, query and init values are all strings.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

/**
 * interfaceId is not kept as a property here; it is passed to the RequestCommonParameter
 * constructor.
 */
class SearchBody(
    var page: String,
    var size: String,
    var search_text: String,
    var init: String,
    interfaceId: String = "subscribe_05"
) : RequestCommonParameter(interfaceId = interfaceId)
