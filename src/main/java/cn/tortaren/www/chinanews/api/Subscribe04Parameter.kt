/*
 * Fixes interface id subscribe_04; c_sort_id and index start null, while size is preset.
 */
package cn.tortaren.www.chinanews.api

class Subscribe04Parameter(var c_sort_id: String? = null,
                           var index: String? = null,
                           var size: String = "10")    //todo 默认size 写10
    : RequestCommonParameter(mInterfaceId = "subscribe_04")
