/*
 * Request body adding two optional string fields, null until assigned, to the common parameters,
 * with "praise_01" as the default interface id.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class PraiseBody(interfaceId:String = "praise_01"):RequestCommonParameter(interfaceId = interfaceId) {
    var c_article_id:String? = null
    var c_article_name:String? = null
}
