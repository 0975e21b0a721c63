/*
 * Fixes interface id live_10; c_live_id and c_type both start null.
 */
package cn.tortaren.www.chinanews.api

class StartStopParameter(var c_live_id: String? = null,
                         var c_type: String? = null):
    RequestCommonParameter(mInterfaceId = "live_10")
