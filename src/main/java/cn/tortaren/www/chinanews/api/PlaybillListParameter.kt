/*
 * Request for method id voc_04, and both fields default to null.
 */
package cn.tortaren.www.chinanews.api

class PlaybillListParameter(
    var c_live_id: String? = null,
    var dateTime: String? = null
) :
    RequestCommonParameter(c_method_id = "voc_04")
