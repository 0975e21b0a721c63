/*
 * Request fields for method id subscribe_news_01, defaulting to index "1", size "10" and refresh
 * "true".
 */
package cn.tortaren.www.chinanews.api

class MyRecommendBody(
    var last_time:String?="",
    var index:String?="1",
    var size:String?="10",
    var refresh:String?="true",
    var id:String?="",
    var c_recommend:String?="1"
) : RequestCommonParameter(c_method_id = "subscribe_news_01")
