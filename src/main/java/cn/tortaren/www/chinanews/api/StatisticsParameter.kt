/*
 * Fixes interface id live_04 and carries eight mutable, nullable fields, every one null until set.
 */
package cn.tortaren.www.chinanews.api

/**
 * Every parameter is optional, so a caller can name only the fields it has, such as live_id and
 * watch_time.
 */
class StatisticsParameter(var live_id: String? = null,
                          var live_name: String? = null,
                          var status: String? = null,
                          var watch_time: String? = null,
                          var type: String? = null,
                          var liveradio_http: String? = null,
                          var radio_name: String? = null,
                          var radio_program: String?= null)
    : RequestCommonParameter(mInterfaceId = "live_04")
