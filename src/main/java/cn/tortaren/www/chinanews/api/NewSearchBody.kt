/*
 * Request for method id subscribe_11, and all four string fields are required.
 */
package cn.tortaren.www.chinanews.api

class NewSearchBody(
    var page:String,
    var size:String,
    var search_text:String,
    var init:String
) : RequestCommonParameter(c_method_id = "subscribe_11")
